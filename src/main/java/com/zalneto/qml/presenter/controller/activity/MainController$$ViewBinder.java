/*
 * Binds MainController's views and click handlers from a layout. bind looks up each id in source,
 * stores seven views in the target's fields, and attaches click listeners that call tabMain,
 * tabMarket, tabOrder, tabUser and locate. Every lookup is required, so a missing or wrongly typed
 * view stops binding with an error that names the field or method. unbind clears the seven fields,
 * and the click listeners stay on the views.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;
import com.zalneto.qml.view.widget.CustomViewPager;

public class MainController$$ViewBinder<T extends com.zalneto.qml.presenter.controller.activity.MainController> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if the id is absent from source, and castView throws if the view is
     * not of the field's type; the quoted string names what was being bound in that error. Each
     * listener is a DebouncingOnClickListener, so a second tap that arrives before the first has
     * been dispatched is dropped.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_one, "field 'mTabMain' and method 'tabMain'");
        target.mTabMain = finder.castView(view, R.id.tab_one, "field 'mTabMain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tabMain();
            }
        });
        view = finder.findRequiredView(source, R.id.tab_two, "field 'mTabMarket' and method 'tabMarket'");
        target.mTabMarket = finder.castView(view, R.id.tab_two, "field 'mTabMarket'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tabMarket();
            }
        });
        view = finder.findRequiredView(source, R.id.tab_three, "field 'mTabOrder' and method 'tabOrder'");
        target.mTabOrder = finder.castView(view, R.id.tab_three, "field 'mTabOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tabOrder();
            }
        });
        view = finder.findRequiredView(source, R.id.tab_four, "field 'mTabUser' and method 'tabUser'");
        target.mTabUser = finder.castView(view, R.id.tab_four, "field 'mTabUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.tabUser();
            }
        });
        view = finder.findRequiredView(source, R.id.content_fragment, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.content_fragment, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.location_text, "field 'location'");
        target.location = finder.castView(view, R.id.location_text, "field 'location'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // locate_layout gets only a click handler and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.locate_layout, "method 'locate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.locate();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mTabMain = null;
        target.mTabMarket = null;
        target.mTabOrder = null;
        target.mTabUser = null;
        target.mViewPager = null;
        target.location = null;
        target.mToolbar = null;
    }
}
