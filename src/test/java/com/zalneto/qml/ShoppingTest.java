/*
 * Robolectric tests for the buyer's shopping flow: browsing the market tab, filling the shared
 * cart from it, editing the cart screen, checking out, and choosing an address during checkout.
 * Each test logs in a buyer with a merchant through the inherited logInBuyerWithMerchant helper.
 * It then drives real activities by clicks and reads back view text, the CartInstance singleton
 * and stored records. addGoods and fillCart build the common cart of 2 苹果 and 1 香蕉. fillCart
 * returns the Intent the market started, because Robolectric does not launch started activities,
 * so the test starts that screen itself.
 */
package com.zalneto.qml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalneto.qml.model.Order;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.instance.CartInstance;
import com.zalneto.qml.view.activity.AddressActivity;
import com.zalneto.qml.view.activity.Settle;
import com.zalneto.qml.view.activity.ShopCart;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A taller screen than Robolectric's default, so the checkout list shows all its lines. */
@Config(qualifiers = "h800dp")
public class ShoppingTest extends AppTestCase {

    @Test
    public void browseMarket() {
        logInBuyerWithMerchant();
        // The second tab is the market; two categories are expected, with the first one selected
        // on open and its goods listed.
        Activity main = mainTab(R.id.tab_two);
        RecyclerView catalog = (RecyclerView) main.findViewById(R.id.list_catalog);
        RecyclerView goods = (RecyclerView) main.findViewById(R.id.list_commodity);
        assertEquals(2, catalog.getChildCount());
        assertEquals("水果", text(catalog.getChildAt(0), R.id.item_catalog));
        assertEquals("饮品", text(catalog.getChildAt(1), R.id.item_catalog));
        // Selection is read from the row's text colour through selected().
        assertTrue(selected(catalog, 0) && !selected(catalog, 1));
        assertEquals(2, goods.getChildCount());
        View apple = goods.getChildAt(0);
        assertEquals("苹果", text(apple, R.id.goods_name));
        // The market shows price and sales as bare numbers, while the cart screen adds "￥" and
        // "销量：" prefixes to the same values.
        assertEquals("3.5", text(apple, R.id.goods_price));
        assertEquals("120", text(apple, R.id.goods_situation));
        assertTrue(((ImageView) apple.findViewById(R.id.goods_photo)).getDrawable() instanceof BitmapDrawable);
        assertEquals("香蕉", text(goods.getChildAt(1), R.id.goods_name));
        recycledRowShowsOnlyItsOwnPhoto(goods);

        // Touching the second category moves the highlight and replaces the goods with that
        // category's own.
        touch(catalog, 1);
        assertTrue(!selected(catalog, 0) && selected(catalog, 1));
        assertEquals("牛奶", text(goods.getChildAt(0), R.id.goods_name));
        assertEquals("可乐", text(goods.getChildAt(1), R.id.goods_name));
    }

    @Test
    public void fillCartFromMarket() {
        logInBuyerWithMerchant();
        Activity main = mainTab(R.id.tab_two);
        View badge = main.findViewById(R.id.badge);
        // The badge stays hidden while the cart is empty.
        assertEquals(View.INVISIBLE, badge.getVisibility());
        RecyclerView goods = addGoods(main);
        assertEquals("2", text(goods.getChildAt(0), R.id.number));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge counts distinct goods, not units: 2 苹果 and 1 香蕉 give "2", not "3".
        assertEquals("2", text(main, R.id.badge));
        // 2 × 3.5 + 1 × 1.0 = 8.0, so 香蕉 costs 1.0, which the next totals confirm.
        assertEquals("¥8.0", text(main, R.id.market_count_money));

        click(goods.getChildAt(0), R.id.subtract);
        assertEquals("1", text(goods.getChildAt(0), R.id.number));
        // One 苹果 fewer: 3.5 + 1.0 = 4.5.
        assertEquals("¥4.5", text(main, R.id.market_count_money));
        click(goods.getChildAt(1), R.id.subtract);
        assertEquals("0", text(goods.getChildAt(1), R.id.number));
        // With 香蕉 at 0 the badge drops to 1, so a line at zero no longer counts.
        assertEquals("1", text(main, R.id.badge));
        click(goods.getChildAt(0), R.id.subtract);
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertEquals("¥0.0", text(main, R.id.market_count_money));
        // The cart list ends empty, so lines reaching zero are removed, not kept with count 0.
        assertEquals(0, CartInstance.getInstance().getCacheList().size());

        // The cart is empty here, so neither the fab nor the settle button needs items to open its
        // screen.
        click(main, R.id.fab);
        assertEquals(ShopCart.class.getName(), started(main));
        click(main, R.id.market_settlement);
        assertEquals(Settle.class.getName(), started(main));
    }

    /**
     * Rebinds the first row to the second item and back, as scrolling does, and lets the second
     * item's photo arrive late: the row shows the placeholder until its own photo comes.
     */
    @SuppressWarnings("unchecked")
    static void recycledRowShowsOnlyItsOwnPhoto(RecyclerView list) {
        // Takes the holder of the first visible row, which is then rebound the way scrolling would
        // rebind it.
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(0));
        // Binding to position 1 starts the second item's photo load for this row; binding back to
        // 0 means that load must not land when it finishes.
        list.getAdapter().bindViewHolder(row, 1);
        list.getAdapter().bindViewHolder(row, 0);
        // Runs a single main-looper task so later loads are still pending; the row must show the
        // default_goods placeholder rather than another item's bitmap.
        ShadowLooper.runMainLooperOneTask();
        ImageView photo = (ImageView) row.itemView.findViewById(R.id.goods_photo);
        assertEquals(R.drawable.default_goods, shadowOf(photo.getDrawable()).getCreatedFromResId());
        // Running the remaining tasks delivers the first item's own photo, recognised as a bitmap
        // 48 pixels wide.
        idle();
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        assertEquals(48, photo.getDrawable().getIntrinsicWidth());
    }

    /** Puts 2 苹果 and 1 香蕉 in the cart through the market's "+". */
    static RecyclerView addGoods(Activity main) {
        RecyclerView goods = (RecyclerView) main.findViewById(R.id.list_commodity);
        // Two taps on the first row and one on the second give the 2 苹果 and 1 香蕉 the totals in
        // these tests rely on.
        click(goods.getChildAt(0), R.id.plus);
        click(goods.getChildAt(0), R.id.plus);
        click(goods.getChildAt(1), R.id.plus);
        return goods;
    }

    /** The screen the market's fab or settle opens with 2 苹果 and 1 香蕉 in the cart. */
    static Intent fillCart(int button) {
        Activity main = mainTab(R.id.tab_two);
        addGoods(main);
        click(main, button);
        // Returns the Intent the button produced, so the caller can start that screen with the
        // filled cart.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void shopCart() {
        logInBuyerWithMerchant();
        // Opens the cart with the exact Intent the market's fab started.
        Activity cart = start(ShopCart.class, fillCart(R.id.fab));
        RecyclerView lines = (RecyclerView) cart.findViewById(R.id.cart_recycler);
        assertEquals(2, lines.getChildCount());
        View apple = lines.getChildAt(0);
        assertEquals("苹果", text(apple, R.id.goods_name));
        assertEquals("￥3.5", text(apple, R.id.goods_price));
        assertEquals("销量：120", text(apple, R.id.goods_situation));
        assertEquals("2", text(apple, R.id.number));
        assertTrue(((ImageView) apple.findViewById(R.id.goods_photo)).getDrawable() instanceof BitmapDrawable);
        // Same 8.0 total as on the market: 2 × 3.5 + 1.0.
        assertEquals("共计：8.0元", text(cart, R.id.cart_count));
        recycledRowShowsOnlyItsOwnPhoto(lines);

        // "+" on a cart row changes both the row and the first CartInstance entry: 3 × 3.5 + 1.0 =
        // 11.5.
        click(apple, R.id.plus);
        assertEquals("3", text(lines.getChildAt(0), R.id.number));
        assertEquals(3, CartInstance.getInstance().getCacheList().get(0).getCount());
        assertEquals("共计：11.5元", text(cart, R.id.cart_count));
        // Removing the single 香蕉 drops its row and its cart entry: 3 × 3.5 = 10.5.
        click(lines.getChildAt(1), R.id.subtract);
        assertEquals(1, lines.getChildCount());
        assertEquals(1, CartInstance.getInstance().getCacheList().size());
        assertEquals("共计：10.5元", text(cart, R.id.cart_count));

        click(cart, R.id.cart_settlement);
        assertEquals(Settle.class.getName(), started(cart));
    }

    @Test
    public void checkOut() throws Exception {
        // Default position 0 with one saved address lets Settle fill the address itself, which is
        // why no chooser is started below.
        logInBuyerWithMerchant().setDefaultAddressPosition(0);
        saveAddress("张三", "13811112222", "上海市南京路1号");
        Activity settle = start(Settle.class, fillCart(R.id.market_settlement));
        assertNull(shadowOf(settle).getNextStartedActivity());
        assertEquals("张三", text(settle, R.id.user_name));
        assertEquals("13811112222", text(settle, R.id.user_phone));
        assertEquals("上海市南京路1号", text(settle, R.id.user_address));
        RecyclerView goods = (RecyclerView) settle.findViewById(R.id.settle_goods_list);
        assertEquals(2, goods.getChildCount());
        // Each line shows its quantity as "x2", and the header sums units, 2 + 1 = 3.
        assertEquals("x2", text(goods.getChildAt(0), R.id.goods_number));
        assertEquals("共3件", text(settle, R.id.goods_count));
        assertEquals("￥8.0", text(settle, R.id.settle_count));
        // Cash on delivery is preselected; Alipay and WeChat only toast "暂未开放", and the reset
        // between them makes the second check depend on a fresh toast.
        assertTrue(settle.findViewById(R.id.way_truck).isSelected());
        click(settle, R.id.way_alipay);
        assertEquals("暂未开放", toast());
        ShadowToast.reset();
        click(settle, R.id.way_wechat);
        assertEquals("暂未开放", toast());

        type(settle, R.id.leave_message, "请敲门");
        click(settle, R.id.settle_commit);
        // Commit stores exactly one Order holding the 2 lines as a JSON array, the 8.0 total and a
        // cost total of 5.6.
        List<Order> orders = stored(Order.class);
        assertEquals(1, orders.size());
        Order order = orders.get(0);
        assertEquals(Order.ORDER_NORMAL, order.getStatus());
        assertEquals("苹果", order.getOrder().getJSONObject(0).getString("name"));
        assertEquals(2, order.getOrder().length());
        assertEquals(8.0, order.getTotal(), 0.001);
        assertEquals(5.6, order.getTotalCost(), 0.001);
        // The pay method text matches the preselected cash-on-delivery option, and merchant and
        // user come from the logged-in pair.
        assertEquals("货到付款", order.getPayMethod());
        assertEquals("上海市南京路1号", order.getAddress());
        assertEquals("张三", order.getContacts());
        assertEquals("13811112222", order.getTelephone());
        assertEquals("seller1", order.getMerchant());
        assertEquals("buyer1", order.getUser());
        assertEquals("请敲门", order.getString("remark"));
        // A successful commit empties the cart and closes the screen.
        assertEquals(0, CartInstance.getInstance().getCacheList().size());
        assertTrue(settle.isFinishing());
    }

    @Test
    public void chooseAddressFromSettle() {
        UserModel user = logInBuyerWithMerchant();
        saveAddress("李四", "13933334444", "上海市淮海路2号");
        saveAddress("张三", "13811112222", "上海市南京路1号");
        // With two saved addresses and no default set here, Settle opens AddressActivity in
        // "choose" mode instead of filling the address.
        Activity settle = start(Settle.class, fillCart(R.id.market_settlement));
        Intent choose = shadowOf(settle).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("choose", choose.getStringExtra("type"));

        Activity chooser = start(AddressActivity.class, choose);
        RecyclerView list = (RecyclerView) chooser.findViewById(R.id.address_list);
        // 张三 was saved last but is listed first, so row 1 is 李四.
        assertEquals("张三", text(list.getChildAt(0), R.id.item_name));
        touch(list, 1);
        // The choice is written to the in-memory user and to the stored user record.
        assertEquals(1, user.getDefaultAddressPosition());
        assertEquals(1, stored(UserModel.class).get(3).getDefaultAddressPosition());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(chooser.isFinishing());

        // Robolectric does not route results back, so the chooser's result is handed to Settle by
        // hand, and idle lets Settle reload.
        shadowOf(settle).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        idle();
        assertEquals("李四", text(settle, R.id.user_name));
        assertEquals("上海市淮海路2号", text(settle, R.id.user_address));
        RecyclerView goods = (RecyclerView) settle.findViewById(R.id.settle_goods_list);
        // The goods list survives the reload with both lines intact.
        assertEquals(2, goods.getChildCount());
        assertEquals("苹果", text(goods.getChildAt(0), R.id.goods_name));
    }

    /**
     * A catalog row counts as selected when its text is white; each row is cast to TextView, so
     * its item view must be one.
     */
    static boolean selected(RecyclerView catalog, int row) {
        return ((TextView) catalog.getChildAt(row)).getCurrentTextColor() == Color.WHITE;
    }
}
