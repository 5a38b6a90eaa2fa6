/*
 * Backs a one-field text entry screen. init shows the caller's "title" extra in the toolbar,
 * confirm hands non-empty text back under the "text" extra with RESULT_OK and closes the screen,
 * and the delete button clears the box.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;

public class AlterController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    @Bind(R.id.toolbar_title)
    TextView title;
    @Bind(R.id.edit_alter)
    protected EditText mAlterEdit;

    public AlterController(View view, AppCompatActivity content) {
        super(view, content);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // The title comes from the starting intent, as AddressInfoController's alterName,
        // alterPhone and alterAddress supply it.
        title.setText(mInstance.getIntent().getStringExtra("title"));
    }

    @OnClick(R.id.toolbar_confirm)
    void confirm() {
        String result = mAlterEdit.getText().toString();
        // With empty text nothing happens: no result is set and the screen stays open.
        if(result.length() > 0) {
            Intent intent = new Intent();
            intent.putExtra("text", result);
            mInstance.setResult(Activity.RESULT_OK, intent);
            mInstance.finish();
        }

    }

    @OnClick(R.id.delete)
    protected void deleteAlter() {
        mAlterEdit.setText("");
    }

}
