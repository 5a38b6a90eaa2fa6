/*
 * Binds the name, count and price TextViews of a GoodsListAdapter.ViewHolder by id through
 * ButterKnife's ViewBinder, and nulls them again in unbind. Each lookup is required and carries
 * the field name for error messages.
 */
package com.zalneto.qml.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class GoodsListAdapter$ViewHolder$$ViewBinder<T extends GoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
    target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
    view = finder.findRequiredView(source, R.id.goods_number, "field 'mGoodsNumber'");
    target.mGoodsNumber = finder.castView(view, R.id.goods_number, "field 'mGoodsNumber'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'mGoodsPrice'");
    target.mGoodsPrice = finder.castView(view, R.id.goods_price, "field 'mGoodsPrice'");
  }

  /**
   * Clears the three references set in bind.
   */
  @Override public void unbind(T target) {
    target.mGoodsName = null;
    target.mGoodsNumber = null;
    target.mGoodsPrice = null;
  }
}
