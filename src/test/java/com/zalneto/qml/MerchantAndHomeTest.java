/*
 * Covers choosing the merchant by city, the main screen's tabs and pager, and the homepage's
 * banners and buttons. Each test drives real activities and reads the backend through the base
 * class helpers. Whether the buyer already has a merchant decides how the city chooser behaves:
 * with none it shows no back arrow and hands on to the main screen, with one it only finishes. The
 * location test runs the map client's own threads against the looper clock. One test clears a
 * static helper by reflection so that the homepage's data arrives late.
 */
package com.zalneto.qml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.controller.activity.ChooseCityController;
import com.zalneto.qml.presenter.instance.ActivityInstance;
import com.zalneto.qml.presenter.instance.CommodityInstance;
import com.zalneto.qml.presenter.listener.activity.ChooseCityListener;
import com.zalneto.qml.view.activity.ChooseCity;
import com.zalneto.qml.view.activity.ChooseSchool;
import com.zalneto.qml.view.activity.ExpressActivity;
import com.zalneto.qml.view.activity.MainActivity;
import com.zalneto.qml.view.widget.CustomViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Issue 7: choosing the merchant by city, the main screen and the homepage.
 */
public class MerchantAndHomeTest extends AppTestCase {

    /** Starts the screen the intent names, as the system does. */
    private static Activity start(Intent intent) throws Exception {
        // The intent must name a component, because its class is loaded by name to build the
        // screen it points at.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The texts of the list's rows, laid out as on a phone screen. */
    private static List<String> rows(ViewGroup list) {
        // Rows exist only after a layout pass, so the list is laid out before its children are
        // read.
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row that is not a TextView counts as an empty string, so positions still line up
            // with the list.
            texts.add(row instanceof TextView ? ((TextView) row).getText().toString() : "");
        }
        return texts;
    }

    private static String toastView() {
        // Reads the text off the toast's own view rather than the shadow's recorded text. The view
        // must be a TextView or the cast fails.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void chooseMerchantByCity() throws Exception {
        // The buyer signs in without a merchant, so this is the first choice.
        logIn(BUYER, PASSWORD);
        ChooseCity screen = start(ChooseCity.class);
        // Without a merchant the chooser shows no navigation icon, so it offers no way back.
        assertNull(((Toolbar) screen.findViewById(R.id.toolbar)).getNavigationIcon());
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.choose_city_all_city_list);
        // Cities and their merchants share one list, each city followed by its merchants. Index 4
        // is the only merchant under the second city.
        assertEquals("[上海, 邻家鲜果超市, 弄堂便利店, 北京, 胡同小卖部]", rows(list).toString());

        click(list.getChildAt(4));
        // The choice is saved on the buyer in the backend, and seller3 is that merchant's id.
        UserModel buyer = storedBuyer();
        assertEquals("seller3", buyer.getMerchant());
        assertEquals("胡同小卖部", buyer.getMerchantName());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // On a first choice the chooser also starts the main screen, which then shows the new
        // merchant's name.
        MainActivity main = (MainActivity) start(shadowOf(screen).getNextStartedActivity());
        assertEquals("胡同小卖部", text(main, R.id.location_text));
    }

    @Test
    public void schoolChooserOpens() {
        assertNotNull(start(ChooseSchool.class).getSupportActionBar());
    }

    @Test
    public void changeMerchantRefreshesGoods() {
        logInBuyerWithMerchant();
        // The first getInstance call starts the goods query and idle lets it fill. The current
        // merchant has 4 goods.
        CommodityInstance.getInstance();
        idle();
        assertEquals(4, CommodityInstance.getInstance().getData().size());
        ChooseCity screen = start(ChooseCity.class);
        // With a merchant already set, the back arrow is shown.
        assertNotNull(((Toolbar) screen.findViewById(R.id.toolbar)).getNavigationIcon());
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.choose_city_all_city_list);
        // The list is laid out so that the fifth row exists before it is clicked.
        layout(list);

        click(list.getChildAt(4));
        assertEquals("seller3", storedBuyer().getMerchant());
        // Switching merchant refreshes the goods cache. The new merchant has no goods, so the
        // count drops to 0.
        assertEquals(0, CommodityInstance.getInstance().getData().size());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // Here the chooser only finishes with its result and starts no main screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void locatedCity() throws Exception {
        logIn(BUYER, PASSWORD);
        ChooseCity screen = start(ChooseCity.class);
        TextView label = (TextView) screen.findViewById(R.id.locate_city_name);
        // With no device the real AMap client reports an error on its own threads after about a
        // minute of clock: it is logged and the label keeps its text.
        String logged = null;
        // Each round moves the looper clock one second and sleeps 20 ms of real time so the
        // client's threads can run. The last message logged under the Qml tag is kept. The loop
        // ends when a message appears or after 300 rounds.
        for (int i = 0; i < 300 && logged == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Qml")) {
                logged = item.msg;
            }
        }
        assertEquals("error:12", logged);
        // The error leaves the label on its locating text, and tapping the label only shows a
        // coming-soon toast.
        assertEquals("定位中…", label.getText().toString());
        click(label);
        assertEquals("即将上线", toast());

        // A listener built on the screen's content view writes into the same label, so a
        // successful fix can be fed in by hand.
        ChooseCityListener listener = new ChooseCityListener(screen,
                new ChooseCityController(screen.findViewById(android.R.id.content), screen));
        AMapLocation fix = new AMapLocation("");
        // Error code 0 takes the success path, which puts the fix's city on the label.
        fix.setErrorCode(0);
        fix.setCity("上海市");
        listener.onLocationChanged(fix);
        assertEquals("上海市", label.getText().toString());
    }

    @Test
    public void mainScreen() {
        logInBuyerWithMerchant();
        MainActivity main = start(MainActivity.class);
        TextView title = (TextView) main.findViewById(R.id.location_text);
        assertEquals("邻家鲜果超市", title.getText().toString());

        CustomViewPager pager = (CustomViewPager) main.findViewById(R.id.content_fragment);
        int[] tabs = {R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_four};
        int primary = main.getResources().getColor(R.color.colorPrimary);
        // Tabs are visited in the order 1, 2, 3, 0, so each click changes the page and the test
        // ends on the first page.
        for (int page : new int[]{1, 2, 3, 0}) {
            click(main, tabs[page]);
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < tabs.length; i++) {
                TextView tab = (TextView) main.findViewById(tabs[i]);
                // Only the clicked tab is selected and drawn in the primary color; the other three
                // are neither.
                assertEquals(i == page, tab.isSelected());
                assertEquals(i == page, tab.getCurrentTextColor() == primary);
            }
        }

        // A swipe from right to left across the page does not page.
        long time = SystemClock.uptimeMillis();
        // The swipe starts 10 px from the right edge at mid height. Ten moves of a twelfth of the
        // width each carry it 10/12 of the width leftward over 100 ms.
        float x = pager.getWidth() - 10;
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x -= pager.getWidth() / 12f;
            pager.dispatchTouchEvent(
                    MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // The page stays at 0, so this pager does not turn on a swipe.
        assertEquals(0, pager.getCurrentItem());

        main.findViewById(R.id.locate_layout).performClick();
        // The chooser is started for a result, so its intent is read from the for-result queue.
        Intent choose = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChooseCity.class.getName(), choose.getComponent().getClassName());
        ChooseCity screen = start(ChooseCity.class, choose);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.choose_city_all_city_list);
        layout(list);
        click(list.getChildAt(4));
        // Only the result code is handed back, with no data, yet the main screen's title still
        // changes to the new merchant.
        shadowOf(main).receiveResult(choose, shadowOf(screen).getResultCode(), null);
        assertEquals("胡同小卖部", title.getText().toString());
    }

    @Test
    public void homepageActivities() throws Exception {
        logInBuyerWithMerchant();
        // As on a slow network, the activities come after the page is built: the helper that
        // MainController started is dropped, so the page's own ActivityInstance call queries them.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent()).create();
        // The field is static, so it is set on no instance. Clearing it after create() and before
        // start() is what makes the later call query again.
        Field helper = ActivityInstance.class.getDeclaredField("mHelper");
        helper.setAccessible(true);
        helper.set(null, null);
        MainActivity main = screen.start().resume().visible().get();
        idle();
        RecyclerView banners = (RecyclerView) main.findViewById(R.id.banner_list);
        // Two banners are shown, each with a loaded image.
        assertEquals(2, banners.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertNotNull(((ImageView) banners.getChildAt(i)).getDrawable());
        }
        // Tapping the first banner opens its link with a view intent.
        banners.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.example.com/activity/2", open.getDataString());
    }

    @Test
    public void dailySignIn() {
        logInBuyerWithMerchant();
        MainActivity main = start(MainActivity.class);
        View signIn = main.findViewById(R.id.button_credit);
        // The first sign-in of the day adds one point to the stored buyer.
        click(signIn);
        assertEquals("签到成功，积分+1", toastView());
        assertEquals(1, storedBuyer().getPoints());

        // A second tap on the same day shows the already-signed message and leaves the points at
        // 1.
        click(signIn);
        assertEquals("今天已经签到过了", toastView());
        assertEquals(1, storedBuyer().getPoints());
    }

    @Test
    public void homepageButtons() throws Exception {
        logInBuyerWithMerchant();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.button_express);
        // The express button starts the express screen.
        assertTrue(start(shadowOf(main).getNextStartedActivity()) instanceof ExpressActivity);

        click(main, R.id.button_rush);
        assertEquals("暂未开放", toast());
        // Counting shown toasts proves each click raised its own toast. The text alone could not
        // show this, because the same text stays latest.
        assertEquals(1, ShadowToast.shownToastCount());
        click(main, R.id.button_star);
        assertEquals("暂未开放", toast());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
