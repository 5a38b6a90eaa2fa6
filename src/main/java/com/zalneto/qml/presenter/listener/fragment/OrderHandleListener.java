/*
 * Drives an OrderHandleController from data change events. Only an update event triggers a reload
 * through update. onDataIncreased and onDataDeleted are empty, and the list and type arguments are
 * never read.
 */
package com.zalneto.qml.presenter.listener.fragment;

import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.fragment.OrderHandleController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

public class OrderHandleListener implements AvosListener {

    private Context context;
    private OrderHandleController controller;

    public OrderHandleListener(Context context, OrderHandleController controller){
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
        controller.update();
    }

    /**
     * Errors are passed with the stored Context to BasicUtil.handleError instead of being handled
     * here.
     */
    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context,code);
    }
}
