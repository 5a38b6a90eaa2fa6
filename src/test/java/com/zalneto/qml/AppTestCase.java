package com.zalneto.qml;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.SaveCallback;
import com.zalneto.qml.model.UserModel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's tests: each starts from the seed data (Qml.onCreate runs for every test) with
 * the app's static helpers cleared, since Robolectric keeps static fields between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    public static final String BUYER = "13800000000";
    public static final String PASSWORD = "abc123";

    @Before
    public void clearInstances() throws Exception {
        for (String name : new String[]{"Activity", "Address", "Cart", "Commodity", "CommodityType",
                "Express", "Merchant", "Order"}) {
            for (Field field : Class.forName("com.zalneto.qml.presenter.instance." + name + "Instance")
                    .getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Runs what the stand-in backend and the app have posted to the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the backend, as the login screen does, and returns the current user. */
    protected static UserModel logIn(String phone, String password) {
        AVUser.logInInBackground(phone, password, new LogInCallback<UserModel>() {
            @Override
            public void done(UserModel user, AVException e) {
            }
        }, UserModel.class);
        idle();
        return AVUser.getCurrentUser(UserModel.class);
    }

    /** The seed's buyer, signed in, with the seed's seller with goods as merchant. */
    protected static UserModel logInBuyerWithMerchant() {
        UserModel user = logIn(BUYER, PASSWORD);
        user.setMerchant("seller1");
        user.setMerchantName("邻家鲜果超市");
        user.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
            }
        });
        idle();
        return user;
    }

    /** The last code the backend sent by SMS to this phone. */
    protected static String lastSms(String phone) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMS")) {
            if (item.msg.startsWith("SMS to " + phone + ": ")) {
                code = item.msg.substring(item.msg.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }

    /** Every record of the class in the backend, as a fresh query hands them out. */
    protected static <T extends AVObject> List<T> stored(Class<T> type) {
        final List<T> found = new ArrayList<>();
        AVQuery.getQuery(type).findInBackground(new FindCallback<T>() {
            @Override
            public void done(List<T> list, AVException e) {
                found.addAll(list);
            }
        });
        idle();
        return found;
    }
}
