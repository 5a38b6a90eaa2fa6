/*
 * Wires a Counter to its inflated layout by looking up the minus image and the number text into
 * the counter's fields. It also attaches debouncing click handlers that call subtract and plus.
 * unbind clears the two fields again.
 */
package com.zalneto.qml.view.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

public class Counter$$ViewBinder<T extends Counter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The subtract view is both a field and a click target, so one lookup feeds the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.subtract, "field 'subtractImage' and method 'subtract'");
    target.subtractImage = finder.castView(view, R.id.subtract, "field 'subtractImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.subtract();
      }
    });
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.plus, "method 'plus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.plus();
      }
    });
  }

  @Override public void unbind(T target) {
    target.subtractImage = null;
    target.number = null;
  }
}
