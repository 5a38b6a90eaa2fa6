/*
 * Bridges data-store results to the address editing screen: any successful add, delete or update
 * closes the screen through its controller, and errors go to the shared error handler with the
 * stored context.
 */
package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.activity.AddressInfoController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

public class AddressInfoListener implements AvosListener {

    private Context context;
    private AddressInfoController controller;

    public AddressInfoListener(Context context, AddressInfoController controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public void onDataIncreased(List<DataModel<?>> mData, int type) {
        // Neither the record list nor the type is read, so every kind of change ends the screen
        // the same way.
        controller.finish();
    }

    @Override
    public void onDataDeleted(List<DataModel<?>> mData, int type) {
        controller.finish();
    }

    @Override
    public void onDataUpdated(List<DataModel<?>> mData, int type) {
        controller.finish();
    }

    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context, code);
    }
}
