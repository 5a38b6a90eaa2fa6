/*
 * Main screen, driven by a MainController that builds the view and supplies the toolbar. The
 * toolbar title is empty and there is no up arrow.
 */
package com.zalneto.qml.view.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.MainController;
import com.zalneto.qml.utils.AppConstant;

public class MainActivity extends BaseActivity {

    /**
     * Kept as a field so that onActivityResult can ask the same controller to refresh its title.
     */
    private MainController mController;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        mController = new MainController(findViewById(android.R.id.content),this);

        mController.init(this);

        setToolbar(mController.mToolbar);

    }

    @Override
    protected AppCompatActivity getInstance() {
        return this;
    }

    @Override
    protected boolean displayHomeAsUp() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful location choice (request 1002) refreshes the title. Cancelled results
        // and other request codes are ignored.
        if(requestCode == AppConstant.APP_CHOOSE_LOCATION_REQUEST && resultCode == RESULT_OK){
            mController.refreshTitle();
        }
    }
}
