/*
 * Every lookup throws with the quoted field or method description if its id is missing from the
 * root view. Taps on the add layout reach addAddress through a debouncing listener, so quick
 * repeated taps do not each start another create screen.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

/**
 * Binds the toolbar and the address list, and sends taps on layout_add to addAddress.
 */
public class AddressController$$ViewBinder<T extends AddressController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.address_list, "field 'mAddressList'");
    target.mAddressList = finder.castView(view, R.id.address_list, "field 'mAddressList'");
    view = finder.findRequiredView(source, R.id.layout_add, "method 'addAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addAddress();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared; the click listener set on the add layout is left on that
    // view.
    target.mToolbar = null;
    target.mAddressList = null;
  }
}
