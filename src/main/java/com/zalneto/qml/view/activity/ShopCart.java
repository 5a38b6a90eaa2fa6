/*
 * Hosts the shopping-cart screen by supplying its layout, title and up-navigation flag. init
 * builds a ShopCartController over the root content view and installs the toolbar that controller
 * exposes.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.ShopCartController;

public class ShopCart extends BaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected void init() {
        // The controller is kept only as a local, because this activity forwards no results or
        // other callbacks to it.
        ShopCartController controller = new ShopCartController(findViewById(android.R.id.content), this);
        controller.init(this);
        setToolbar(controller.mToolbar);
    }

    @Override
    protected AppCompatActivity getInstance() {
        return this;
    }

    @Override
    protected boolean displayHomeAsUp() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_activity_shop_cart);
    }
}
