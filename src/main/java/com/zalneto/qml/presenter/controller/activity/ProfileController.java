/*
 * Runs the profile screen. init takes the shared user helper, registers a profile listener on it,
 * and fills in the name, phone and avatar. Changing the name and picking an avatar are started for
 * a result, and handleResult applies what comes back: request code 0 carries a new nickname and 1
 * a picked image. The phone option shows a fixed toast, password opens its own screen, and
 * sign-out logs out and restarts at the boot screen in a fresh task.
 */
package com.zalneto.qml.presenter.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.activity.ProfileListener;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.AlterActivity;
import com.zalneto.qml.view.activity.AlterPasswordActivity;
import com.zalneto.qml.view.activity.BootActivity;
import com.zalneto.qml.view.widget.CircleImageView;

public class ProfileController extends BaseActivityController {

    @Bind(R.id.toolbar)
    public Toolbar mToolbar;
    @Bind(R.id.head)
    protected CircleImageView mHead;
    @Bind(R.id.user_name)
    protected TextView mUserName;
    @Bind(R.id.user_phone)
    protected TextView mUserPhone;

    private UserHelper mUserHelper;
    /**
     * This is the request code for the gallery pick; it must differ from 0, which changeName uses
     * for the name editor.
     */
    private static final int GALLERY_REQUEST_CODE = 1;

    @OnClick(R.id.head)
    protected void changeHead() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mInstance.startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    @OnClick(R.id.change_name)
    protected void changeName() {
        Intent intent = new Intent(mContext, AlterActivity.class);
        intent.putExtra("title", mContext.getString(R.string.title_alter_name));
        mInstance.startActivityForResult(intent, 0);
    }

    @OnClick(R.id.change_phone)
    protected void changePhone() {
        showToast(R.layout.toast_phone);
    }

    @OnClick(R.id.change_password)
    protected void changePassword() {
        mContext.startActivity(new Intent(mContext, AlterPasswordActivity.class));
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        // A result without data is ignored even when it is RESULT_OK, so an editor that returns no
        // intent changes nothing.
        if (data == null) {
            return;
        }

        // 处理结果
        if (resultCode == AppCompatActivity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The text extra is shown, written into the cached user's nickname, and then
                    // saved through update.
                    mUserName.setText(data.getStringExtra("text"));
                    mUserHelper.getUser().setNickname(data.getStringExtra("text"));
                    mUserHelper.update();
                    break;
                case GALLERY_REQUEST_CODE:
                    // The picked image's bytes are read from the returned URI and handed to the
                    // helper as the new avatar.
                    mUserHelper.changeAvatar(BasicUtil.readUriBytes(data.getData(), mContext));
                    break;
            }
        }
    }

    @OnClick(R.id.sign_out)
    protected void signOut() {
        mUserHelper.logout();
        Intent intent = new Intent(mContext, BootActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the current task, so pressing Back
        // after sign-out cannot return to the profile.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public ProfileController(View root, AppCompatActivity activity) {
        super(root, activity);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mUserHelper = new UserInstance().getInstance();
        mUserHelper.setListener(new ProfileListener(mContext, this));
        initUser();
    }


    private void showToast(int id) {
        View v = LayoutInflater.from(mContext).inflate(id, null);
        Toast toast = new Toast(mContext);
        // The toast is centred and shifted down 160 pixels by the y offset.
        toast.setGravity(Gravity.CENTER, 0, 160);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }

    public void initUser() {
        mUserName.setText(mUserHelper.getUser().getNickName());
        mUserPhone.setText(mUserHelper.getPhone());
        // With no avatar, the view keeps the image set in the layout.
        if (mUserHelper.getAvatar() != null) {
            mHead.setImageBitmap(mUserHelper.getAvatar());
        }
    }


}
