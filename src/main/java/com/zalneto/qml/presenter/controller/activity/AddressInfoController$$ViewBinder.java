/*
 * Connects an AddressInfoController to its layout. Each bound field is looked up and cast, and
 * taps on the delete row, the toolbar confirm button and the three item rows are routed to
 * deleteAddress, confirm, alterName, alterPhone and alterAddress. bind runs against the root view,
 * and unbind later clears the view fields.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class AddressInfoController$$ViewBinder<T extends AddressInfoController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, with the quoted text naming
    // the field or method that needed it, so a renamed id fails as soon as bind runs rather than
    // as a later null field.
    view = finder.findRequiredView(source, R.id.receiver_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.receiver_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.receiver_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.receiver_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.receiver_address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.receiver_address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The delete row is both stored in mDelete and given a click handler, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'mDelete' and method 'deleteAddress'");
    target.mDelete = finder.castView(view, R.id.layout_delete, "field 'mDelete'");
    // The debouncing listener ignores a quick repeat tap, so one press does not call deleteAddress
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.deleteAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_confirm, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.confirm();
      }
    });
    view = finder.findRequiredView(source, R.id.item_1, "method 'alterName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.alterName();
      }
    });
    view = finder.findRequiredView(source, R.id.item_2, "method 'alterPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.alterPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.item_3, "method 'alterAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.alterAddress();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mToolbar = null;
    target.mDelete = null;
  }
}
