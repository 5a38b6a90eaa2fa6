package com.zalneto.qml.presenter.listener.fragment;

import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.fragment.ExpressInController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

/**
 * Adds, deletions and updates are handled the same way. The list and type passed in are ignored,
 * and the controller reloads through update().
 */
public class ExpressInListener implements AvosListener {

    private ExpressInController controller;
    private Context context;

    public ExpressInListener(Context context, ExpressInController controller){
        this.controller = controller;
        this.context = context;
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
     * Error codes go to the shared handler, which needs the Context kept at construction.
     */
    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context,code);
    }
}
