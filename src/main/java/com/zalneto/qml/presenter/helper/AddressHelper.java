/*
 * Loads the current user's addresses newest first and keeps them wrapped in mData, which is
 * rebuilt in place on every query. Deleting and inserting go through the server first, and only on
 * success change local state and notify listeners. The user's stored default address position is
 * an index into this same newest-first list. Delete and insert therefore shift that index and save
 * the user through the shared user helper, so it keeps pointing at the same address. Edits and
 * inserts then call refresh to reload the list.
 */
package com.zalneto.qml.presenter.helper;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.DeleteCallback;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.zalneto.qml.model.Address;
import com.zalneto.qml.model.DataModel;
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.instance.UserInstance;
import com.zalneto.qml.presenter.listener.AvosListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and edits the current user's addresses. Every result goes to listeners under TYPE_ADDRESS.
 */
public class AddressHelper extends AvosHelper {

    private List<AvosListener> listeners;
    private List<DataModel<?>> mData;
    private UserHelper mUserHelper;

    public AddressHelper() {
        init();
    }

    @Override
    void init() {
        mData = new ArrayList<>();
        listeners = new ArrayList<>();
        // The shared user helper supplies the user id for the query and owns the default address
        // position that delete and insert keep in step with mData.
        mUserHelper = new UserInstance().getInstance();
        refresh();
    }

    @Override
    void refresh() {
        queryAll();
    }

    public void setListener(AvosListener listener) {
        listeners.add(listener);
    }

    public List<DataModel<?>> getData() {
        return mData;
    }

    @Override
    void queryAll() {
        AVQuery<Address> query = AVObject.getQuery(Address.class);
        // The filter compares the "user" field with the current user's object id string, so
        // addresses must have been saved with that id, as addAddress does.
        query.whereEqualTo("user", mUserHelper.getUser().getObjectId());
        query.orderByDescending("createdAt");
        query.findInBackground(new FindCallback<Address>() {
            @Override
            public void done(List<Address> list, AVException e) {
                if (e == null) {
                    // Clearing first means a reload replaces the rows instead of adding
                    // duplicates, and callers holding the list from getData see the new contents.
                    mData.clear();
                    for (Address address : list) {
                        mData.add(new DataModel<Address>(address));
                    }
                    for (AvosListener listener : listeners) {
                        listener.onDataUpdated(mData, DataModel.TYPE_ADDRESS);
                    }
                } else {
                    for (AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    @Override
    public void delete(final int position) {
        super.delete(position);
        // position indexes mData as last loaded, which is the order the default position refers
        // to. It must be in range, because the get runs before anything reaches the server.
        mData.get(position).getAddress().deleteInBackground(new DeleteCallback() {
            @Override
            public void done(AVException e) {
                if(e == null) {
                    mData.remove(position);
                    // If the deleted address was the user's default, the stored default is reset
                    // to -1, meaning none; if it was listed before the default, the default moves
                    // up a row with its address. Either way the user is saved.
                    if(position == mUserHelper.getUser().getDefaultAddressPosition()){
                        mUserHelper.getUser().setDefaultAddressPosition(-1);
                        mUserHelper.update();
                    } else if(position < mUserHelper.getUser().getDefaultAddressPosition()){
                        // Example: default at row 3, row 1 deleted; the default becomes 2, still
                        // pointing at the same address.
                        mUserHelper.getUser().setDefaultAddressPosition(mUserHelper.getUser().getDefaultAddressPosition() - 1);
                        mUserHelper.update();
                    }
                    for(AvosListener listener : listeners) {
                        listener.onDataDeleted(mData,DataModel.TYPE_ADDRESS);
                    }
                }else {
                    for(AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public void addAddress(String contacts, String address, String phone) {
        Address ads = new Address();
        ads.setContacts(contacts);
        ads.setAddress(address);
        ads.setTelephone(phone);
        // The owner id comes from UserModel's current user, not from mUserHelper, and matches the
        // field that queryAll filters on.
        ads.setUser(UserModel.getCurrentUser().getObjectId());
        insert(ads);
    }

    @Override
    public void insert(AVObject obj) {
        super.insert(obj);
        obj.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if(e == null) {
                    // The list is newest first, so the new address takes row 0 and a default
                    // address moves down a row.
                    if(-1 != mUserHelper.getUser().getDefaultAddressPosition()){
                        // Example: default at row 2; after the insert it is stored as 3. A value
                        // of -1, meaning no default, is left unchanged.
                        mUserHelper.getUser().setDefaultAddressPosition(mUserHelper.getUser().getDefaultAddressPosition() + 1);
                        mUserHelper.update();
                    }
                    for(AvosListener listener : listeners) {
                        // Listeners are handed mData as it stood before the insert; the new
                        // address only appears once the refresh query it starts has returned and
                        // rebuilt mData.
                        listener.onDataIncreased(mData,DataModel.TYPE_ADDRESS);
                        refresh();
                    }
                }else {
                    for(AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

    public void alterAddress(Address address) {
        //如果 address 是本地的对象，需要使用 refresh 方法到服务器查询更新后的数据
        address.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if(e == null) {
                    for(AvosListener listener : listeners) {
                        // The save changes the Address object in place; the refresh then reloads
                        // the whole list from the server.
                        listener.onDataUpdated(mData,DataModel.TYPE_ADDRESS);
                        refresh();
                    }
                }else {
                    for(AvosListener listener : listeners) {
                        listener.HandleError(e.getCode());
                    }
                }
            }
        });
    }

}
