/*
 * Relays data change events to a HomepageController and error codes to BasicUtil. Additions,
 * deletions and updates all call updateData and ignore the list and type they carry. The stored
 * Context is used only when it is passed to BasicUtil.handleError.
 */
package com.zalneto.qml.presenter.listener.fragment;

import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.fragment.HomepageController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

public class HomepageListener implements AvosListener {

    private Context context;
    private HomepageController controller;

    public HomepageListener(Context context, HomepageController controller){
        this.context = context;
        this.controller = controller;
    }

    @Override
    public void onDataIncreased(List<DataModel<?>> mData, int type) {
        controller.updateData();
    }

    @Override
    public void onDataDeleted(List<DataModel<?>> mData, int type) {
        controller.updateData();
    }

    @Override
    public void onDataUpdated(List<DataModel<?>> mData, int type) {
        controller.updateData();
    }

    /**
     * Errors are not shown here; the code and the Context go to BasicUtil.handleError.
     */
    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context,code);
    }
}
