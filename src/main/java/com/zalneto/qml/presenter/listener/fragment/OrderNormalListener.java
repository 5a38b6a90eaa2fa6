/*
 * Links data change events and error codes to an OrderNormalController and to the shared error
 * handler.
 */
package com.zalneto.qml.presenter.listener.fragment;

import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.fragment.OrderNormalController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

/**
 * Adds, deletions and updates are handled the same way. The list and type are ignored, and the
 * controller reloads through update().
 */
public class OrderNormalListener implements AvosListener {

    /**
     * Held only so that error codes can be reported through BasicUtil.handleError.
     */
    private Context context;
    private OrderNormalController controller;

    /**
     * Both references are stored as given and neither is checked, so each callback depends on the
     * caller passing non-null values.
     */
    public OrderNormalListener(Context context, OrderNormalController controller){
        this.context = context;
        this.controller = controller;
    }

    @Override
    public void onDataIncreased(List<DataModel<?>> mData, int type) {
        controller.update();
    }

    @Override
    public void onDataDeleted(List<DataModel<?>> mData, int type) {
        controller.update();
    }

    @Override
    public void onDataUpdated(List<DataModel<?>> mData, int type) {
        controller.update();
    }

    /**
     * The code is passed on unchanged together with the Context; BasicUtil decides what is shown.
     */
    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context,code);
    }
}
