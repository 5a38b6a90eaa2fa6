/*
 * Binds the banner list field and attaches click listeners for four buttons, each calling the
 * matching controller method. unbind clears only mBannerList, because the button views are not
 * kept in fields; their listeners stay on the views.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class HomepageController$$ViewBinder<T extends HomepageController> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it and call into it on each tap.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_list, "field 'mBannerList'");
    target.mBannerList = finder.castView(view, R.id.banner_list, "field 'mBannerList'");
    view = finder.findRequiredView(source, R.id.button_rush, "method 'rushPurchase'");
    // DebouncingOnClickListener ignores repeat taps made in quick succession, so a fast double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rushPurchase();
      }
    });
    view = finder.findRequiredView(source, R.id.button_star, "method 'star'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.star();
      }
    });
    view = finder.findRequiredView(source, R.id.button_express, "method 'express'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.express();
      }
    });
    view = finder.findRequiredView(source, R.id.button_credit, "method 'credit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.credit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBannerList = null;
  }
}
