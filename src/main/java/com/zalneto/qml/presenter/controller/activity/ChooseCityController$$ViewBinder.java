/*
 * Connects a ChooseCityController to its layout. The city list, the located-city label and the
 * toolbar are looked up and cast into its fields, and the label also gets a debouncing click
 * listener that calls locateCity. unbind clears the three fields.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class ChooseCityController$$ViewBinder<T extends ChooseCityController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.choose_city_all_city_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.choose_city_all_city_list, "field 'mRecyclerView'");
    // One lookup feeds both the mLocateCity field and the click handler attached just below it.
    view = finder.findRequiredView(source, R.id.locate_city_name, "field 'mLocateCity' and method 'locateCity'");
    target.mLocateCity = finder.castView(view, R.id.locate_city_name, "field 'mLocateCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.locateCity();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mLocateCity = null;
    target.mToolbar = null;
  }
}
