/*
 * Backs the change-password screen. init registers an AlterPasswordListener on the shared
 * UserHelper. alterPassword checks the two new-password entries locally and only then sends the
 * old and new passwords to the helper. updatePassword logs the user out and restarts the app at
 * BootActivity in a fresh task.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.activity.AlterPasswordListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.BootActivity;

public class AlterPasswordController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;

    @Bind(R.id.old_password)
    protected EditText mOldPassword;
    @Bind(R.id.new_password)
    protected EditText mNewPassword;
    @Bind(R.id.new_password_again)
    protected EditText mNewAgain;

    private UserHelper mUserHelper;

    @Override
    public void init(Context context) {
        super.init(context);

        mUserHelper = new UserInstance().getInstance();
        mUserHelper.setListener(new AlterPasswordListener(mContext, this));
    }

    public AlterPasswordController(View view, AppCompatActivity content) {
        super(view, content);
    }

    @OnClick(R.id.commit_alter)
    protected void alterPassword() {
        String oldP = mOldPassword.getText().toString();
        String newP = mNewPassword.getText().toString();
        String again = mNewAgain.getText().toString();
        String tip;
        // Only the match between the new and repeated password is checked here. The old password
        // and empty entries pass through unchanged, so three empty boxes still go to the helper as
        // a request.
        if(!newP.equals(again)) {
            tip = mContext.getString(R.string.confirm_wrong);
        } else {
            tip = mContext.getString(R.string.loading);
            mUserHelper.alterPassword(oldP, newP);
        }
        // A toast shows in both branches: the mismatch message, or the loading text once the
        // request is sent.
        BasicUtil.makeToast(mContext, tip);
    }

    public void updatePassword() {
        mUserHelper.logout();
        Intent intent = new Intent(mContext, BootActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so back
        // navigation after logout cannot return to screens from the old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }
}
