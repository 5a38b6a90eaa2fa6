/*
 * Connects a SearchController to its layout. bind looks up each required view by id in source and
 * casts it into the matching field of target. It also attaches debounced click handlers that
 * forward clicks on the fab to shoppingCart and clicks on the cancel button to searchCancel.
 * unbind nulls the same eight fields but leaves the click listeners on the views. The controller's
 * init reads these fields, so bind has to run before it.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class SearchController$$ViewBinder<T extends com.zalneto.qml.presenter.controller.activity.SearchController>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView. A layout that lacks one of these ids fails here, with
     * the quoted field description, instead of leaving a null field. The view variable is reused
     * for each lookup.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.search_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'shoppingCart'");
        target.fab = finder.castView(view, R.id.fab, "field 'fab'");
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap calls shoppingCart only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.shoppingCart();
            }
        });
        view = finder.findRequiredView(source, R.id.goods_counter, "field 'mCounter'");
        target.mCounter = finder.castView(view, R.id.goods_counter, "field 'mCounter'");
        view = finder.findRequiredView(source, R.id.goods_photo, "field 'mGoodsPhoto'");
        target.mGoodsPhoto = finder.castView(view, R.id.goods_photo, "field 'mGoodsPhoto'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
        target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
        view = finder.findRequiredView(source, R.id.goods_price, "field 'mGoodsPrice'");
        target.mGoodsPrice = finder.castView(view, R.id.goods_price, "field 'mGoodsPrice'");
        view = finder.findRequiredView(source, R.id.goods_situation, "field 'mGoodsSituation'");
        target.mGoodsSituation = finder.castView(view, R.id.goods_situation, "field 'mGoodsSituation'");
        view = finder.findRequiredView(source, R.id.search_edit_text, "field 'mEditText'");
        target.mEditText = finder.castView(view, R.id.search_edit_text, "field 'mEditText'");
        // The cancel button is looked up only for its click handler. No field keeps it, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.search_cancel, "method 'searchCancel'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.searchCancel();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.fab = null;
        target.mCounter = null;
        target.mGoodsPhoto = null;
        target.mGoodsName = null;
        target.mGoodsPrice = null;
        target.mGoodsSituation = null;
        target.mEditText = null;
    }
}
