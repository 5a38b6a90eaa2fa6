/*
 * Wires an EnsureController to its layout through Butter Knife. bind looks up five required views
 * by id and casts each into the matching public field of the controller. It also attaches a
 * debounced click listener to the confirm button that calls verify. unbind clears those five
 * fields again. The description strings passed to the finder name the field or method, so a
 * missing view can be reported by name.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class EnsureController$$ViewBinder<T extends com.zalneto.qml.presenter.controller.activity.EnsureController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.ensure_phone, "field 'mEnsurePhone'");
    target.mEnsurePhone = finder.castView(view, R.id.ensure_phone, "field 'mEnsurePhone'");
    view = finder.findRequiredView(source, R.id.ensure_verification, "field 'mEnsureVerification'");
    target.mEnsureVerification = finder.castView(view, R.id.ensure_verification, "field 'mEnsureVerification'");
    view = finder.findRequiredView(source, R.id.ensure_time, "field 'mEnsureTime'");
    target.mEnsureTime = finder.castView(view, R.id.ensure_time, "field 'mEnsureTime'");
    view = finder.findRequiredView(source, R.id.ensure_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.ensure_text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.ensure_button, "method 'verify'");
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on the button does
    // not run verify twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.verify();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the button
   * view.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEnsurePhone = null;
    target.mEnsureVerification = null;
    target.mEnsureTime = null;
    target.mText = null;
  }
}
