/*
 * Connects an AlterController to its layout. The edit box, toolbar and toolbar title are looked up
 * and cast into the controller's fields, and taps on the toolbar confirm button and the delete
 * button call confirm and deleteAlter through debouncing listeners.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class AlterController$$ViewBinder<T extends AlterController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is missing, naming the field in the message, so a layout
    // lacking edit_alter, toolbar or toolbar_title fails as soon as bind runs.
    view = finder.findRequiredView(source, R.id.edit_alter, "field 'mAlterEdit'");
    target.mAlterEdit = finder.castView(view, R.id.edit_alter, "field 'mAlterEdit'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'title'");
    target.title = finder.castView(view, R.id.toolbar_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.toolbar_confirm, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.confirm();
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "method 'deleteAlter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.deleteAlter();
      }
    });
  }

  /**
   * Only the three view fields are cleared; both click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mAlterEdit = null;
    target.mToolbar = null;
    target.title = null;
  }
}
