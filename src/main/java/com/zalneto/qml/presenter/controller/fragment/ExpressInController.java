/*
 * Lists express orders that are still open. init takes the shared express helper, registers a
 * listener that is given this controller, and builds the adapter from the helper's normal orders,
 * passing this controller to the adapter along with them. cancel and confirm change one order's
 * status through the helper's alter, and update re-reads the normal orders into the adapter.
 */
package com.zalneto.qml.presenter.controller.fragment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.zalneto.qml.R;
import com.zalneto.qml.model.ExpressOrder;
import com.zalneto.qml.presenter.adapter.ExpressInAdapter;
import com.zalneto.qml.presenter.helper.ExpressHelper;
import com.zalneto.qml.presenter.instance.ExpressInstance;
import com.zalneto.qml.presenter.listener.fragment.ExpressInListener;

public class ExpressInController extends BaseFragmentController{

    @Bind(R.id.express_list)
    protected RecyclerView mExpressList;

    private ExpressInAdapter mAdapter;

    private ExpressHelper mExpressHelper;

    public ExpressInController(View view, FragmentActivity instance) {
        super(view, instance);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mExpressHelper = ExpressInstance.getInstance();
        mExpressHelper.setListener(new ExpressInListener(mContext, this));
        initRecyclerView();
    }

    private void initRecyclerView() {
        mExpressList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ExpressInAdapter(mContext, this, mExpressHelper.getNormalOrder());
        mExpressList.setAdapter(mAdapter);
    }

    /**
     * Moves the order to ORDER_CANCEL_REQUEST through the helper; this method does not touch the
     * adapter, so the list changes only when update runs.
     */
    public void cancel(ExpressOrder order) {
        mExpressHelper.alter(order, ExpressOrder.ORDER_CANCEL_REQUEST);
    }

    public void confirm(ExpressOrder order) {
        mExpressHelper.alter(order, ExpressOrder.ORDER_COMPLETED);
    }

    public void update() {
        mAdapter.update(mExpressHelper.getNormalOrder());
    }
}
