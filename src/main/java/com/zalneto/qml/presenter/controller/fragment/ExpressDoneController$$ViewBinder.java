/*
 * Finds express_list in the source view, casts it to the RecyclerView field on the controller and
 * sets that field back to null on unbind; a missing id raises an error naming the field.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class ExpressDoneController$$ViewBinder<T extends ExpressDoneController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.express_list, "field 'mExpressList'");
    target.mExpressList = finder.castView(view, R.id.express_list, "field 'mExpressList'");
  }

  @Override public void unbind(T target) {
    target.mExpressList = null;
  }
}
