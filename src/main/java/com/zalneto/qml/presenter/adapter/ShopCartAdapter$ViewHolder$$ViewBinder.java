/*
 * Fills the five view fields of a cart row holder — photo, name, sales text, price and the
 * quantity Counter — by looking each up by id and casting it to the field's type, and nulls them
 * on unbind. A missing id fails at bind time with the quoted field name in the message, and
 * goods_counter must be a Counter for the cast to succeed.
 */
package com.zalneto.qml.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;
import com.zalneto.qml.view.widget.Counter;

public class ShopCartAdapter$ViewHolder$$ViewBinder<T extends ShopCartAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_photo, "field 'mGoodsPhoto'");
    target.mGoodsPhoto = finder.castView(view, R.id.goods_photo, "field 'mGoodsPhoto'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
    target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
    view = finder.findRequiredView(source, R.id.goods_situation, "field 'mGoodsSituation'");
    target.mGoodsSituation = finder.castView(view, R.id.goods_situation, "field 'mGoodsSituation'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'mGoodsPrice'");
    target.mGoodsPrice = finder.castView(view, R.id.goods_price, "field 'mGoodsPrice'");
    view = finder.findRequiredView(source, R.id.goods_counter, "field 'mCounter'");
    target.mCounter = finder.castView(view, R.id.goods_counter, "field 'mCounter'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.mGoodsPhoto = null;
    target.mGoodsName = null;
    target.mGoodsSituation = null;
    target.mGoodsPrice = null;
    target.mCounter = null;
  }
}
