/*
 * Drives the address screens through the UI. The me tab opens the address book in manage mode, and
 * a row tap or the add button opens the address editor. Each field of the editor is filled through
 * the single-field editor, whose result is handed back to it. The tests check the order of the
 * validation messages, that the list shows the newest address first, and how the user's stored
 * default address position follows additions and deletions.
 */
package com.zalneto.qml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.avos.avoscloud.AVUser;
import com.zalneto.qml.model.Address;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.view.activity.AddressActivity;
import com.zalneto.qml.view.activity.AddressInfoActivity;
import com.zalneto.qml.view.activity.AlterActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

@Config(qualifiers = "h800dp")
public class AddressBookTest extends AppTestCase {

    /** The address book (me tab → address) of the signed-in user holding two addresses. */
    static Activity addressBook() {
        // Saved in this order, the later address is listed first, so the rows come out as the
        // second address and then the first. The user must already be signed in, because each
        // address takes the current user's id.
        saveAddress("李四", "13933334444", "上海市淮海路2号");
        saveAddress("张三", "13811112222", "上海市南京路1号");
        Activity main = mainTab(R.id.tab_four);
        click(main, R.id.user_address);
        // Reading the next started intent consumes it, so the address screen is started from
        // exactly the intent the me tab sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // In this mode a row tap opens the address editor rather than finishing the list, as the
        // checkout chooser does.
        assertEquals("manage", intent.getStringExtra("type"));
        return start(AddressActivity.class, intent);
    }

    /**
     * The from screen must have just started the editor, as a click on the add button or a row tap
     * does; its intent is consumed here.
     */
    static Activity start(Activity from) {
        return start(AddressInfoActivity.class, shadowOf(from).getNextStartedActivity());
    }

    /**
     * Opens the field editor from a row of the address screen; its clear button empties the box,
     * and empty text returns nothing; then the typed text is confirmed and handed back.
     */
    static void alter(Activity info, int row, String title, String typed) {
        click(info, row);
        Intent intent = shadowOf(info).getNextStartedActivity();
        Activity alter = start(AlterActivity.class, intent);
        assertEquals(title, text(alter, R.id.toolbar_title));
        EditText edit = (EditText) alter.findViewById(R.id.edit_alter);
        // The box is filled with a throwaway character first, so the clear button has something to
        // remove.
        edit.setText("王");
        click(alter, R.id.delete);
        assertEquals("", edit.getText().toString());
        click(alter, R.id.toolbar_confirm);
        // With the box empty, confirming keeps the editor open and sets no result, so an empty
        // field never reaches the address screen.
        assertFalse(alter.isFinishing());
        assertNull(shadowOf(alter).getResultIntent());
        edit.setText(typed);
        click(alter, R.id.toolbar_confirm);
        assertTrue(alter.isFinishing());
        // Passing the same intent lets Robolectric match it to the request code the address screen
        // used when it started the editor for a result. Then idle runs whatever that result
        // posted.
        shadowOf(info).receiveResult(intent, shadowOf(alter).getResultCode(), shadowOf(alter).getResultIntent());
        idle();
    }

    @Test
    public void addAddress() {
        UserModel user = logInBuyerWithMerchant();
        // Once the two addresses are listed newest first, default position 1 is the second row,
        // which is the address saved first.
        user.setDefaultAddressPosition(1);
        save(user);
        Activity book = addressBook();
        RecyclerView list = (RecyclerView) book.findViewById(R.id.address_list);
        assertEquals(2, list.getChildCount());
        assertEquals("张三", text(list.getChildAt(0), R.id.item_name));
        assertEquals("上海市南京路1号", text(list.getChildAt(0), R.id.item_address));
        assertEquals("李四", text(list.getChildAt(1), R.id.item_name));

        click(book, R.id.layout_add);
        Activity info = start(book);
        // The checks run address first, then contacts, then phone. Each confirm reports the first
        // empty field in that order.
        click(info, R.id.toolbar_confirm);
        assertEquals(info.getString(R.string.address_invalid), toast());
        alter(info, R.id.item_3, "收货地址", "上海市人民路3号");
        click(info, R.id.toolbar_confirm);
        assertEquals(info.getString(R.string.contacts_invalid), toast());

        alter(info, R.id.item_1, "姓名", "王五");
        click(info, R.id.toolbar_confirm);
        assertEquals(info.getString(R.string.phone_invalid), toast());
        // The failed confirms saved nothing, so only the two addresses from addressBook exist.
        assertEquals(2, stored(Address.class).size());
        alter(info, R.id.item_2, "手机号码", "13755556666");
        assertEquals("王五", text(info, R.id.receiver_name));
        click(info, R.id.toolbar_confirm);
        assertTrue(info.isFinishing());

        // Backend queries list records in save order, so the new address is last, at index 2,
        // while the on-screen list puts it first.
        List<Address> stored = stored(Address.class);
        assertEquals(3, stored.size());
        Address added = stored.get(2);
        assertEquals("王五", added.getContacts());
        assertEquals("13755556666", added.getTelephone());
        assertEquals("上海市人民路3号", added.getAddress());
        // The book's list refreshes in place after the editor finishes, without restarting the
        // screen.
        assertEquals("王五", text(list.getChildAt(0), R.id.item_name));
        assertEquals(3, list.getChildCount());
        // The new address pushed the old default down one row. The stored position moved from 1 to
        // 2 and still points at the same address.
        assertEquals(2, storedBuyer().getDefaultAddressPosition());

        touch(list, 0);
        click(start(book), R.id.layout_delete);
        // Deleting the top row moves that address back up, so the position returns to 1.
        assertEquals("李四", text(list.getChildAt(1), R.id.item_name));
        assertEquals(1, storedBuyer().getDefaultAddressPosition());
    }

    @Test
    public void alterAndDeleteAddress() {
        UserModel user = logInBuyerWithMerchant();
        Activity book = addressBook();
        RecyclerView list = (RecyclerView) book.findViewById(R.id.address_list);
        // Row 1 is the address saved first, which is index 0 in the backend query below.
        touch(list, 1);
        Activity info = start(book);
        assertEquals("李四", text(info, R.id.receiver_name));
        alter(info, R.id.item_2, "手机号码", "13900009999");
        click(info, R.id.toolbar_confirm);
        assertTrue(info.isFinishing());
        assertEquals("13900009999", stored(Address.class).get(0).getTelephone());
        assertEquals("13900009999", text(list.getChildAt(1), R.id.item_phone));

        // Makes the row about to be deleted the default.
        user.setDefaultAddressPosition(0);
        save(user);
        touch(list, 0);
        info = start(book);
        click(info, R.id.layout_delete);
        assertTrue(info.isFinishing());
        List<Address> stored = stored(Address.class);
        assertEquals(1, stored.size());
        assertEquals("李四", stored.get(0).getContacts());
        assertEquals(1, list.getChildCount());
        // Deleting the default address resets the position to -1, both on the signed-in user
        // object and in the backend.
        assertEquals(-1, user.getDefaultAddressPosition());
        assertEquals(-1, stored(UserModel.class).get(3).getDefaultAddressPosition());
    }

    @Test
    public void addingAnAddressAfterBuyAgainOpensNothing() throws Exception {
        // A buy-again checkout runs first, with one address saved and made the default, so the
        // address screens below start after an order was submitted.
        click(OrderJobsTest.buyAgain(0), R.id.settle_commit);
        Activity book = addressBook();
        touch((RecyclerView) book.findViewById(R.id.address_list), 0);
        // Deleting row 0, which is the default, leaves the user with no default address.
        click(start(book), R.id.layout_delete);
        assertEquals(-1, AVUser.getCurrentUser(UserModel.class).getDefaultAddressPosition());

        click(book, R.id.layout_add);
        Activity info = start(book);
        alter(info, R.id.item_3, "收货地址", "上海市人民路3号");
        alter(info, R.id.item_1, "姓名", "王五");
        alter(info, R.id.item_2, "手机号码", "13755556666");
        click(info, R.id.toolbar_confirm);
        assertTrue(info.isFinishing());
        // After a buy-again checkout, saving a new address only closes the editor and opens no
        // further screen.
        assertNull(started(info));
    }
}
