/*
 * Connects an ExpressController to its layout. bind requires nine views by id, casts each into a
 * controller field, and hooks a debounced listener on the submit button that calls commit. unbind
 * nulls the nine fields, so controller code that reads them afterwards would hit null references.
 * Fields are assigned directly from this class, so they cannot be private. Two of them are
 * protected or package-private, which works because the binder sits in the same package.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class ExpressController$$ViewBinder<T extends com.zalneto.qml.presenter.controller.activity.ExpressController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_credit, "field 'mUserCredit'");
    target.mUserCredit = finder.castView(view, R.id.user_credit, "field 'mUserCredit'");
    view = finder.findRequiredView(source, R.id.receiver_contacts, "field 'mReceiverContacts'");
    target.mReceiverContacts = finder.castView(view, R.id.receiver_contacts, "field 'mReceiverContacts'");
    view = finder.findRequiredView(source, R.id.receiver_phone, "field 'mReceiverPhone'");
    target.mReceiverPhone = finder.castView(view, R.id.receiver_phone, "field 'mReceiverPhone'");
    // The id receiver_remark fills mExpressRemark; the id and field names differ, so both must be
    // kept in step when either is renamed.
    view = finder.findRequiredView(source, R.id.receiver_remark, "field 'mExpressRemark'");
    target.mExpressRemark = finder.castView(view, R.id.receiver_remark, "field 'mExpressRemark'");
    view = finder.findRequiredView(source, R.id.express_number, "field 'mExpressNumber'");
    target.mExpressNumber = finder.castView(view, R.id.express_number, "field 'mExpressNumber'");
    view = finder.findRequiredView(source, R.id.express_company, "field 'mExpressCompany'");
    target.mExpressCompany = finder.castView(view, R.id.express_company, "field 'mExpressCompany'");
    view = finder.findRequiredView(source, R.id.express_address, "field 'mExpressAddress'");
    target.mExpressAddress = finder.castView(view, R.id.express_address, "field 'mExpressAddress'");
    // express_get_address fills mExpressAddressGet, the pickup address that commit reads
    // separately from mExpressAddress.
    view = finder.findRequiredView(source, R.id.express_get_address, "field 'mExpressAddressGet'");
    target.mExpressAddressGet = finder.castView(view, R.id.express_get_address, "field 'mExpressAddressGet'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The submit button is located only to attach the listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.commit_express, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.commit();
      }
    });
  }

  /**
   * Only the nine fields are nulled; the listener on the submit button is left in place.
   */
  @Override public void unbind(T target) {
    target.mUserCredit = null;
    target.mReceiverContacts = null;
    target.mReceiverPhone = null;
    target.mExpressRemark = null;
    target.mExpressNumber = null;
    target.mExpressCompany = null;
    target.mExpressAddress = null;
    target.mExpressAddressGet = null;
    target.mToolbar = null;
  }
}
