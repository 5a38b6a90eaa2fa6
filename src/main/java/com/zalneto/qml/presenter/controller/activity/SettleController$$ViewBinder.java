/*
 * Connects a SettleController to the checkout layout. bind resolves each required view by id in
 * source and casts it into the named field of target. It installs debounced click listeners that
 * call the matching target method for the three payment options, the delivery time, the address
 * row and the commit button. The address row and the commit button are bound only for their clicks
 * and get no field. unbind clears the twelve view fields and leaves the listeners in place.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class SettleController$$ViewBinder<T extends com.zalneto.qml.presenter.controller.activity.SettleController>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. A missing id or a view of the wrong type fails inside
     * findRequiredView or castView with the quoted description, so the layout and the field types
     * in SettleController must stay in step.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'mSettleName'");
        target.mSettleName = finder.castView(view, R.id.user_name, "field 'mSettleName'");
        view = finder.findRequiredView(source, R.id.user_phone, "field 'mSettlePhone'");
        target.mSettlePhone = finder.castView(view, R.id.user_phone, "field 'mSettlePhone'");
        view = finder.findRequiredView(source, R.id.user_address, "field 'mSettleAddress'");
        target.mSettleAddress = finder.castView(view, R.id.user_address, "field 'mSettleAddress'");
        view = finder.findRequiredView(source, R.id.settle_goods_list, "field 'mGoodsList'");
        target.mGoodsList = finder.castView(view, R.id.settle_goods_list, "field 'mGoodsList'");
        view = finder.findRequiredView(source, R.id.goods_count, "field 'mGoodsCount'");
        target.mGoodsCount = finder.castView(view, R.id.goods_count, "field 'mGoodsCount'");
        // When a view has both a field and a handler, the field is assigned first and the same
        // view then gets the listener. So mAlipay is the view whose clicks reach wayAlipay.
        view = finder.findRequiredView(source, R.id.way_alipay, "field 'mAlipay' and method 'wayAlipay'");
        target.mAlipay = finder.castView(view, R.id.way_alipay, "field 'mAlipay'");
        // DebouncingOnClickListener drops further clicks until the first one has been handled, so
        // a double tap runs the handler once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.wayAlipay();
            }
        });
        view = finder.findRequiredView(source, R.id.way_wechat, "field 'mWechat' and method 'wayWechat'");
        target.mWechat = finder.castView(view, R.id.way_wechat, "field 'mWechat'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.wayWechat();
            }
        });
        view = finder.findRequiredView(source, R.id.way_truck, "field 'mTruck' and method 'wayTruck'");
        target.mTruck = finder.castView(view, R.id.way_truck, "field 'mTruck'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.wayTruck();
            }
        });
        view = finder.findRequiredView(source, R.id.delivery_time, "field 'mDeliveryTime' and method 'chooseDelivery'");
        target.mDeliveryTime = finder.castView(view, R.id.delivery_time, "field 'mDeliveryTime'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.chooseDelivery();
            }
        });
        view = finder.findRequiredView(source, R.id.leave_message, "field 'mLeaveMessage'");
        target.mLeaveMessage = finder.castView(view, R.id.leave_message, "field 'mLeaveMessage'");
        view = finder.findRequiredView(source, R.id.settle_count, "field 'mSettleCount'");
        target.mSettleCount = finder.castView(view, R.id.settle_count, "field 'mSettleCount'");
        // The address row keeps no field. Its clicks open address selection through chooseAddress.
        view = finder.findRequiredView(source, R.id.user_address_layout, "method 'chooseAddress'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.chooseAddress();
            }
        });
        // The commit button is bound only for its click, which calls commit to store the order.
        view = finder.findRequiredView(source, R.id.settle_commit, "method 'commit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.commit();
            }
        });
    }

    /**
     * Only the fields are set to null. The listeners set in bind still reach target through their
     * closures for as long as the views live.
     */
    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mSettleName = null;
        target.mSettlePhone = null;
        target.mSettleAddress = null;
        target.mGoodsList = null;
        target.mGoodsCount = null;
        target.mAlipay = null;
        target.mWechat = null;
        target.mTruck = null;
        target.mDeliveryTime = null;
        target.mLeaveMessage = null;
        target.mSettleCount = null;
    }
}
