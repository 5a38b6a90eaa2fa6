/*
 * Tests the buyer's order tab. Orders saved straight to the backend are split into three lists by
 * status, and their row buttons cancel, confirm, delete, show details or order again. The static
 * user field is set by each test before any order is made, since order() reads it. The buy-again
 * helpers open the resettle screen from the completed list, and the address book tests use them
 * too. Every order here holds two apples at 3.5 and one banana at 1.0, for a total of 8.0 and a
 * cost of 4.0.
 */
package com.zalneto.qml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalneto.qml.model.Cart;
import com.zalneto.qml.model.Order;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.instance.CartInstance;
import com.zalneto.qml.utils.AppConstant;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.AddressActivity;
import com.zalneto.qml.view.activity.OrderDetails;
import com.zalneto.qml.view.activity.ResettleActivity;
import com.zalneto.qml.view.activity.Settle;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OrderJobsTest extends AppTestCase {

    /**
     * Recycler ids in tab order. list() indexes this array by tab position, so the order must
     * match the tabs.
     */
    private static final int[] LISTS = {R.id.order_normal_list, R.id.receive_recycler, R.id.order_finish_recycler};

    /**
     * Shared across the helpers and set by each test; order() and completedOrder() depend on it.
     */
    private static UserModel user;

    private static Cart cart(String name, double price, int count) {
        Cart cart = new Cart();
        cart.setName(name);
        cart.setPrice(price);
        // Cost is half the price, so an order's cost total is half its price total.
        cart.setCost(price / 2);
        cart.setCount(count);
        return cart;
    }

    /** An order of the signed-in buyer as checkout saves it: 2 苹果 and 1 香蕉, with a seller's status. */
    private static Order order(int status) throws Exception {
        Order order = new Order();
        order.setUser(user.getObjectId());
        order.setStatus(status);
        // The lines are stored as JSON. 2 × 3.5 + 1 × 1.0 = 8.0 total and 2 × 1.75 + 1 × 0.5 = 4.0
        // cost, which match the two totals set next.
        order.setOrder(BasicUtil.toJson(Arrays.asList(cart("苹果", 3.5, 2), cart("香蕉", 1.0, 1))));
        order.setTotal(8.0);
        order.setTotalCost(4.0);
        order.setPayMethod("货到付款");
        order.setAddress("上海市静安区1号");
        order.setContacts("张三");
        order.setTelephone("13800000000");
        order.setMerchant("seller1");
        // The order is saved and the looper idled, so it has its id and creation time when
        // returned.
        save(order);
        return order;
    }

    /** Clicks the order tab and returns its list, laid out. */
    private static RecyclerView list(Activity main, int tab) {
        TabLayout tabs = (TabLayout) main.findViewById(R.id.order_tab_layout);
        // The TabLayout's first child is its strip of tab views, and clicking one selects that
        // tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
        // The list is laid out so its rows exist before the caller reads them.
        return layout((RecyclerView) main.findViewById(LISTS[tab]));
    }

    private static int status(Order order) {
        // Reads fresh from the backend; -1 means no stored order had that id.
        for (Order stored : stored(Order.class)) {
            if (stored.getObjectId().equals(order.getObjectId())) {
                return stored.getStatus();
            }
        }
        return -1;
    }

    private static AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling and deleting both ask with this same message, so this helper serves both.
        assertEquals("确定要删除该订单吗？", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    private static void assertGoods(RecyclerView goods) {
        layout(goods);
        assertEquals(2, goods.getChildCount());
        assertEquals("苹果", text(goods.getChildAt(0), R.id.goods_name));
        // The price is shown with a yuan sign and the count with an x.
        assertEquals("￥3.5", text(goods.getChildAt(0), R.id.goods_price));
        assertEquals("x2", text(goods.getChildAt(0), R.id.goods_number));
        assertEquals("香蕉", text(goods.getChildAt(1), R.id.goods_name));
    }

    @Test
    public void listsSplitTheOrdersByStatusNewestFirst() throws Exception {
        user = logInBuyerWithMerchant();
        // The two orders are created in this order, so the pending list must show the newer one
        // first.
        Order older = order(Order.ORDER_NORMAL);
        Order newer = order(Order.ORDER_NORMAL);
        Order handle = order(Order.ORDER_HANDLE);
        Order completed = order(Order.ORDER_COMPLETED);
        // Cancel-requested and deleted orders appear in none of the three lists, as the counts 2,
        // 1 and 1 below show.
        order(Order.ORDER_CANCEL_REQUEST);
        order(Order.ORDER_DELETE);
        Activity main = mainTab(R.id.tab_three);

        TabLayout tabs = (TabLayout) main.findViewById(R.id.order_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("待处理", tabs.getTabAt(0).getText());
        assertEquals("处理中", tabs.getTabAt(1).getText());
        assertEquals("已完成", tabs.getTabAt(2).getText());

        RecyclerView normal = list(main, 0);
        assertEquals(2, normal.getChildCount());
        View row = normal.getChildAt(0);
        assertEquals(newer.getObjectId(), text(row, R.id.order_number_info));
        assertEquals("8.0元", text(row, R.id.pay_money));
        // Creation time is shown to the minute, in the default locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(newer.getCreatedAt()),
                text(row, R.id.order_time_info));
        assertEquals("货到付款", text(row, R.id.pay_way_info));
        assertEquals(older.getObjectId(), text(normal.getChildAt(1), R.id.order_number_info));

        RecyclerView handled = list(main, 1);
        assertEquals(1, handled.getChildCount());
        assertEquals(handle.getObjectId(), text(handled.getChildAt(0), R.id.order_number_info));
        RecyclerView done = list(main, 2);
        assertEquals(1, done.getChildCount());
        assertEquals(completed.getObjectId(), text(done.getChildAt(0), R.id.order_number_info));
    }

    @Test
    public void cancelAskThenRequestsCancelAndPayNowIsComing() throws Exception {
        user = logInBuyerWithMerchant();
        Order order = order(Order.ORDER_NORMAL);
        Activity main = mainTab(R.id.tab_three);
        RecyclerView normal = list(main, 0);

        // Pay now only shows a coming-soon toast.
        click(normal.getChildAt(0), R.id.pay_now);
        assertEquals("即将上线", toast());

        click(normal.getChildAt(0), R.id.order_cancel);
        AlertDialog dialog = dialog();
        // The negative button closes the dialog without changing the order.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertEquals(Order.ORDER_NORMAL, status(order));
        // Laying out again picks up any adapter change, and the row is still there.
        assertEquals(1, layout(normal).getChildCount());

        click(normal.getChildAt(0), R.id.order_cancel);
        // Confirming turns the order into a cancel request, which drops it from the pending list.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Order.ORDER_CANCEL_REQUEST, status(order));
        assertEquals(0, layout(normal).getChildCount());
    }

    @Test
    public void confirmReceiptMovesTheOrderToCompleted() throws Exception {
        user = logInBuyerWithMerchant();
        Order order = order(Order.ORDER_HANDLE);
        Activity main = mainTab(R.id.tab_three);

        // Confirming receipt on the in-progress row moves that order to the completed list.
        click(list(main, 1).getChildAt(0), R.id.confirm);
        assertEquals(Order.ORDER_COMPLETED, status(order));
        assertEquals(0, layout((RecyclerView) main.findViewById(R.id.receive_recycler)).getChildCount());
        RecyclerView done = list(main, 2);
        assertEquals(1, done.getChildCount());
        assertEquals(order.getObjectId(), text(done.getChildAt(0), R.id.order_number_info));
    }

    @Test
    public void deleteCompletedOrderAfterTheDialog() throws Exception {
        user = logInBuyerWithMerchant();
        Order order = order(Order.ORDER_COMPLETED);
        Activity main = mainTab(R.id.tab_three);
        RecyclerView done = list(main, 2);

        click(done.getChildAt(0), R.id.order_delete);
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Deleting only changes the status. The record stays, since status() still finds it.
        assertEquals(Order.ORDER_DELETE, status(order));
        assertEquals(0, layout(done).getChildCount());
    }

    @Test
    public void detailsShowTheOrderFromEachList() throws Exception {
        user = logInBuyerWithMerchant();
        Order[] orders = {order(Order.ORDER_NORMAL), order(Order.ORDER_HANDLE), order(Order.ORDER_COMPLETED)};
        Activity main = mainTab(R.id.tab_three);
        Intent intent = null;
        for (int tab = 0; tab < 3; tab++) {
            // Each list's row opens the details screen, with the order parceled under the key
            // order inside the data bundle.
            click(list(main, tab).getChildAt(0), R.id.order_info_layout);
            intent = shadowOf(main).getNextStartedActivity();
            assertEquals(OrderDetails.class.getName(), intent.getComponent().getClassName());
            Order passed = intent.getBundleExtra("data").getParcelable("order");
            assertEquals(orders[tab].getObjectId(), passed.getObjectId());
        }

        // Only the last intent, from the completed list, is opened.
        Activity details = start(OrderDetails.class, intent);
        View screen = details.getWindow().getDecorView();
        assertEquals("张三", text(screen, R.id.user_name));
        assertEquals("13800000000", text(screen, R.id.user_phone));
        assertEquals("上海市静安区1号", text(screen, R.id.user_address));
        assertEquals(orders[2].getObjectId(), text(screen, R.id.name));
        assertEquals("8.0元", text(screen, R.id.pay_money));
        assertEquals("货到付款", text(screen, R.id.pay_way));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(orders[2].getCreatedAt()),
                text(screen, R.id.detail_time_info));
        assertGoods((RecyclerView) details.findViewById(R.id.goods_list));
    }

    /** The signed-in buyer with one address, 李四's, and one completed order. */
    private static void completedOrder(int defaultAddress) throws Exception {
        user = logInBuyerWithMerchant();
        // The address is saved before the default position is set, so position 0 points at it,
        // while -1 leaves no default.
        saveAddress("李四", "13900000002", "上海市徐汇区2号");
        user.setDefaultAddressPosition(defaultAddress);
        save(user);
        order(Order.ORDER_COMPLETED);
    }

    /** Opens 再来一单 on the completed list's first row of a new main screen. */
    static Activity buyAgain(int defaultAddress) throws Exception {
        // Package-visible so the address book tests can begin after a buy-again checkout.
        completedOrder(defaultAddress);
        return buyAgain(mainTab(R.id.tab_three));
    }

    private static Activity buyAgain(Activity main) {
        // The main screen must be on the order tab, since list() finds the tab layout there.
        click(list(main, 2).getChildAt(0), R.id.order_more);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ResettleActivity.class.getName(), intent.getComponent().getClassName());
        return start(ResettleActivity.class, intent);
    }

    private static void assertResettleShown(Activity resettle) {
        View screen = resettle.getWindow().getDecorView();
        assertEquals("李四", text(screen, R.id.user_name));
        assertEquals("13900000002", text(screen, R.id.user_phone));
        assertEquals("上海市徐汇区2号", text(screen, R.id.user_address));
        assertGoods((RecyclerView) resettle.findViewById(R.id.settle_goods_list));
        // 3 items, from 2 + 1, at the 8.0 total.
        assertEquals("共3件", text(screen, R.id.goods_count));
        assertEquals("￥8.0", text(screen, R.id.settle_count));
        // Truck delivery is preselected.
        assertTrue(resettle.findViewById(R.id.way_truck).isSelected());
    }

    @Test
    public void buyAgainSavesANewOrderWithTheSameGoods() throws Exception {
        Activity resettle = buyAgain(0);
        assertResettleShown(resettle);

        type(resettle, R.id.leave_message, "放门口");
        click(resettle, R.id.settle_commit);
        assertTrue(resettle.isFinishing());
        assertEquals(2, stored(Order.class).size());
        // Query order is save order, so the completed order comes first and the new one second.
        Order old = stored(Order.class).get(0), again = stored(Order.class).get(1);
        assertEquals(Order.ORDER_NORMAL, again.getStatus());
        // The goods JSON is copied unchanged.
        assertEquals(old.getOrder().toString(), again.getOrder().toString());
        assertEquals(8.0, again.getTotal(), 0);
        assertEquals(4.0, again.getTotalCost(), 0);
        assertEquals("seller1", again.getMerchant());
        assertEquals(user.getObjectId(), again.getUser());
        assertEquals("货到付款", again.getPayMethod());
        // The leave-message text goes into the remark field.
        assertEquals("放门口", again.getString("remark"));
        // The contact comes from the default address, not from the earlier order.
        assertEquals("李四", again.getContacts());
    }

    @Test
    public void buyAgainKeepsTheCartAfterAnEarlierCheckout() throws Exception {
        completedOrder(0);
        // An earlier checkout through the normal settle screen runs first. Then the goods tab adds
        // two of row 1 to the cart.
        click(start(Settle.class, ShoppingTest.fillCart(R.id.market_settlement)), R.id.settle_commit);
        Activity main = mainTab(R.id.tab_two);
        RecyclerView goods = (RecyclerView) main.findViewById(R.id.list_commodity);
        click(goods.getChildAt(1), R.id.plus);
        click(goods.getChildAt(1), R.id.plus);

        // The order tab must be selected before buy-again reads its lists.
        click(main, R.id.tab_three);
        click(buyAgain(main), R.id.settle_commit);
        List<Cart> cart = CartInstance.getInstance().getCacheList();
        // The buy-again checkout leaves the cart alone, so it still holds only the two just added.
        assertEquals(1, cart.size());
        assertEquals("香蕉", cart.get(0).getName());
        assertEquals(2, cart.get(0).getCount());
    }

    @Test
    public void buyAgainWithoutDefaultAddressOpensTheChooser() throws Exception {
        Activity resettle = buyAgain(-1);
        // With no default, the resettle screen opens the address list for a result with the choose
        // request code.
        ShadowActivity.IntentForResult chooser = shadowOf(resettle).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), chooser.intent.getComponent().getClassName());
        assertEquals(AppConstant.ADDRESS_CHOOSE_REQUEST, chooser.requestCode);

        Activity choose = start(AddressActivity.class, chooser.intent);
        // In choose mode a row tap finishes the list with the picked address.
        touch(layout((RecyclerView) choose.findViewById(R.id.address_list)), 0);
        assertTrue(choose.isFinishing());
        // Handing the result back fills the resettle screen with that address, just as a default
        // address would.
        shadowOf(resettle).receiveResult(chooser.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        idle();
        assertResettleShown(resettle);
    }
}
