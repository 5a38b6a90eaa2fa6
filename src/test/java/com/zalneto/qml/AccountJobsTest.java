/*
 * Runs the account flows screen by screen under Robolectric: the boot route, sign-up and phone
 * verification, log-in and its refusals, password retrieval, profile edits, password change and
 * sign-out. Each test types into fields and clicks views, then checks the toast, the next activity
 * started, whether the screen is finishing, the count of log lines under the "SMS" tag, and the
 * current AVUser. Several tests chain screens: signUp registers NEW_PHONE first, lastSms reads
 * back the code texted to it, and child screens' results go back through receiveResult, followed
 * by idle so the async work has run before the asserts.
 */
package com.zalneto.qml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.GetDataCallback;
import com.zalneto.qml.view.activity.AlterActivity;
import com.zalneto.qml.view.activity.AlterPasswordActivity;
import com.zalneto.qml.view.activity.BootActivity;
import com.zalneto.qml.view.activity.ChooseCity;
import com.zalneto.qml.view.activity.Ensure;
import com.zalneto.qml.view.activity.Login;
import com.zalneto.qml.view.activity.MainActivity;
import com.zalneto.qml.view.activity.ProfileActivity;
import com.zalneto.qml.view.activity.Register;
import com.zalneto.qml.view.activity.RetrievePassword;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

/** The account jobs of issue 6, each run from its screen as a user runs it. */
public class AccountJobsTest extends AppTestCase {

    /**
     * A number that signUp expects to register successfully, unlike BUYER, which signUpErrors
     * expects to be taken already.
     */
    private static final String NEW_PHONE = "13700000000";

    /** Signs up NEW_PHONE / abc123 on the register screen and returns that screen. */
    private static Register signUp() {
        Register register = start(Register.class);
        type(register, R.id.register_layout_account_phone_number, NEW_PHONE);
        type(register, R.id.register_layout_account_password, PASSWORD);
        click(register, R.id.register_layout_register_ensure);
        return register;
    }

    /**
     * Returns the login screen so that callers can check whether it finished or what it started.
     */
    private static Login logInOnScreen(String phone, String password) {
        Login login = start(Login.class);
        type(login, R.id.username, phone);
        type(login, R.id.password, password);
        click(login, R.id.login_ensure);
        return login;
    }

    @Test
    public void startRoutesByUser() {
        BootActivity boot = start(BootActivity.class);
        // With nobody signed in, Boot hands over to Login and finishes, so Back doesn't return to
        // it.
        assertEquals(Login.class.getName(), started(boot));
        assertTrue(boot.isFinishing());

        // A signed-in buyer goes to ChooseCity, and goes to MainActivity once
        // logInBuyerWithMerchant has run.
        logIn(BUYER, PASSWORD);
        assertEquals(ChooseCity.class.getName(), started(start(BootActivity.class)));

        logInBuyerWithMerchant();
        assertEquals(MainActivity.class.getName(), started(start(BootActivity.class)));
    }

    @Test
    public void signUpOpensEnsureAndTextsCode() {
        Login login = start(Login.class);
        click(login, R.id.sign_up);
        assertEquals(Register.class.getName(), started(login));

        Register register = signUp();
        // A successful sign-up moves on to Ensure, closes Register and texts a code to NEW_PHONE.
        assertEquals(Ensure.class.getName(), started(register));
        assertTrue(register.isFinishing());
        assertNotNull(lastSms(NEW_PHONE));
    }

    @Test
    public void signUpErrors() {
        Register register = start(Register.class);
        // Each row is phone, password and expected toast, run in order on one screen: a 7-digit
        // phone, a 5-character password, a password with an underscore, and BUYER's number, which
        // is already registered.
        String[][] cases = {{"1380000", PASSWORD, "请输入11位手机号码"},
                {NEW_PHONE, "abc12", "密码不能少于6位"},
                {NEW_PHONE, "abc_123", "密码只能由字母和数字组成，长度为6到16位"},
                {BUYER, PASSWORD, "该手机号已注册"}};
        for (String[] c : cases) {
            type(register, R.id.register_layout_account_phone_number, c[0]);
            type(register, R.id.register_layout_account_password, c[1]);
            click(register, R.id.register_layout_register_ensure);
            assertEquals(c[2], toast());
        }
        // None of the refusals may close the screen.
        assertFalse(register.isFinishing());
    }

    @Test
    public void verifyPhoneThenLogIn() {
        signUp();
        Ensure ensure = start(Ensure.class);
        // Ensure shows the number that was just signed up.
        assertEquals(NEW_PHONE, text(ensure, R.id.ensure_phone));

        // A code that was never sent is refused, and the screen stays open.
        type(ensure, R.id.ensure_verification, "000000");
        click(ensure, R.id.ensure_button);
        assertEquals("验证失败，请检查验证码", toast());
        assertFalse(ensure.isFinishing());

        type(ensure, R.id.ensure_verification, lastSms(NEW_PHONE));
        click(ensure, R.id.ensure_button);
        assertEquals("注册成功", toast());
        assertTrue(ensure.isFinishing());

        // Logging out first makes logIn prove the new account on its own rather than reuse the
        // session from sign-up.
        AVUser.logOut();
        assertNotNull(logIn(NEW_PHONE, PASSWORD));
    }

    @Test
    public void newCodeStartsCountdown() {
        signUp();
        // SMS sends are counted as log lines under the "SMS" tag, so the count before the tap is
        // the baseline.
        int sent = ShadowLog.getLogsForTag("SMS").size();
        Ensure ensure = start(Ensure.class);
        TextView label = (TextView) ensure.findViewById(R.id.ensure_time);
        click(ensure, R.id.ensure_time);
        assertEquals(sent + 1, ShadowLog.getLogsForTag("SMS").size());
        // Right after the tap the label counts down from 59 and has no click listener, so no
        // second code can be asked for meanwhile.
        assertEquals("请等待59s", label.getText().toString());
        assertFalse(label.hasOnClickListeners());

        // 61 seconds of the main looper's clock carry the countdown past its last tick, after
        // which the label offers a new code and takes clicks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", label.getText().toString());
        assertTrue(label.hasOnClickListeners());
    }

    @Test
    public void logInBuyer() {
        Login login = logInOnScreen(BUYER, PASSWORD);
        assertTrue(login.isFinishing());
        // The intent is kept so that MainActivity starts with exactly what Login sent.
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The seed's buyer has no merchant yet: the main screen hands on to the merchant chooser.
        assertEquals(ChooseCity.class.getName(), started(start(MainActivity.class, main)));
    }

    @Test
    public void logInErrors() {
        // A wrong password for a real account comes back from the backend as an error toast.
        Login login = logInOnScreen(BUYER, "abc124");
        assertEquals("密码错误", toast());
        // Refused before any request: a request would end in a wrong-password / no-user toast.
        type(login, R.id.password, "abc12");
        click(login, R.id.login_ensure);
        assertEquals("密码不能少于6位", toast());
        // Ten digits fail the 11-digit phone check.
        type(login, R.id.username, "1380000000");
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login_ensure);
        assertEquals("请输入11位手机号码", toast());
        assertFalse(login.isFinishing());

        // Logging in with this account has to leave no signed-in user, keep the screen open and
        // start nothing.
        Login seller = logInOnScreen("13900000001", PASSWORD);
        assertNull(AVUser.getCurrentUser());
        assertFalse(seller.isFinishing());
        assertNull(started(seller));

        // An account that signed up but never verified is sent on to Ensure instead of the main
        // screen.
        signUp();
        assertEquals(Ensure.class.getName(), started(logInOnScreen(NEW_PHONE, PASSWORD)));
    }

    @Test
    public void unverifiedLogInSendsANewCodeThatVerifies() {
        signUp();
        AVUser.logOut();
        // Baseline count of SMS log lines, so the test can show that the log-in sends exactly one
        // new code.
        int sent = ShadowLog.getLogsForTag("SMS").size();
        assertEquals(Ensure.class.getName(), started(logInOnScreen(NEW_PHONE, PASSWORD)));
        assertEquals(sent + 1, ShadowLog.getLogsForTag("SMS").size());

        Ensure ensure = start(Ensure.class);
        // The latest code, the one this log-in sent, completes the verification.
        type(ensure, R.id.ensure_verification, lastSms(NEW_PHONE));
        click(ensure, R.id.ensure_button);
        assertEquals("注册成功", toast());
        assertNotNull(logIn(NEW_PHONE, PASSWORD));
    }

    @Test
    public void retrievePassword() {
        Login login = start(Login.class);
        click(login, R.id.forget_password);
        assertEquals(RetrievePassword.class.getName(), started(login));

        RetrievePassword retrieve = start(RetrievePassword.class);
        type(retrieve, R.id.retrieve_layout_account_phone_number, BUYER);
        click(retrieve, R.id.retrieve_layout_get_verification);
        assertEquals("请查收短信，并将验证码填入下方", toast());

        // Five digits fail the 6-digit code check.
        type(retrieve, R.id.retrieve_layout_account_verification, "12345");
        type(retrieve, R.id.retrieve_layout_account_password, "new456");
        click(retrieve, R.id.retrieve_layout_retrieve_ensure);
        assertEquals("请输入6位验证码", toast());

        // With the texted code the password changes: the screen closes, the old password no longer
        // logs in and the new one does.
        type(retrieve, R.id.retrieve_layout_account_verification, lastSms(BUYER));
        click(retrieve, R.id.retrieve_layout_retrieve_ensure);
        assertTrue(retrieve.isFinishing());
        assertNull(logIn(BUYER, PASSWORD));
        assertNotNull(logIn(BUYER, "new456"));
    }

    @Test
    public void profile() throws Exception {
        logIn(BUYER, PASSWORD);
        ProfileActivity profile = start(ProfileActivity.class);
        assertEquals("小明", text(profile, R.id.user_name));
        assertEquals(BUYER, text(profile, R.id.user_phone));

        // Rename: AlterActivity's result is handed back to the profile by hand, since Robolectric
        // doesn't pass results between started activities, and idle lets the save finish.
        click(profile, R.id.change_name);
        Intent alterIntent = shadowOf(profile).getNextStartedActivity();
        AlterActivity alter = start(AlterActivity.class, alterIntent);
        type(alter, R.id.edit_alter, "小红");
        click(alter, R.id.toolbar_confirm);
        assertTrue(alter.isFinishing());
        shadowOf(profile).receiveResult(alterIntent, shadowOf(alter).getResultCode(),
                shadowOf(alter).getResultIntent());
        idle();
        assertEquals("小红", text(profile, R.id.user_name));
        // The stored user has to carry the new nickname as well as the screen.
        assertEquals("小红", storedBuyer().getNickName());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 PNG is registered under a content URI, so the picker's result has real image
        // bytes behind it.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/1");
        shadowOf(profile.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        click(profile, R.id.head);
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        // A one-slot array lets the anonymous callback hand back the bytes, and idle runs the
        // callback before the check.
        final byte[][] saved = new byte[1][];
        storedBuyer().getAvatar().getDataInBackground(new GetDataCallback() {
            @Override
            public void done(byte[] bytes, AVException e) {
                saved[0] = bytes;
            }
        });
        idle();
        // The stored avatar has to be the picked bytes unchanged, and the head has to show the
        // 8-pixel-wide picture.
        assertArrayEquals(png.toByteArray(), saved[0]);
        BitmapDrawable head = (BitmapDrawable) ((ImageView) profile.findViewById(R.id.head)).getDrawable();
        assertEquals(8, head.getBitmap().getWidth());

        // Changing the phone is refused with a toast, and its text is read from the toast's view.
        click(profile, R.id.change_phone);
        assertEquals("暂不支持修改手机号", ((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    @Test
    public void reopenedProfileShowsTheSavedAvatar() throws Exception {
        // The avatar is saved before the profile opens and nothing is picked here, so the head's
        // picture has to come from the stored avatar.
        saveAvatar(logIn(BUYER, PASSWORD));
        ProfileActivity profile = start(ProfileActivity.class);
        BitmapDrawable head = (BitmapDrawable) ((ImageView) profile.findViewById(R.id.head)).getDrawable();
        assertEquals(48, head.getBitmap().getWidth());
    }

    /** Checks the restart at Boot with a cleared back stack, and that Boot then opens Login. */
    private static void assertRestartsAtLogin(Activity activity) {
        assertNull(AVUser.getCurrentUser());
        Intent boot = shadowOf(activity).getNextStartedActivity();
        assertEquals(BootActivity.class.getName(), boot.getComponent().getClassName());
        // The flags have to be exactly NEW_TASK with CLEAR_TASK, so Back can't reach screens from
        // the signed-in session.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, boot.getFlags());
        assertEquals(Login.class.getName(), started(start(BootActivity.class, boot)));
    }

    @Test
    public void changePassword() {
        logIn(BUYER, PASSWORD);
        ProfileActivity profile = start(ProfileActivity.class);
        click(profile, R.id.change_password);
        assertEquals(AlterPasswordActivity.class.getName(), started(profile));

        AlterPasswordActivity alter = start(AlterPasswordActivity.class);
        type(alter, R.id.old_password, PASSWORD);
        type(alter, R.id.new_password, "new456");
        type(alter, R.id.new_password_again, "new456");
        // A correct change signs the user out and restarts at Login, and afterwards only the new
        // password logs in.
        click(alter, R.id.commit_alter);
        assertRestartsAtLogin(alter);
        assertNull(logIn(BUYER, PASSWORD));
        assertNotNull(logIn(BUYER, "new456"));
    }

    @Test
    public void changePasswordErrors() {
        logIn(BUYER, PASSWORD);
        AlterPasswordActivity alter = start(AlterPasswordActivity.class);
        // The old password is right here, so only the mismatched new passwords can cause the
        // toast.
        type(alter, R.id.old_password, PASSWORD);
        type(alter, R.id.new_password, "new456");
        type(alter, R.id.new_password_again, "new457");
        click(alter, R.id.commit_alter);
        assertEquals("两次输入的新密码不一致", toast());

        // Now the new passwords match but the old one is wrong: an error toast, still signed in,
        // no restart, and the old password still works.
        type(alter, R.id.old_password, "abc124");
        type(alter, R.id.new_password_again, "new456");
        click(alter, R.id.commit_alter);
        assertEquals("密码错误", toast());
        assertNotNull(AVUser.getCurrentUser());
        assertNull(shadowOf(alter).getNextStartedActivity());
        assertNotNull(logIn(BUYER, PASSWORD));
    }

    @Test
    public void signOut() {
        logIn(BUYER, PASSWORD);
        ProfileActivity profile = start(ProfileActivity.class);
        // Sign-out clears the user and restarts at Login the same way a password change does.
        click(profile, R.id.sign_out);
        assertRestartsAtLogin(profile);
    }
}
