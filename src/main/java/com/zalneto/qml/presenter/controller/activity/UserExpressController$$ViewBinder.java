/*
 * Looks up the toolbar, tab strip and view pager in the given source view, casts each to its field
 * type and stores it on the controller; unbind sets those three fields back to null.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;
import com.zalneto.qml.view.widget.tab.TwoTabLayout;

public class UserExpressController$$ViewBinder<T extends UserExpressController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView stops with an error naming the field when the id is absent from the source,
    // so the layout must contain all three ids before binding runs.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.express_tab, "field 'mTab'");
    target.mTab = finder.castView(view, R.id.express_tab, "field 'mTab'");
    view = finder.findRequiredView(source, R.id.express_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.express_view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTab = null;
    target.mViewPager = null;
  }
}
