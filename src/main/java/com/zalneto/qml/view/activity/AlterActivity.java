/*
 * Hosts an AlterController screen whose toolbar heading comes from the "title" intent extra, so
 * the caller decides which heading the same activity shows.
 */
package com.zalneto.qml.view.activity;

import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.controller.activity.AlterController;

public class AlterActivity extends BaseActivity{

    @Override
    protected int getLayoutID() {
        return R.layout.activity_alter;
    }

    @Override
    protected void init() {

        AlterController controller = new AlterController(findViewById(android.R.id.content),this);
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
        // This is read during init, when setToolbar applies it. A missing extra gives a null
        // title.
        return getIntent().getStringExtra("title");
    }
}
