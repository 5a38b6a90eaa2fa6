/*
 * Shows completed express orders in a vertical list. init fetches the shared express helper,
 * registers a listener that is given this controller, and builds the adapter from the helper's
 * completed orders. update later re-reads that list and passes it to the same adapter.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.adapter.ExpressDoneAdapter;
import com.zalneto.qml.presenter.helper.ExpressHelper;
import com.zalneto.qml.presenter.instance.ExpressInstance;
import com.zalneto.qml.presenter.listener.fragment.ExpressDoneListener;

public class ExpressDoneController extends BaseFragmentController {

    @Bind(R.id.express_list)
    protected RecyclerView mExpressList;

    private ExpressDoneAdapter mAdapter;

    private ExpressHelper mExpressHelper;

    public ExpressDoneController(View view, FragmentActivity instance) {
        super(view, instance);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mExpressHelper = ExpressInstance.getInstance();
        mExpressHelper.setListener(new ExpressDoneListener(mContext, this));
        initRecyclerView();
    }

    private void initRecyclerView() {
        mExpressList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ExpressDoneAdapter(mContext, mExpressHelper.getCompletedOrder());
        mExpressList.setAdapter(mAdapter);
    }

    /**
     * Valid only after init, since mAdapter and mExpressHelper are created there; calling it
     * earlier throws a NullPointerException.
     */
    public void update() {
        mAdapter.update(mExpressHelper.getCompletedOrder());
    }
}
