/*
 * Connects a ShopCartController to the cart layout. bind fills the toolbar, total-text and list
 * fields from required views in source and sends debounced clicks on the settlement button to
 * settlement. unbind clears those three fields.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class ShopCartController$$ViewBinder<T extends com.zalneto.qml.presenter.controller.activity.ShopCartController>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.cart_count, "field 'mCartCount'");
        target.mCartCount = finder.castView(view, R.id.cart_count, "field 'mCartCount'");
        view = finder.findRequiredView(source, R.id.cart_recycler, "field 'mCartList'");
        target.mCartList = finder.castView(view, R.id.cart_recycler, "field 'mCartList'");
        // The settlement button is looked up only for its handler. It has no field, so unbind does
        // not touch it.
        view = finder.findRequiredView(source, R.id.cart_settlement, "method 'settlement'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.settlement();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mCartCount = null;
        target.mCartList = null;
    }
}
