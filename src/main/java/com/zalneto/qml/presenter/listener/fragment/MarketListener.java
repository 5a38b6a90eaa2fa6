/*
 * Connects a MarketController to two event sources: data changes and cart changes. Any data
 * addition, deletion or update calls update, and the list and type are ignored. A cart update or a
 * cart reset reloads the carts and then the view. Error codes go to BasicUtil.handleError with the
 * stored Context.
 */
package com.zalneto.qml.presenter.listener.fragment;

import android.content.Context;

import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.presenter.controller.fragment.MarketController;
import com.zalneto.qml.presenter.listener.AvosListener;
import com.zalneto.qml.presenter.listener.CartListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.List;

public class MarketListener implements AvosListener, CartListener {

    private Context context;
    private MarketController controller;

    public MarketListener(Context context, MarketController controller){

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

    @Override
    public void HandleError(int code) {
        BasicUtil.handleError(context,code);
    }

    @Override
    public void OnCartUpdated() {
        // Carts are reloaded before updateView, so the redraw comes after the new cart state has
        // been loaded.
        controller.updateCarts();
        controller.updateView();
    }

    @Override
    public void OnCartReset() {
        controller.updateCarts();
        controller.updateView();
    }
}
