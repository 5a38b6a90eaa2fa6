/*
 * Shows the orders returned by the helper's getHandleOrder in a vertical list, with an adapter
 * that also receives this controller. init registers an OrderHandleListener bound to this
 * controller on the OrderHelper, loads mData, and then builds the list. update reads the helper
 * again and pushes the new list into the adapter. resettle opens ResettleActivity for one order,
 * and completed marks an order ORDER_COMPLETED and passes it to alterOrder.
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
import com.zalneto.qml.presenter.adapter.OrderHandleAdapter;
import com.zalneto.qml.presenter.helper.OrderHelper;
import com.zalneto.qml.presenter.instance.OrderInstance;
import com.zalneto.qml.presenter.listener.fragment.OrderHandleListener;
import com.zalneto.qml.view.activity.ResettleActivity;

import java.util.List;

public class OrderHandleController extends BaseFragmentController {
    @Bind(R.id.receive_recycler)
    protected RecyclerView mRecyclerView;
    protected OrderHandleAdapter mAdapter;
    private List<Order> mData;
    private OrderHelper mOrderHelper;

    public OrderHandleController(View v, FragmentActivity mContext) {
        super(v, mContext);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mOrderHelper = OrderInstance.getInstance();
        mOrderHelper.setListener(new OrderHandleListener(mContext, this));
        initData();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter gets its own fresh getHandleOrder result here, not the mData value read just
        // before.
        mAdapter = new OrderHandleAdapter(mContext, mOrderHelper.getHandleOrder(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        mData = mOrderHelper.getHandleOrder();
    }

    public void update() {
        mData = mOrderHelper.getHandleOrder();
        mAdapter.update(mData);
    }

    public void resettle(Order mOrder) {
        Intent intent = new Intent(mContext, ResettleActivity.class);
        Bundle bundle = new Bundle();
        // The order travels as a Parcelable under the key "order", inside a Bundle stored as the
        // extra "data", so the receiving screen must unwrap both keys.
        bundle.putParcelable("order", mOrder);
        intent.putExtra("data", bundle);
        mContext.startActivity(intent);
    }

    public void completed(Order mOrder) {
        // The status is changed on the passed object itself before alterOrder, so any list that
        // holds this same object already shows the new status.
        mOrder.setStatus(Order.ORDER_COMPLETED);
        mOrderHelper.alterOrder(mOrder);
    }
}
