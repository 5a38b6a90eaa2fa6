/*
 * Connects the seven views of an OrderCompletedAdapter.ViewHolder to their ids through
 * ButterKnife's ViewBinder. bind finds each required view in source and casts it to the field's
 * type: six TextViews and the RelativeLayout mInfoLayout. unbind nulls them all.
 */
package com.zalneto.qml.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class OrderCompletedAdapter$ViewHolder$$ViewBinder<T extends OrderCompletedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_money, "field 'mPayMoney'");
    target.mPayMoney = finder.castView(view, R.id.pay_money, "field 'mPayMoney'");
    // castView takes its type from the target field, so order_info_layout must be a RelativeLayout
    // in the row layout, or the cast fails with this description.
    view = finder.findRequiredView(source, R.id.order_info_layout, "field 'mInfoLayout'");
    target.mInfoLayout = finder.castView(view, R.id.order_info_layout, "field 'mInfoLayout'");
    view = finder.findRequiredView(source, R.id.pay_way_info, "field 'mPayWay'");
    target.mPayWay = finder.castView(view, R.id.pay_way_info, "field 'mPayWay'");
    view = finder.findRequiredView(source, R.id.order_number_info, "field 'mOrderNumber'");
    target.mOrderNumber = finder.castView(view, R.id.order_number_info, "field 'mOrderNumber'");
    view = finder.findRequiredView(source, R.id.order_time_info, "field 'mOrderTime'");
    target.mOrderTime = finder.castView(view, R.id.order_time_info, "field 'mOrderTime'");
    view = finder.findRequiredView(source, R.id.order_more, "field 'mOrderMore'");
    target.mOrderMore = finder.castView(view, R.id.order_more, "field 'mOrderMore'");
    view = finder.findRequiredView(source, R.id.order_delete, "field 'mDeleteOrder'");
    target.mDeleteOrder = finder.castView(view, R.id.order_delete, "field 'mDeleteOrder'");
  }

  /**
   * Releases each bound view, mirroring the seven assignments in bind.
   */
  @Override public void unbind(T target) {
    target.mPayMoney = null;
    target.mInfoLayout = null;
    target.mPayWay = null;
    target.mOrderNumber = null;
    target.mOrderTime = null;
    target.mOrderMore = null;
    target.mDeleteOrder = null;
  }
}
