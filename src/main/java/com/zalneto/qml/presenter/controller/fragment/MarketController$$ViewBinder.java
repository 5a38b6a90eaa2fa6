/*
 * Binds the money text, menu view and badge of the market layout into the controller, and connects
 * the cart button and the settlement button to their handlers through debounced click listeners.
 * unbind nulls the three view fields but leaves the listeners on the views.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;
import com.zalneto.qml.view.widget.BadgeView;
import com.zalneto.qml.view.widget.menu.MenuView;

public class MarketController$$ViewBinder<T extends MarketController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if any of the five ids is missing from the source, binding stops
    // with an error naming the field or method, and castView fails when a view's class does not
    // match the field type.
    view = finder.findRequiredView(source, R.id.market_count_money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.market_count_money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.market_menu_view, "field 'mMenuView'");
    target.mMenuView = finder.castView(view, R.id.market_menu_view, "field 'mMenuView'");
    view = finder.findRequiredView(source, R.id.badge, "field 'mBadgeView'");
    target.mBadgeView = finder.castView(view, R.id.badge, "field 'mBadgeView'");
    view = finder.findRequiredView(source, R.id.fab, "method 'infoShopCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.infoShopCart();
      }
    });
    view = finder.findRequiredView(source, R.id.market_settlement, "method 'settlement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.settlement();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mMoney = null;
    target.mMenuView = null;
    target.mBadgeView = null;
  }
}
