/*
 * Finds the order screen's tab layout and view pager inside a source view and stores them in the
 * target's mTab and mViewPager fields. unbind clears both fields again.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class OrderController$$ViewBinder<T extends OrderController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_tab_layout, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.order_tab_layout, "field 'mTab'");
    view = finder.findRequiredView(source, R.id.order_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.order_view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Setting these to null drops the target's references to the views once unbinding runs.
    target.mTab = null;
    target.mViewPager = null;
  }
}
