/*
 * Binds OrderDetailsController's nine display views from a layout and releases them on unbind; it
 * attaches no click handlers. Each view is required, so binding fails with an error naming the
 * field when an id is missing from source or the view has the wrong type.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalneto.qml.R;

public class OrderDetailsController$$ViewBinder<T extends com.zalneto.qml.presenter.controller.activity.OrderDetailsController> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
        view = finder.findRequiredView(source, R.id.user_phone, "field 'mUserPhone'");
        target.mUserPhone = finder.castView(view, R.id.user_phone, "field 'mUserPhone'");
        view = finder.findRequiredView(source, R.id.user_address, "field 'mAddress'");
        target.mAddress = finder.castView(view, R.id.user_address, "field 'mAddress'");
        // mOrderNumber is bound to the id name, so the view with that id must be a TextView or
        // castView fails.
        view = finder.findRequiredView(source, R.id.name, "field 'mOrderNumber'");
        target.mOrderNumber = finder.castView(view, R.id.name, "field 'mOrderNumber'");
        // The goods_list view must be a RecyclerView, since castView checks it against the field's
        // type.
        view = finder.findRequiredView(source, R.id.goods_list, "field 'mGoodsList'");
        target.mGoodsList = finder.castView(view, R.id.goods_list, "field 'mGoodsList'");
        view = finder.findRequiredView(source, R.id.detail_time_info, "field 'mDetailTime'");
        target.mDetailTime = finder.castView(view, R.id.detail_time_info, "field 'mDetailTime'");
        view = finder.findRequiredView(source, R.id.pay_way, "field 'mPayWay'");
        target.mPayWay = finder.castView(view, R.id.pay_way, "field 'mPayWay'");
        view = finder.findRequiredView(source, R.id.pay_money, "field 'mPayMoney'");
        target.mPayMoney = finder.castView(view, R.id.pay_money, "field 'mPayMoney'");
    }

    @Override public void unbind(T target) {
        // unbind nulls the same nine fields that bind set, so the target holds no view references
        // afterwards.
        target.mToolbar = null;
        target.mUserName = null;
        target.mUserPhone = null;
        target.mAddress = null;
        target.mOrderNumber = null;
        target.mGoodsList = null;
        target.mDetailTime = null;
        target.mPayWay = null;
        target.mPayMoney = null;
    }
}
