package com.zalneto.qml.presenter.listener.activity;

import android.app.Activity;
import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.activity.ExpressController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

/**
 * Handles the result of creating an express request; deletes and updates are ignored.
 */
public class ExpressListener implements AvosListener {

    private Context context;
    private ExpressController controller;

    public ExpressListener(Context context, ExpressController controller) {
        this.context = context;
        this.controller = controller;
    }

    /**
     * Credit is deducted only after the record is created, then the screen closes. A screen
     * already closed does nothing, since the shared helper keeps its listener.
     */
    @Override
    public void onDataIncreased(List<DataModel<?>> mData, int type) {
        if (((Activity) context).isFinishing()) return;
        controller.subCredit();
        controller.finish();
    }

    @Override
    public void onDataDeleted(List<DataModel<?>> mData, int type) {

    }

    @Override
    public void onDataUpdated(List<DataModel<?>> mData, int type) {

    }

    /**
     * On failure no credit is deducted and the screen stays open.
     */
    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context, code);
    }
}
