/*
 * ButterKnife binder for ExpressDoneAdapter.ViewHolder. bind finds five required views by id in
 * the source view and casts each one into the holder field it names. unbind sets all five fields
 * back to null. If an id is missing from the inflated item_express_done layout, or a view is not
 * the declared TextView type, binding fails, and the quoted field name in the description string
 * appears in the error.
 */
package com.zalneto.qml.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class ExpressDoneAdapter$ViewHolder$$ViewBinder<T extends ExpressDoneAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only a description used in error messages. It has no effect on the
    // lookup.
    view = finder.findRequiredView(source, R.id.express_company, "field 'mExpressCompany'");
    target.mExpressCompany = finder.castView(view, R.id.express_company, "field 'mExpressCompany'");
    view = finder.findRequiredView(source, R.id.express_address, "field 'mExpressAddress'");
    target.mExpressAddress = finder.castView(view, R.id.express_address, "field 'mExpressAddress'");
    view = finder.findRequiredView(source, R.id.receiver_contacts, "field 'mReceiverName'");
    target.mReceiverName = finder.castView(view, R.id.receiver_contacts, "field 'mReceiverName'");
    view = finder.findRequiredView(source, R.id.receiver_phone, "field 'mReceiverPhone'");
    target.mReceiverPhone = finder.castView(view, R.id.receiver_phone, "field 'mReceiverPhone'");
    // The express_time id is bound to the field mExpressNumber.
    view = finder.findRequiredView(source, R.id.express_time, "field 'mExpressNumber'");
    target.mExpressNumber = finder.castView(view, R.id.express_time, "field 'mExpressNumber'");
  }

  /**
   * Drops every view reference so the holder can no longer reach the old views.
   */
  @Override public void unbind(T target) {
    target.mExpressCompany = null;
    target.mExpressAddress = null;
    target.mReceiverName = null;
    target.mReceiverPhone = null;
    target.mExpressNumber = null;
  }
}
