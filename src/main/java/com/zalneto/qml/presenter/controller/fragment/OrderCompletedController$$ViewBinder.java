/*
 * Binds order_finish_recycler from the source into the controller's mRecyclerView and clears that
 * field on unbind; binding fails with the field named in the error if the id is absent or the view
 * is not a RecyclerView.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class OrderCompletedController$$ViewBinder<T extends OrderCompletedController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_finish_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.order_finish_recycler, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
