/*
 * Binds ProfileController's toolbar, avatar and two text fields, and wires five click handlers.
 * The avatar and the change-name, change-phone, change-password and sign-out views call the
 * target's matching methods. Every lookup is required, so binding fails with an error naming the
 * field or method if an id is missing or a view has the wrong type. unbind clears only the four
 * fields.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;
import com.zalneto.qml.view.widget.CircleImageView;

public class ProfileController$$ViewBinder<T extends com.zalneto.qml.presenter.controller.activity.ProfileController> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // The avatar view is stored in mHead and also gets a click listener that opens the image
        // picker through changeHead.
        view = finder.findRequiredView(source, R.id.head, "field 'mHead' and method 'changeHead'");
        target.mHead = finder.castView(view, R.id.head, "field 'mHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.changeHead();
            }
        });
        view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
        view = finder.findRequiredView(source, R.id.user_phone, "field 'mUserPhone'");
        target.mUserPhone = finder.castView(view, R.id.user_phone, "field 'mUserPhone'");
        // These four views are looked up only to attach debounced click listeners; they get no
        // fields, so unbind does not touch them.
        view = finder.findRequiredView(source, R.id.change_name, "method 'changeName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.changeName();
            }
        });
        view = finder.findRequiredView(source, R.id.change_phone, "method 'changePhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.changePhone();
            }
        });
        view = finder.findRequiredView(source, R.id.change_password, "method 'changePassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.changePassword();
            }
        });
        view = finder.findRequiredView(source, R.id.sign_out, "method 'signOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.signOut();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mHead = null;
        target.mUserName = null;
        target.mUserPhone = null;
    }
}
