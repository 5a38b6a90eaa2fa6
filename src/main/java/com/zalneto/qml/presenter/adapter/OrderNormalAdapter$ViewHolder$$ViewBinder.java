/*
 * Fills the eight view fields of an order row holder by looking up each view id in the row view
 * and casting the match to the field's declared type, then clears them all on unbind.
 * findRequiredView fails with the quoted field description when an id is absent, so a layout that
 * loses one of these ids fails at bind time rather than leaving a null field to crash later in
 * onBindViewHolder.
 */
package com.zalneto.qml.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class OrderNormalAdapter$ViewHolder$$ViewBinder<T extends OrderNormalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Reused for every lookup; only the cast result is stored in the target.
    View view;
    view = finder.findRequiredView(source, R.id.pay_money, "field 'mPayMoney'");
    target.mPayMoney = finder.castView(view, R.id.pay_money, "field 'mPayMoney'");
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
    view = finder.findRequiredView(source, R.id.order_cancel, "field 'mCancelOrder'");
    target.mCancelOrder = finder.castView(view, R.id.order_cancel, "field 'mCancelOrder'");
    view = finder.findRequiredView(source, R.id.pay_now, "field 'mPayNow'");
    target.mPayNow = finder.castView(view, R.id.pay_now, "field 'mPayNow'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the holder's references to the row's views, so they are not reached
    // through the holder after unbind.
    target.mPayMoney = null;
    target.mInfoLayout = null;
    target.mPayWay = null;
    target.mOrderNumber = null;
    target.mOrderTime = null;
    target.mOrderMore = null;
    target.mCancelOrder = null;
    target.mPayNow = null;
  }
}
