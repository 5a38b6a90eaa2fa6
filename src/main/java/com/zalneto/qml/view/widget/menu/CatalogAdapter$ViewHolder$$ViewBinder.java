/*
 * Binds a catalog row holder: it finds the item_catalog view in the row, casts it into the
 * holder's catalog field, and clears that field on unbind.
 */
package com.zalneto.qml.view.widget.menu;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class CatalogAdapter$ViewHolder$$ViewBinder<T extends CatalogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.item_catalog, "field 'catalog'");
  }

  @Override public void unbind(T target) {
    target.catalog = null;
  }
}
