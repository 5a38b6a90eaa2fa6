/*
 * Hosts the user-express screen, with the overrides giving its layout, title and up navigation.
 * init hands the root content view and this activity to a UserExpressController and then adopts
 * its toolbar.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.UserExpressController;

public class UserExpressActivity extends BaseActivity {
    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_express;
    }

    @Override
    protected void init() {
        UserExpressController controller = new UserExpressController(findViewById(android.R.id.content), this);
        controller.init(this);
        // The toolbar comes from the controller's mToolbar field, read only after controller.init.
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
        return getString(R.string.title_activity_user_express);
    }
}
