/*
 * Forwards cart change events to a ShopCartController. An updated cart and a reset cart both make
 * the controller run refresh, so the screen reloads in either case.
 */
package com.zalneto.qml.presenter.listener.activity;

import com.zalneto.qml.presenter.controller.activity.ShopCartController;
import com.zalneto.qml.presenter.listener.CartListener;

public class ShopCartListener implements CartListener {

    private ShopCartController controller;

    public ShopCartListener(ShopCartController controller){
        this.controller = controller;
    }

    @Override
    public void OnCartUpdated() {
        controller.refresh();
    }

    @Override
    public void OnCartReset() {
        controller.refresh();
    }
}
