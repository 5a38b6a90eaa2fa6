/*
 * Finds the RecyclerView with id receive_recycler in a source view, stores it in the target's
 * mRecyclerView field, and clears that field on unbind.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class OrderHandleController$$ViewBinder<T extends OrderHandleController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.receive_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.receive_recycler, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field drops the target's reference to the list view after unbinding.
    target.mRecyclerView = null;
  }
}
