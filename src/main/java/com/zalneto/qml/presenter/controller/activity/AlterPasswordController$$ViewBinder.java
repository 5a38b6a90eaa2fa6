/*
 * Connects an AlterPasswordController to its layout. The toolbar and the three password boxes are
 * looked up and cast into the controller's fields, and a tap on the commit button calls
 * alterPassword through a debouncing listener that ignores a quick repeat tap.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class AlterPasswordController$$ViewBinder<T extends AlterPasswordController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any missing id makes bind throw with the quoted description, before the controller can use a
    // null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.old_password, "field 'mOldPassword'");
    target.mOldPassword = finder.castView(view, R.id.old_password, "field 'mOldPassword'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'mNewPassword'");
    target.mNewPassword = finder.castView(view, R.id.new_password, "field 'mNewPassword'");
    view = finder.findRequiredView(source, R.id.new_password_again, "field 'mNewAgain'");
    target.mNewAgain = finder.castView(view, R.id.new_password_again, "field 'mNewAgain'");
    view = finder.findRequiredView(source, R.id.commit_alter, "method 'alterPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.alterPassword();
      }
    });
  }

  /**
   * Clears the view fields only; the commit button keeps its listener.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mNewAgain = null;
  }
}
