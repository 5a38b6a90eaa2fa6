/*
 * Binds a commodity row holder by looking up five views in the row (photo, name, price, situation
 * and counter) and casting each into the holder field of the same name. Every lookup is required,
 * so the row layout must contain all five ids. unbind sets all five fields back to null.
 */
package com.zalneto.qml.view.widget.menu;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class CommodityAdapter$ViewHolder$$ViewBinder<T extends CommodityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_photo, "field 'photo'");
    target.photo = finder.castView(view, R.id.goods_photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'name'");
    target.name = finder.castView(view, R.id.goods_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'price'");
    target.price = finder.castView(view, R.id.goods_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.goods_situation, "field 'situation'");
    target.situation = finder.castView(view, R.id.goods_situation, "field 'situation'");
    // This cast targets the Counter widget, so the goods_counter view must be of that type.
    view = finder.findRequiredView(source, R.id.goods_counter, "field 'counter'");
    target.counter = finder.castView(view, R.id.goods_counter, "field 'counter'");
  }

  @Override public void unbind(T target) {
    target.photo = null;
    target.name = null;
    target.price = null;
    target.situation = null;
    target.counter = null;
  }
}
