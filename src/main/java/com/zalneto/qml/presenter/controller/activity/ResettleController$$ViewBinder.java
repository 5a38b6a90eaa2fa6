/*
 * Connects the checkout layout to a ResettleController. bind finds each view by id and casts it
 * into the matching controller field. For clickable ids, it attaches a DebouncingOnClickListener
 * that forwards the tap to a controller method. The three payment rows and the delivery-time row
 * are both stored and clickable. The address row and the commit button only get listeners and are
 * never stored. unbind nulls the stored fields.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalneto.qml.R;

/**
 * Binds twelve fields and six click handlers. All views are required, so binding fails if any id
 * is missing from the layout.
 */
public class ResettleController$$ViewBinder<T extends ResettleController> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
        // One lookup serves both the field and the listener, so the description names both
        // members. The listener closes over the final target rather than reading the field.
        view = finder.findRequiredView(source, R.id.way_alipay, "field 'mAlipay' and method 'wayAlipay'");
        target.mAlipay = finder.castView(view, R.id.way_alipay, "field 'mAlipay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.wayAlipay();
            }
        });
        view = finder.findRequiredView(source, R.id.way_wechat, "field 'mWechat' and method 'wayWechat'");
        target.mWechat = finder.castView(view, R.id.way_wechat, "field 'mWechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.wayWechat();
            }
        });
        view = finder.findRequiredView(source, R.id.way_truck, "field 'mTruck' and method 'wayTruck'");
        target.mTruck = finder.castView(view, R.id.way_truck, "field 'mTruck'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.wayTruck();
            }
        });
        // The delivery-time view is stored and clickable in the same way, and its tap calls
        // chooseDelivery.
        view = finder.findRequiredView(source, R.id.delivery_time, "field 'mDeliveryTime' and method 'chooseDelivery'");
        target.mDeliveryTime = finder.castView(view, R.id.delivery_time, "field 'mDeliveryTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.chooseDelivery();
            }
        });
        view = finder.findRequiredView(source, R.id.leave_message, "field 'mLeaveMessage'");
        target.mLeaveMessage = finder.castView(view, R.id.leave_message, "field 'mLeaveMessage'");
        view = finder.findRequiredView(source, R.id.settle_count, "field 'mSettleCount'");
        target.mSettleCount = finder.castView(view, R.id.settle_count, "field 'mSettleCount'");
        // The address row has no field, so the controller never keeps this view. Only the listener
        // links it to the target.
        view = finder.findRequiredView(source, R.id.user_address_layout, "method 'chooseAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.chooseAddress();
            }
        });
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled clicks after a handled one. This keeps a quick double tap from calling commit
        // twice.
        view = finder.findRequiredView(source, R.id.settle_commit, "method 'commit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.commit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the twelve fields are cleared here. The six listeners remain on their views and
        // still hold the target.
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
