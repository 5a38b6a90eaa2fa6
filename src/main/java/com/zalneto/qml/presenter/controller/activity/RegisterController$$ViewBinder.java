/*
 * Wires the registration screen's views into a RegisterController. bind looks up the toolbar and
 * the phone and password inputs, casts them into the controller's public fields, and attaches a
 * debounced click listener that calls registerEnsure from the confirm button. unbind clears the
 * three fields, but the click listener stays on its view.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class RegisterController$$ViewBinder<T extends RegisterController> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and the quoted description
        // names the member in that error. castView then casts the view to the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.register_layout_account_phone_number, "field 'mRegisterPhone'");
        target.mRegisterPhone = finder.castView(view, R.id.register_layout_account_phone_number, "field 'mRegisterPhone'");
        view = finder.findRequiredView(source, R.id.register_layout_account_password, "field 'mRegisterPassword'");
        target.mRegisterPassword = finder.castView(view, R.id.register_layout_account_password, "field 'mRegisterPassword'");
        // The confirm button is not stored in any field. Only the listener, which closes over the
        // final target, links it to the controller.
        view = finder.findRequiredView(source, R.id.register_layout_register_ensure, "method 'registerEnsure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.registerEnsure();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRegisterPhone = null;
        target.mRegisterPassword = null;
    }
}
