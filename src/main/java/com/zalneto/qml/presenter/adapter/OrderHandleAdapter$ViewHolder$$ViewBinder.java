/*
 * Binds six TextViews and one RelativeLayout of an OrderHandleAdapter.ViewHolder by id through
 * ButterKnife's ViewBinder, and clears them in unbind. Every lookup is required and passes the
 * field name, so a missing id or a wrong view type reports which field failed.
 */
package com.zalneto.qml.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class OrderHandleAdapter$ViewHolder$$ViewBinder<T extends OrderHandleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_money, "field 'mPayMoney'");
    target.mPayMoney = finder.castView(view, R.id.pay_money, "field 'mPayMoney'");
    view = finder.findRequiredView(source, R.id.pay_way_info, "field 'mPayWay'");
    target.mPayWay = finder.castView(view, R.id.pay_way_info, "field 'mPayWay'");
    view = finder.findRequiredView(source, R.id.order_number_info, "field 'mOrderNumber'");
    target.mOrderNumber = finder.castView(view, R.id.order_number_info, "field 'mOrderNumber'");
    view = finder.findRequiredView(source, R.id.order_time_info, "field 'mOrderTime'");
    target.mOrderTime = finder.castView(view, R.id.order_time_info, "field 'mOrderTime'");
    view = finder.findRequiredView(source, R.id.order_more, "field 'mOrderMore'");
    target.mOrderMore = finder.castView(view, R.id.order_more, "field 'mOrderMore'");
    // The confirm id also appears in the express row layout; the finder searches only within
    // source, so each row resolves its own button.
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm'");
    target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
    view = finder.findRequiredView(source, R.id.order_info_layout, "field 'mInfoLayout'");
    target.mInfoLayout = finder.castView(view, R.id.order_info_layout, "field 'mInfoLayout'");
  }

  /**
   * Nulls each reference set in bind, so the holder stops pointing at the row's views.
   */
  @Override public void unbind(T target) {
    target.mPayMoney = null;
    target.mPayWay = null;
    target.mOrderNumber = null;
    target.mOrderTime = null;
    target.mOrderMore = null;
    target.mConfirm = null;
    target.mInfoLayout = null;
  }
}
