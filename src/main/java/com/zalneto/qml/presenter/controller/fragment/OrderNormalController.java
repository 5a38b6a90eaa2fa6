/*
 * Lists the orders returned by the helper's getNormalOrder in a vertical RecyclerView whose
 * adapter also receives this controller. init sets an OrderNormalListener bound to this controller
 * on the OrderHelper and loads mData. Only after that does it build the adapter, which is created
 * from mData and would get null if the two steps swapped. update reloads the list and hands it to
 * the adapter. resettle opens ResettleActivity with one order, and cancel sets
 * ORDER_CANCEL_REQUEST and passes the order to alterOrder.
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
import com.zalneto.qml.presenter.adapter.OrderNormalAdapter;
import com.zalneto.qml.presenter.helper.OrderHelper;
import com.zalneto.qml.presenter.instance.OrderInstance;
import com.zalneto.qml.presenter.listener.fragment.OrderNormalListener;
import com.zalneto.qml.view.activity.ResettleActivity;

import java.util.List;

public class OrderNormalController extends BaseFragmentController {
    @Bind(R.id.order_normal_list)
    protected RecyclerView mRecyclerView;
    protected OrderNormalAdapter mAdapter;
    private List<Order> mData;
    private OrderHelper mOrderHelper;

    public OrderNormalController(View v, FragmentActivity mContext) {
        super(v, mContext);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mOrderHelper = OrderInstance.getInstance();
        mOrderHelper.setListener(new OrderNormalListener(mContext, this));
        initData();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new OrderNormalAdapter(mContext, this, mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        mData = mOrderHelper.getNormalOrder();
    }

    public void update() {
        mData = mOrderHelper.getNormalOrder();
        mAdapter.update(mData);
    }

    public void resettle(Order mOrder) {
        Intent intent = new Intent(mContext, ResettleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", mOrder);
        // The order is nested inside a Bundle under "order", and the Bundle is stored as the extra
        // "data", so ResettleActivity has to read both keys.
        intent.putExtra("data", bundle);
        mContext.startActivity(intent);
    }

    public void cancel(Order mOrder) {
        // The object is changed in place, so the cancel-request status shows in any list that
        // holds it even before update reloads the data.
        mOrder.setStatus(Order.ORDER_CANCEL_REQUEST);
        mOrderHelper.alterOrder(mOrder);
    }
}
