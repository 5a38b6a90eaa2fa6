/*
 * Finds the RecyclerView with id order_normal_list in a source view, assigns it to the target's
 * mRecyclerView, and clears that field again on unbind.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class OrderNormalController$$ViewBinder<T extends OrderNormalController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_normal_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.order_normal_list, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // This is the only field the binder sets, so it is the only one that unbind clears.
    target.mRecyclerView = null;
  }
}
