/*
 * Binds a LoginController to its layout. bind fills the username, password and toolbar fields from
 * required views. It then attaches debounced click listeners to three buttons, which call login,
 * signUp and forgetPassword. unbind nulls only the three fields.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class LoginController$$ViewBinder<T extends com.zalneto.qml.presenter.controller.activity.LoginController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'usernameText'");
    target.usernameText = finder.castView(view, R.id.username, "field 'usernameText'");
    view = finder.findRequiredView(source, R.id.password, "field 'passwordText'");
    target.passwordText = finder.castView(view, R.id.password, "field 'passwordText'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // Button views are looked up only to attach their listeners and are never stored in the
    // target.
    view = finder.findRequiredView(source, R.id.login_ensure, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.sign_up, "method 'signUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.signUp();
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "method 'forgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.forgetPassword();
      }
    });
  }

  /**
   * Only the three fields are cleared; the three click listeners stay on their buttons.
   */
  @Override public void unbind(T target) {
    target.usernameText = null;
    target.passwordText = null;
    target.mToolbar = null;
  }
}
