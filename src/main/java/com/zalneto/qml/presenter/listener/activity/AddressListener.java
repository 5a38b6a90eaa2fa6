package com.zalneto.qml.presenter.listener.activity;

import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.activity.AddressController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

public class AddressListener implements AvosListener {

    private AddressController addressController;
    private Context context;

    /**
     * Bridges data-store results to the address list screen: a successful add, delete or update
     * each refreshes the list through the controller, and errors go to the shared error handler.
     */
    public AddressListener(AddressController addressController, Context context) {
        this.addressController = addressController;
        this.context = context;
    }

    @Override
    public void onDataIncreased(List<DataModel<?>> mData, int type) {
        // mData and type are ignored, so the refresh depends on update() alone, whatever record
        // changed.
        addressController.update();
    }

    @Override
    public void onDataDeleted(List<DataModel<?>> mData, int type) {
        addressController.update();
    }

    @Override
    public void onDataUpdated(List<DataModel<?>> mData, int type) {
        addressController.update();
    }

    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context, code);
    }
}
