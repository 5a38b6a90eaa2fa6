/*
 * Binds a MenuView by looking up the list_catalog and list_commodity RecyclerViews into
 * catalogView and commodityView. It fails if either id is absent from the inflated layout, and
 * nulls both fields on unbind.
 */
package com.zalneto.qml.view.widget.menu;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class MenuView$$ViewBinder<T extends MenuView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_catalog, "field 'catalogView'");
    target.catalogView = finder.castView(view, R.id.list_catalog, "field 'catalogView'");
    view = finder.findRequiredView(source, R.id.list_commodity, "field 'commodityView'");
    target.commodityView = finder.castView(view, R.id.list_commodity, "field 'commodityView'");
  }

  @Override public void unbind(T target) {
    target.catalogView = null;
    target.commodityView = null;
  }
}
