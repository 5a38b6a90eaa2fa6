/*
 * Read-only wrapper over the cloud class "CommodityType", giving its name, its integer type id and
 * the merchant it belongs to.
 */
package com.zalneto.qml.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVObject;

@AVClassName("CommodityType")
public class CommodityType extends AVObject {

    public String getName()
    {
        return getString("name");
    }

    public int getTypeId() {
        return getInt("typeId");
    }

    public UserModel getMerchant() {

        // Reads the "merchant" pointer as a UserModel, the class that Qml registers for users.
        return getAVUser("merchant", UserModel.class);
    }
}
