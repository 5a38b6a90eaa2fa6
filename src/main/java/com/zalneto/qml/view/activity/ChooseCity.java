/*
 * Lets the user pick a city through a ChooseCityController. The controller's toolbar is installed
 * during init.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.ChooseCityController;
import com.zalneto.qml.presenter.instance.UserInstance;

public class ChooseCity extends BaseActivity{

    @Override
    protected int getLayoutID() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void init() {
        ChooseCityController mController = new ChooseCityController(findViewById(android.R.id.content),this);
        mController.init(this);
        setToolbar(mController.mToolbar);

    }

    @Override
    protected AppCompatActivity getInstance() {
        return this;
    }

    @Override
    protected boolean displayHomeAsUp() {
        // The up arrow appears only when the user already has a merchant. On BootActivity's path
        // for a user without one, this screen offers no up arrow.
        return new UserInstance().getInstance().getUser().getMerchant()!=null;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.title_activity_choose_city);
    }

    @Override
    protected void onStop() {

        super.onStop();
    }
}
