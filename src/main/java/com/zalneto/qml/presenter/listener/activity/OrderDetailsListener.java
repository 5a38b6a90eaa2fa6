/*
 * Listens to data-store results for the order details screen: add, delete and update events do
 * nothing, and only errors act, passed with the stored context to the shared error handler.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.activity.OrderDetailsController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

public class OrderDetailsListener implements AvosListener {

    private Context context;
    private OrderDetailsController controller;

    public OrderDetailsListener(Context context, OrderDetailsController controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public void onDataIncreased(List<DataModel<?>> mData, int type) {

    }

    @Override
    public void onDataDeleted(List<DataModel<?>> mData, int type) {

    }

    @Override
    public void onDataUpdated(List<DataModel<?>> mData, int type) {

    }

    @Override
    public void HandleError(int code) {
        // The stored context must still be valid when a late error arrives, since the handler
        // shows the error with it.
        BasicUtil.handleError(context, code);
    }
}
