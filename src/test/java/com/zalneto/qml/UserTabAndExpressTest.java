/*
 * Robolectric tests for the buyer's "me" tab and the express pickup feature. They cover the tab's
 * avatar and links, showing and spending points, filing an express request, the buyer's own
 * express orders with cancel and confirm, feedback, and the about screen. Tests seed stored data
 * with save and small builders such as withPoints and order, start activities directly, and check
 * both views and the records read back with stored. Robolectric does not launch started
 * activities, so open returns the Intent a click produced, and tests compare its target class or
 * start it themselves.
 */
package com.zalneto.qml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.zalneto.qml.model.ExpressOrder;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.utils.AppConstant;
import com.zalneto.qml.view.activity.AboutUsActivity;
import com.zalneto.qml.view.activity.AddressActivity;
import com.zalneto.qml.view.activity.CreditActivity;
import com.zalneto.qml.view.activity.ExpressActivity;
import com.zalneto.qml.view.activity.MainActivity;
import com.zalneto.qml.view.activity.ProfileActivity;
import com.zalneto.qml.view.activity.UserExpressActivity;
import com.zalneto.qml.view.fragment.ExpressDoneFragment;
import com.zalneto.qml.view.fragment.ExpressInFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserTabAndExpressTest extends AppTestCase {

    /**
     * Checks that merely showing the fourth tab starts nothing, so each later open call sees only
     * the Intent from its own click.
     */
    private static MainActivity meTab() {
        MainActivity main = mainTab(R.id.tab_four);
        assertNull(shadowOf(main).getNextStartedActivity());
        return main;
    }

    /**
     * Yields null when the click started no activity.
     */
    private static Intent open(Activity activity, int id) {
        click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The user is saved after setting points so screens that read the user from storage see the
     * new balance.
     */
    private static UserModel withPoints(int points) {
        UserModel user = logInBuyerWithMerchant();
        user.setPoints(points);
        save(user);
        return user;
    }

    @Test
    public void meTabShowsAvatarAndOpensEachScreen() {
        logInBuyerWithMerchant();
        MainActivity main = meTab();
        ImageView head = (ImageView) main.findViewById(R.id.user_head);
        // With no avatar stored, the head shows the default_avatar resource.
        assertEquals(R.drawable.default_avatar, shadowOf(head.getDrawable()).getCreatedFromResId());

        // Each open consumes the started Intent, so these checks run independently in sequence;
        // the head and the profile row both lead to ProfileActivity.
        assertEquals(ProfileActivity.class.getName(), open(main, R.id.user_head).getComponent().getClassName());
        assertEquals(ProfileActivity.class.getName(), open(main, R.id.user_profile).getComponent().getClassName());
        assertEquals(CreditActivity.class.getName(), open(main, R.id.user_integrate).getComponent().getClassName());
        assertEquals(UserExpressActivity.class.getName(), open(main, R.id.user_express).getComponent().getClassName());
        Intent address = open(main, R.id.user_address);
        assertEquals(AddressActivity.class.getName(), address.getComponent().getClassName());
        // The address screen opens in ADDRESS_MANAGE mode, as opposed to the "choose" mode that
        // checkout uses.
        assertEquals(AppConstant.ADDRESS_MANAGE, address.getStringExtra("type"));
        assertEquals(AboutUsActivity.class.getName(), open(main, R.id.about_qml).getComponent().getClassName());
    }

    @Test
    public void meTabShowsDownloadedAvatar() throws Exception {
        // The avatar is saved before the tab opens, and the head then shows a downloaded bitmap 48
        // pixels wide.
        saveAvatar(logInBuyerWithMerchant());
        ImageView head = (ImageView) meTab().findViewById(R.id.user_head);
        assertEquals(48, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void pointsShowAndUseOpensExpress() {
        withPoints(3);
        CreditActivity credit = start(CreditActivity.class);
        assertEquals("3", text(credit, R.id.user_credit));
        assertEquals(ExpressActivity.class.getName(), open(credit, R.id.use_credit).getComponent().getClassName());
    }

    /**
     * Sets all seven fields on every call so one looped case cannot leak into the next; the remark
     * is cleared, and number and both addresses stay fixed.
     */
    private static void fill(Activity a, String contacts, String phone, String company) {
        type(a, R.id.receiver_contacts, contacts);
        type(a, R.id.receiver_phone, phone);
        type(a, R.id.receiver_remark, "");
        type(a, R.id.express_number, "A-12");
        type(a, R.id.express_company, company);
        type(a, R.id.express_address, "3号楼201");
        type(a, R.id.express_get_address, "东门驿站");
    }

    @Test
    public void expressRequestIsSavedAndCostsOnePoint() {
        UserModel user = withPoints(2);
        ExpressActivity express = start(ExpressActivity.class);
        // The screen shows the balance read from the stored user, after the "当前积分:" prefix.
        assertEquals("当前积分:2", text(express, R.id.user_credit));
        fill(express, "张三", "13811112222", "顺丰");
        // The remark is typed after fill because fill clears it.
        type(express, R.id.receiver_remark, "放门口");
        click(express, R.id.commit_express);

        // The order keeps the user's objectId as a string, and the pickup point from
        // express_get_address is stored as "addressNew".
        List<ExpressOrder> orders = stored(ExpressOrder.class);
        assertEquals(1, orders.size());
        ExpressOrder order = orders.get(0);
        assertEquals(ExpressOrder.ORDER_NORMAL, order.getStatus());
        assertEquals(user.getObjectId(), order.getString("user"));
        assertEquals("张三", order.getContacts());
        assertEquals("13811112222", order.getTelephone());
        assertEquals("放门口", order.getString("remark"));
        assertEquals("A-12", order.getNumber());
        assertEquals("顺丰", order.getCompany());
        assertEquals("3号楼201", order.getAddress());
        assertEquals("东门驿站", order.getString("addressNew"));
        // The buyer is found among stored users by objectId; one request takes the balance from 2
        // to 1.
        assertEquals(1, stored(UserModel.class).stream()
                .filter(u -> u.getObjectId().equals(user.getObjectId())).findFirst().get().getPoints());
        assertTrue(express.isFinishing());
    }

    @Test
    public void closedExpressScreenTakesNoPoint() {
        withPoints(3);
        // This screen, opened from the first tab's express button, is closed by the home item
        // without committing.
        ExpressActivity closed = start(ExpressActivity.class, open(mainTab(R.id.tab_one), R.id.button_express));
        shadowOf(closed).clickMenuItem(android.R.id.home);
        ExpressActivity express = start(ExpressActivity.class, open(start(CreditActivity.class), R.id.use_credit));
        fill(express, "钱七", "13611112222", "韵达");
        click(express, R.id.commit_express);
        // Starting from 3 points, only the later commit takes a point: 3 − 1 = 2.
        assertEquals(2, storedBuyer().getPoints());
    }

    @Test
    public void expressRequestErrorsSaveNothing() {
        withPoints(0);
        ExpressActivity express = start(ExpressActivity.class);
        // Each case breaks one thing: a 10-digit phone, empty contacts, an empty company, then
        // otherwise valid fields with a balance of 0.
        String[][] cases = {
                {"张三", "1381111222", "顺丰", express.getString(R.string.phone_invalid)},
                {"", "13811112222", "顺丰", express.getString(R.string.contacts_invalid)},
                {"张三", "13811112222", "", "请完善信息"},
                {"张三", "13811112222", "顺丰", "您的积分不够"}};
        for (String[] c : cases) {
            fill(express, c[0], c[1], c[2]);
            click(express, R.id.commit_express);
            assertEquals(c[3], toast());
        }
        // No case saves an order, and the screen stays open for corrections.
        assertTrue(stored(ExpressOrder.class).isEmpty());
        assertFalse(express.isFinishing());
    }

    /**
     * Saves an express order for the user with the given status; address and number derive from
     * the company, e.g. "申通" gives "申通地址" and "申通-1", so rows can be matched to orders.
     */
    private static void order(UserModel user, int status, String company) {
        ExpressOrder order = new ExpressOrder();
        order.setUser(user.getObjectId());
        order.setStatus(status);
        order.setCompany(company);
        order.setAddress(company + "地址");
        order.setContacts("李四");
        order.setTelephone("13822223333");
        order.setNumber(company + "-1");
        save(order);
    }

    /**
     * Finds the first fragment of the page's class and returns null if none exists.
     */
    private static RecyclerView list(UserExpressActivity activity, Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                RecyclerView list = f.getView().findViewById(R.id.express_list);
                // Measure and layout at 480×2000 make the RecyclerView create its rows, so
                // getChildAt finds them.
                list.measure(0, 0);
                list.layout(0, 0, 480, 2000);
                return list;
            }
        }
        return null;
    }

    /**
     * Collects the company text of each laid-out row in display order.
     */
    private static List<String> companies(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.express_company));
        }
        return names;
    }

    @Test
    public void myExpressOrdersListCancelAndConfirm() {
        UserModel user = logInBuyerWithMerchant();
        // The five orders cover every status the two tabs split: normal, handled, completed and a
        // cancel request.
        order(user, ExpressOrder.ORDER_NORMAL, "圆通");
        order(user, ExpressOrder.ORDER_HANDLE, "中通");
        order(user, ExpressOrder.ORDER_COMPLETED, "韵达");
        order(user, ExpressOrder.ORDER_NORMAL, "申通");
        order(user, ExpressOrder.ORDER_CANCEL_REQUEST, "邮政");
        UserExpressActivity activity = start(UserExpressActivity.class);

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.express_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("进行中", tabs.getTabAt(0).getText().toString());
        assertEquals("已完成", tabs.getTabAt(1).getText().toString());
        RecyclerView in = list(activity, ExpressInFragment.class);
        // In progress shows the NORMAL and HANDLE orders, newest first; the CANCEL_REQUEST order
        // (邮政) appears in neither tab.
        assertEquals(Arrays.asList("申通", "中通", "圆通"), companies(in));
        // The row view with id express_time shows the order number, "申通-1".
        int[] ids = {R.id.express_address, R.id.receiver_contacts, R.id.receiver_phone, R.id.express_time};
        String[] shown = {"申通地址", "李四", "13822223333", "申通-1"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(in.getChildAt(0), ids[i]));
        }
        assertEquals(Arrays.asList("韵达"), companies(list(activity, ExpressDoneFragment.class)));

        // Cancel on the 申通 row needs confirming with the dialog's positive button before it leaves
        // the list.
        in.getChildAt(0).findViewById(R.id.cancel).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Arrays.asList("中通", "圆通"), companies(list(activity, ExpressInFragment.class)));

        // Row 1 is now 圆通; confirming it moves it to the done list, after 韵达.
        click(in.getChildAt(1), R.id.confirm);
        assertEquals(Arrays.asList("中通"), companies(list(activity, ExpressInFragment.class)));
        assertEquals(Arrays.asList("韵达", "圆通"), companies(list(activity, ExpressDoneFragment.class)));
        // The seeded 邮政 plus the cancelled 申通 give 2 cancel requests, so cancel sets
        // CANCEL_REQUEST rather than deleting the order.
        int cancelled = 0;
        for (ExpressOrder o : stored(ExpressOrder.class)) {
            cancelled += o.getStatus() == ExpressOrder.ORDER_CANCEL_REQUEST ? 1 : 0;
        }
        assertEquals(2, cancelled);
    }

    @Test
    public void feedbackIsSaved() {
        logInBuyerWithMerchant();
        MainActivity main = meTab();
        click(main, R.id.user_feedback);
        // The feedback dialog's content view is the EditText, and its positive button saves the
        // text.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("送货很快");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        final List<AVObject> found = new ArrayList<>();
        // The Feedback records are read back by a background query whose callback fills found.
        new AVQuery<AVObject>("Feedback").findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                found.addAll(list);
            }
        });
        // idle lets the query callback run before the assertions.
        idle();
        assertEquals(1, found.size());
        assertEquals("送货很快", found.get(0).getString("content"));
    }

    @Test
    public void aboutShowsTitleAndBackCloses() {
        logInBuyerWithMerchant();
        AboutUsActivity about = start(AboutUsActivity.class);
        Toolbar toolbar = (Toolbar) about.findViewById(R.id.toolbar);
        assertEquals("关于我们", toolbar.getTitle().toString());
        // The up arrow must be enabled so the home menu item below can close the screen.
        assertTrue((about.getSupportActionBar().getDisplayOptions()
                & android.support.v7.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertNull(shadowOf(about).getNextStartedActivity());
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
