/*
 * ButterKnife binder for CityAdapter.ViewHolder. It finds the required item_merchant view, casts
 * it into the merchant field, and clears that field when unbinding.
 */
package com.zalneto.qml.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class CityAdapter$ViewHolder$$ViewBinder<T extends CityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_merchant, "field 'merchant'");
    target.merchant = finder.castView(view, R.id.item_merchant, "field 'merchant'");
  }

  @Override public void unbind(T target) {
    target.merchant = null;
  }
}
