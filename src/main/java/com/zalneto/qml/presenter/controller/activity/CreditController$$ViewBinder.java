/*
 * Connects a CreditController to its layout. The points label and toolbar are looked up and cast
 * into its fields, and taps on the use-credit and sign buttons call useCredit and signCredit
 * through debouncing listeners. unbind clears the two fields.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class CreditController$$ViewBinder<T extends CreditController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws at bind time, with the quoted text naming the field that needed it.
    view = finder.findRequiredView(source, R.id.user_credit, "field 'mCredit'");
    target.mCredit = finder.castView(view, R.id.user_credit, "field 'mCredit'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.use_credit, "method 'useCredit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.useCredit();
      }
    });
    view = finder.findRequiredView(source, R.id.credit_sign, "method 'signCredit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.signCredit();
      }
    });
  }

  /**
   * Only mCredit and mToolbar are cleared; both buttons keep their listeners.
   */
  @Override public void unbind(T target) {
    target.mCredit = null;
    target.mToolbar = null;
  }
}
