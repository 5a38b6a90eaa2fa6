/*
 * Binds the password-reset layout to a RetrieveController. The toolbar and the new-password,
 * verification-code and phone inputs go into the controller's fields. Two buttons get debounced
 * listeners: one calls getVerification to request a code, and the other calls verificationEnsure
 * to submit. unbind clears the four fields but leaves both listeners on their views.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class RetrieveController$$ViewBinder<T extends RetrieveController> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // Each lookup is independent, so the order of lookups does not matter. A missing id throws
        // at its own lookup and stops the rest of bind.
        view = finder.findRequiredView(source, R.id.retrieve_layout_account_password, "field 'mRetrieveNewPassword'");
        target.mRetrieveNewPassword = finder.castView(view, R.id.retrieve_layout_account_password, "field 'mRetrieveNewPassword'");
        view = finder.findRequiredView(source, R.id.retrieve_layout_account_verification, "field 'mRetrieveVerification'");
        target.mRetrieveVerification = finder.castView(view, R.id.retrieve_layout_account_verification, "field 'mRetrieveVerification'");
        view = finder.findRequiredView(source, R.id.retrieve_layout_account_phone_number, "field 'mRetrievePhone'");
        target.mRetrievePhone = finder.castView(view, R.id.retrieve_layout_account_phone_number, "field 'mRetrievePhone'");
        // Neither button is stored in a field; they exist here only as listener targets.
        view = finder.findRequiredView(source, R.id.retrieve_layout_get_verification, "method 'getVerification'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.getVerification();
            }
        });
        view = finder.findRequiredView(source, R.id.retrieve_layout_retrieve_ensure, "method 'verificationEnsure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.verificationEnsure();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRetrieveNewPassword = null;
        target.mRetrieveVerification = null;
        target.mRetrievePhone = null;
    }
}
