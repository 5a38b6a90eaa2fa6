/*
 * Tracks the signed-in user through the AVOS Cloud SDK and reports each backend result to
 * registered UserListener objects. refresh copies the SDK's cached current user into mUser, sets
 * mUserStatus and the phone, and starts an avatar download; only the constructor and a buyer login
 * call it. Sign-up, verification, code requests and password resets run in the background and only
 * notify listeners, while profile writes change mUser and save it. Methods that touch mUser need a
 * user present, and every failure sends just the error code to HandleError.
 */
package com.zalneto.qml.presenter.helper;

import android.graphics.Bitmap;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVMobilePhoneVerifyCallback;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.GetDataCallback;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.RequestMobileCodeCallback;
import com.avos.avoscloud.SaveCallback;
import com.avos.avoscloud.SignUpCallback;
import com.avos.avoscloud.UpdatePasswordCallback;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.listener.UserListener;
import com.zalneto.qml.utils.BasicUtil;

import java.util.ArrayList;
import java.util.List;

public class UserHelper {

    /**
     * Null whenever the SDK has no current user; only refresh and logout set it.
     */
    private UserModel mUser;
    private List<UserListener> listeners;
    /**
     * Starts INVALID and becomes VALID only in refresh, when a cached user exists.
     */
    private USER_STATUS mUserStatus = USER_STATUS.INVALID;

    /**
     * Replaced by downloadAvatar or a successful changeAvatar and null until one of them succeeds;
     * logout does not clear it.
     */
    private Bitmap avatar;

    /**
     * The number requestCode sends to; refresh, login and signUp set it, and logout clears it.
     */
    private String mPhone;


    public UserHelper() {
        listeners = new ArrayList<>();
        refresh();
    }


    private void refresh() {
        mUser = AVUser.getCurrentUser(UserModel.class);
        if (mUser == null) {// 如果localstore中没有user 返回null
            mUserStatus = USER_STATUS.INVALID;
        } else {
            mUserStatus = USER_STATUS.VALID;
            mPhone = mUser.getMobilePhoneNumber();
            // Reached only when a user is cached, since downloadAvatar reads mUser without a null
            // check.
            downloadAvatar();
        }
    }

    public String getPhone() {
        return mPhone;
    }

    public void login(final String phone, final String password) {
        // Kept, as in signUp, so requestCode() can send a code after a 215 (phone not verified).
        mPhone = phone;
        /**
         * 登录
         */
        UserModel.logInInBackground(phone, password, new LogInCallback<UserModel>() {
            @Override
            public void done(UserModel userModel, AVException e) {
                if (userModel != null) {
                    // Only a buyer is accepted. A buyer is loaded through refresh before
                    // OnUserLogin, a seller is logged out at once so listeners get OnUserLogout,
                    // and any other position notifies nobody.
                    if (userModel.getPosition() == UserModel.USER_BUYER) {

                        refresh();
                        for (UserListener listener : listeners) {
                            listener.OnUserLogin();
                        }

                    } else if (userModel.getPosition() == UserModel.USER_SELLER) {
                        logout();
                    }
                } else {
                    // A null user counts as failure, and the error's code is forwarded.
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        }, UserModel.class);
    }


    public USER_STATUS getUserStatus() {
        return mUserStatus;
    }

    public void logout() {
        UserModel.logOut();
        mUser = AVUser.getCurrentUser(UserModel.class);
        mUserStatus = USER_STATUS.INVALID;
        // Clearing the phone makes requestCode do nothing until the next login, sign-up or
        // refresh.
        mPhone = null;

        for (UserListener listener : listeners) {
            listener.OnUserLogout();
        }
    }

    public void signUp(String phone, String password, String nickname) {
        mPhone = phone;
        // Username and phone are both the phone number, and each new account is a buyer with its
        // default address position set to -1.
        UserModel user = new UserModel();
        user.setMobilePhoneNumber(phone);
        user.setUsername(phone);
        user.setNickname(nickname);
        user.setPassword(password);
        user.setDefaultAddressPosition(-1);
        user.setPosition(UserModel.USER_BUYER);
        user.signUpInBackground(new SignUpCallback() {
            @Override
            public void done(AVException e) {
                // Success only notifies. mUser and mUserStatus stay as they were, and within this
                // class only a later login or a new helper refreshes them.
                if (e == null) {
                    for (UserListener listener : listeners) {
                        listener.OnUserSignUp();
                    }
                } else {
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public void verifyPhone(String code) {
        // A static call that reads neither mPhone nor mUser, and success leaves the stored status
        // unchanged.
        UserModel.verifyMobilePhoneInBackground(code, new AVMobilePhoneVerifyCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (UserListener listener : listeners) {
                        listener.OnUserVerify();
                    }
                } else {
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    /**
     * Does nothing when no phone is known: before a sign-up or login and with no logged-in user.
     */
    public void requestCode() {
        if (mPhone != null) {
            // Sends to the phone from the latest refresh, login or sign-up, not to a number passed
            // in.
            UserModel.requestMobilePhoneVerifyInBackground(mPhone, new RequestMobileCodeCallback() {
                @Override
                public void done(AVException e) {
                    if (e == null) {
                        for (UserListener listener : listeners) {
                            listener.OnUserRequestVerifyCode();
                        }
                    } else {
                        for (UserListener listener : listeners) {
                            listener.HandleError(e.getCode());
                        }
                    }
                }
            });

        }
    }

    public void requestResetCode(String phone) {
        // Uses the phone passed in, independent of mPhone and of whether anyone is logged in.
        UserModel.requestPasswordResetBySmsCodeInBackground(phone, new RequestMobileCodeCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (UserListener listener : listeners) {
                        listener.OnUserRequestResetCode();
                    }
                } else {
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public void resetPassword(String code, String newPassword) {
        // Needs only the SMS code and the new password; no user or phone is read here.
        UserModel.resetPasswordBySmsCodeInBackground(code, newPassword, new UpdatePasswordCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (UserListener listener : listeners) {
                        listener.OnUserResetPassword();
                    }
                } else {
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    /**
     * Works in two steps: upload the bytes as a file named by the user's object id, then attach it
     * in saveAvatar. A failed upload leaves mUser untouched, and a logged-in user is required
     * because mUser is dereferenced.
     */
    public void changeAvatar(final byte[] image) {
        /**
         * 将头像保存到数据库
         */
        final AVFile avFile = new AVFile(mUser.getObjectId(),image);
        avFile.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    saveAvatar(avFile,image);
                } else {
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    private void saveAvatar(AVFile avatar,final byte[] image) {
        // The file is set on mUser before saving. If the save fails, the in-memory user still
        // points at the new file while the cached bitmap keeps the old image.
        mUser.setAvatar(avatar);
        mUser.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    // Decoded from the bytes already in memory, so no download follows a change.
                    UserHelper.this.avatar = BasicUtil.bytesToBitmap(image);
                    for (UserListener listener : listeners) {
                        listener.OnUserUpdate();
                    }
                }else {
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public void update() {
        // Saves whatever fields callers changed on the object from getUser, and success is
        // reported as OnUserUpdate.
        mUser.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (UserListener listener : listeners) {
                        listener.OnUserUpdate();
                    }
                } else {
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }




    public void setListener(UserListener listener) {
        listeners.add(listener);
    }

    public UserModel getUser() {
        return mUser;
    }

    private void downloadAvatar() {
        // Nothing happens when no avatar file is set, and a successful fetch with null bytes
        // notifies nobody.
        if (mUser.getAvatar()!=null) {
            mUser.getAvatar().getDataInBackground(new GetDataCallback() {
                @Override
                public void done(byte[] bytes, AVException e) {
                    if (e == null) {
                        if (bytes != null) {
                            UserHelper.this.avatar = BasicUtil.bytesToBitmap(bytes);
                            for (UserListener listener : listeners) {
                                listener.OnUserDownloadAvatar();
                            }
                        }
                    } else {
                        for (UserListener listener : listeners) {
                            listener.HandleError(e.getCode());
                        }
                    }
                }
            });
        }
    }

    public Bitmap getAvatar() {
        return avatar;
    }

    public void setDefaultAddress(int position) {
        // Set locally before the save, so a failed save still leaves the new position on mUser.
        mUser.setDefaultAddressPosition(position);
        mUser.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (UserListener listener : listeners) {
                        listener.OnUserUpdate();
                    }
                }else {
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    /**
     * The old password comes first and the new one second. Success reuses OnUserResetPassword.
     */
    public void alterPassword(String oldPassword , String newPassword) {
        // Requires a logged-in user, as it runs on mUser.
        mUser.updatePasswordInBackground(oldPassword, newPassword, new UpdatePasswordCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    for (UserListener listener : listeners) {
                        listener.OnUserResetPassword();
                    }
                } else {
                    for (UserListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public enum USER_STATUS {
        VALID,
        INVALID
    }
}
