/*
 * Binds the user page. It finds the avatar view and six other rows inside a source view and keeps
 * only the avatar in the target's mUserHead field. Each of the seven views gets a click listener
 * that calls the matching target method. The rows that only take clicks are not stored in fields,
 * so unbind has only mUserHead to clear.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class UserController$$ViewBinder<T extends UserController> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing user_head view is
    // reported against both.
    view = finder.findRequiredView(source, R.id.user_head, "field 'mUserHead' and method 'changeHead'");
    target.mUserHead = finder.castView(view, R.id.user_head, "field 'mUserHead'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run changeHead twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHead();
      }
    });
    // This view is looked up only so a listener can be attached; no field on the target keeps it.
    view = finder.findRequiredView(source, R.id.user_profile, "method 'profile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    view = finder.findRequiredView(source, R.id.user_integrate, "method 'userIntegrate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userIntegrate();
      }
    });
    view = finder.findRequiredView(source, R.id.user_express, "method 'userExpress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userExpress();
      }
    });
    view = finder.findRequiredView(source, R.id.user_address, "method 'userAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.user_feedback, "method 'userFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userFeedback();
      }
    });
    view = finder.findRequiredView(source, R.id.about_qml, "method 'aboutQml'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutQml();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay on the views, and only the stored avatar reference is dropped.
    target.mUserHead = null;
  }
}
