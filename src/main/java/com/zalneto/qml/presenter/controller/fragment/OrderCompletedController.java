/*
 * Lists completed orders and offers resettle and deleteOrder for single orders. init takes the
 * shared order helper, registers a listener that is given this controller, reads the completed
 * orders, and builds the adapter over them, passing this controller to the adapter too. update
 * re-reads the list into the adapter, resettle opens ResettleActivity with the order, and
 * deleteOrder marks the order deleted through the helper.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Order;
import com.zalneto.qml.presenter.adapter.OrderCompletedAdapter;
import com.zalneto.qml.presenter.helper.OrderHelper;
import com.zalneto.qml.presenter.instance.OrderInstance;
import com.zalneto.qml.presenter.listener.fragment.OrderCompletedListener;
import com.zalneto.qml.view.activity.ResettleActivity;

import java.util.List;

public class OrderCompletedController extends BaseFragmentController {

    @Bind(R.id.order_finish_recycler)
    protected RecyclerView mRecyclerView;

    protected OrderCompletedAdapter mAdapter;

    private OrderHelper mOrderHelper;

    private List<Order> mData;

    public OrderCompletedController(View view, FragmentActivity instance) {
        super(view, instance);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mOrderHelper = OrderInstance.getInstance();
        mOrderHelper.setListener(new OrderCompletedListener(mContext, this));
        // initData must run first because the adapter constructor takes mData.
        initData();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new OrderCompletedAdapter(mContext, mData, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        mData = mOrderHelper.getCompletedOrder();
    }

    public void update() {
        mData = mOrderHelper.getCompletedOrder();
        mAdapter.update(mData);
    }

    public void resettle(Order order) {
        Intent intent = new Intent(mContext, ResettleActivity.class);
        Bundle bundle = new Bundle();
        // The order travels as a Parcelable under key "order" inside a Bundle stored under extra
        // "data", so the receiving activity has to unpack both levels.
        bundle.putParcelable("order", order);
        intent.putExtra("data", bundle);
        mContext.startActivity(intent);
    }

    public void deleteOrder(Order order) {
        // The order is only marked ORDER_DELETE and passed to alterOrder; it is not removed from
        // mData here.
        order.setStatus(Order.ORDER_DELETE);
        mOrderHelper.alterOrder(order);
    }

}
