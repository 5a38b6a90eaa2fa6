// Stands in for the LeanCloud Android SDK and its cloud (stubs/: no registry serves the SDK here).
package com.avos.avoscloud;

import java.util.Map;
import java.util.Objects;

/**
 * A user of the class "_User". The signed-in user is one cached object, handed out by every
 * getCurrentUser until logOut or the next login. Verification and reset codes go out by SMS,
 * which here is the Android log under tag "SMS".
 */
public class AVUser extends AVObject {

    private String password;

    public static AVUser getCurrentUser() {
        return Cloud.current;
    }

    @SuppressWarnings("unchecked")
    public static <T extends AVUser> T getCurrentUser(Class<T> c) {
        return (T) Cloud.current;
    }

    public static void alwaysUseSubUserClass(Class<? extends AVUser> c) {
        Cloud.userClass = c;
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobilePhoneNumber(String phone) {
        put("mobilePhoneNumber", phone);
    }

    public String getMobilePhoneNumber() {
        return getString("mobilePhoneNumber");
    }

    /** Refuses a taken username (202) or phone (214); else stores the user, signs it in and texts a code. */
    public void signUpInBackground(final SignUpCallback callback) {
        String phone = getMobilePhoneNumber();
        final AVException e = Cloud.user("username", getString("username")) != null
                ? new AVException(202, "Username has already been taken.")
                : Cloud.user("mobilePhoneNumber", phone) != null
                ? new AVException(214, "Mobile phone number has already been taken.") : null;
        if (e == null) {
            Cloud.save(this);
            Map<String, Object> r = Cloud.record(Cloud.USERS, objectId);
            r.put(Cloud.PASSWORD, password);
            r.put(Cloud.VERIFIED, false);
            password = null;
            Cloud.current = this;
            if (phone != null) Cloud.sms(Cloud.verifyCodes, phone);
        }
        Cloud.post(() -> callback.done(e));
    }

    /** 211 unknown user, 210 wrong password, 215 phone not verified; else a new c becomes current. */
    public static <T extends AVUser> void logInInBackground(String username, String password,
            final LogInCallback<T> callback, Class<T> c) {
        Map<String, Object> r = Cloud.user("username", username);
        final AVException e = r == null ? new AVException(211, "Could not find user.")
                : !Objects.equals(r.get(Cloud.PASSWORD), password)
                ? new AVException(210, "The username and password mismatch.")
                : r.get("mobilePhoneNumber") != null && !Boolean.TRUE.equals(r.get(Cloud.VERIFIED))
                ? new AVException(215, "Mobile phone number isn't verified.") : null;
        final T user = e == null ? Cloud.fill(Cloud.instance(c), r) : null;
        if (user != null) Cloud.current = user;
        Cloud.post(() -> callback.done(user, e));
    }

    public static void logOut() {
        Cloud.current = null;
    }

    /** Verifies the phone the code was sent to (603 for any other code). */
    public static void verifyMobilePhoneInBackground(String code, final AVMobilePhoneVerifyCallback callback) {
        Map<String, Object> r = Cloud.user("mobilePhoneNumber", Cloud.use(Cloud.verifyCodes, code));
        if (r != null) r.put(Cloud.VERIFIED, true);
        final AVException e = r == null ? new AVException(603, "Invalid SMS code.") : null;
        Cloud.post(() -> callback.done(e));
    }

    public static void requestMobilePhoneVerifyInBackground(String phone, final RequestMobileCodeCallback callback) {
        final AVException e = sendTo(phone, Cloud.verifyCodes);
        Cloud.post(() -> callback.done(e));
    }

    public static void requestPasswordResetBySmsCodeInBackground(String phone,
            final RequestMobileCodeCallback callback) {
        final AVException e = sendTo(phone, Cloud.resetCodes);
        Cloud.post(() -> callback.done(e));
    }

    /** Texts a code to a registered phone (213 otherwise). */
    private static AVException sendTo(String phone, Map<String, String> codes) {
        if (Cloud.user("mobilePhoneNumber", phone) == null) {
            return new AVException(213, "Could not find user with the mobile phone number.");
        }
        Cloud.sms(codes, phone);
        return null;
    }

    public static void resetPasswordBySmsCodeInBackground(String code, String newPassword,
            final UpdatePasswordCallback callback) {
        Map<String, Object> r = Cloud.user("mobilePhoneNumber", Cloud.use(Cloud.resetCodes, code));
        if (r != null) r.put(Cloud.PASSWORD, newPassword);
        final AVException e = r == null ? new AVException(603, "Invalid SMS code.") : null;
        Cloud.post(() -> callback.done(e));
    }

    /** The old password first, as the SDK takes them; a wrong old password is refused with 210. */
    public void updatePasswordInBackground(String oldPassword, String newPassword,
            final UpdatePasswordCallback callback) {
        Map<String, Object> r = Cloud.record(Cloud.USERS, objectId);
        final AVException e = r == null ? new AVException(211, "Could not find user.")
                : !Objects.equals(r.get(Cloud.PASSWORD), oldPassword)
                ? new AVException(210, "The old password is wrong.") : null;
        if (e == null) r.put(Cloud.PASSWORD, newPassword);
        Cloud.post(() -> callback.done(e));
    }
}
