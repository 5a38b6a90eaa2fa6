/*
 * Fills the seven view fields of an ExpressInAdapter.ViewHolder from a row's view tree, and clears
 * them again, through ButterKnife's ViewBinder contract. bind looks up each id in source with the
 * finder and casts the result to the type of the target field. unbind sets the same fields back to
 * null. Each field name is passed along as a description, so a failed lookup or cast names the
 * field involved.
 */
package com.zalneto.qml.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class ExpressInAdapter$ViewHolder$$ViewBinder<T extends ExpressInAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so the holder is not
    // left with a missing view.
    view = finder.findRequiredView(source, R.id.express_company, "field 'mExpressCompany'");
    target.mExpressCompany = finder.castView(view, R.id.express_company, "field 'mExpressCompany'");
    view = finder.findRequiredView(source, R.id.express_address, "field 'mExpressAddress'");
    target.mExpressAddress = finder.castView(view, R.id.express_address, "field 'mExpressAddress'");
    view = finder.findRequiredView(source, R.id.receiver_contacts, "field 'mReceiverName'");
    target.mReceiverName = finder.castView(view, R.id.receiver_contacts, "field 'mReceiverName'");
    view = finder.findRequiredView(source, R.id.receiver_phone, "field 'mReceiverPhone'");
    target.mReceiverPhone = finder.castView(view, R.id.receiver_phone, "field 'mReceiverPhone'");
    // mExpressNumber is filled from the express_time view.
    view = finder.findRequiredView(source, R.id.express_time, "field 'mExpressNumber'");
    target.mExpressNumber = finder.castView(view, R.id.express_time, "field 'mExpressNumber'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'mCancel'");
    target.mCancel = finder.castView(view, R.id.cancel, "field 'mCancel'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm'");
    target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
  }

  /**
   * Drops every view reference bound above, so the holder no longer holds on to the row's views.
   */
  @Override public void unbind(T target) {
    target.mExpressCompany = null;
    target.mExpressAddress = null;
    target.mReceiverName = null;
    target.mReceiverPhone = null;
    target.mExpressNumber = null;
    target.mCancel = null;
    target.mConfirm = null;
  }
}
