/*
 * ButterKnife binder for AddressAdapter.ViewHolder. bind looks up each required view by id in the
 * source view and assigns it to the matching holder field, casting it to the field's type. unbind
 * sets every field back to null. A missing id or a view of the wrong type makes binding fail, and
 * the quoted field name appears in the error.
 */
package com.zalneto.qml.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.item_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.item_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.item_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.item_address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.item_address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.item_address_list, "field 'mItem'");
    target.mItem = finder.castView(view, R.id.item_address_list, "field 'mItem'");
    // mOk is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.item_ok, "field 'mOk'");
    target.mOk = view;
  }

  /**
   * Clears the view references so the holder no longer points at the old views.
   */
  @Override public void unbind(T target) {
    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mItem = null;
    target.mOk = null;
  }
}
