package com.zalneto.qml;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.LogInCallback;
import com.avos.avoscloud.SaveCallback;
import com.zalneto.qml.model.Address;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.view.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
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
        save(user);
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

    /** Saves the record in the backend and runs what that posted. */
    protected static void save(AVObject object) {
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
            }
        });
        idle();
    }

    /** Gives the user the seed's 48-pixel apple as avatar, saved as the profile screen saves one. */
    protected static void saveAvatar(UserModel user) throws IOException {
        AVFile avatar = new AVFile(user.getObjectId(), Files.readAllBytes(Paths.get("stubs/img/apple.png")));
        avatar.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
            }
        });
        idle();
        user.setAvatar(avatar);
        save(user);
    }

    /** Saves an address for the signed-in user, as the address screens do. */
    protected static void saveAddress(String contacts, String phone, String address) {
        Address ads = new Address();
        ads.setContacts(contacts);
        ads.setTelephone(phone);
        ads.setAddress(address);
        ads.setUser(AVUser.getCurrentUser().getObjectId());
        save(ads);
    }

    /** The seed's buyer as the backend holds it. */
    protected static UserModel storedBuyer() {
        for (UserModel user : stored(UserModel.class)) {
            if ("buyer1".equals(user.getObjectId())) {
                return user;
            }
        }
        return null;
    }

    /** Starts the screen with this intent, as the system does, and runs what it posted. */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen with a plain intent. */
    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** The main screen of the signed-in user, on the tab with this id. */
    protected static MainActivity mainTab(int tab) {
        MainActivity main = start(MainActivity.class);
        click(main, tab);
        return main;
    }

    /** Clicks the view, then runs what the click and the backend posted. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the view with this id inside root, as click(View) does. */
    protected static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Clicks the screen's view with this id, as click(View) does. */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The text of the TextView with this id inside root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the screen's TextView with this id. */
    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Types the text into the screen's EditText with this id. */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of the latest toast. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class name of the next screen the screen started, or null if none. */
    protected static String started(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Lays the list out as on a phone screen, 480 by 2000 pixels, and returns it. */
    protected static <T extends View> T layout(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    /** A real tap on the list's row at index. */
    protected static void touch(RecyclerView list, int index) {
        View child = list.getChildAt(index);
        float x = child.getLeft() + 1, y = child.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
