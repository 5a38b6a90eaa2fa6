/*
 * Typed wrapper over the cloud class "Commodity". Its getters read stored fields by key. Only the
 * stock count and the sell quantity can be written through it.
 */
package com.zalneto.qml.model;

import com.avos.avoscloud.AVClassName;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;

@AVClassName("Commodity")
public class Commodity extends AVObject {

    public String getBarcode() {
        return getString("barcode");
    }

    public String getName() {
        return getString("name");
    }

    public double getPrice() {
        return getDouble("price");
    }

    public int getCount() {
        return getInt("count");
    }

    public void setCount(int count) {
        put("count", count);
    }

    /**
     * The sell quantity is stored under the key "quantity". getSellQuantity reads that same key,
     * and it is separate from "count".
     */
    public void setSellQuantity(int quantity) {
        put("quantity", quantity);
    }

    public int getSellQuantity() {
        return getInt("quantity");
    }

    public int getType() {
        return getInt("type");
    }

    public AVFile getImage() {
        return getAVFile("image");
    }

    /**
     * Returns the boxed Double form of getDouble, unlike getPrice, which returns a primitive.
     */
    public Double getCost() {
        return getDouble("cost");
    }

    public String getMerchant() {
        return getString("merchant");
    }
}
