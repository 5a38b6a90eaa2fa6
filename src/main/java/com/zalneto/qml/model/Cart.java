package com.zalneto.qml.model;

import com.avos.avoscloud.AVFile;

/**
 * One line of the local cart. An order stores its lines as the JSON of these objects; the image
 * file is transient, so it stays out of that JSON.
 */
public class Cart {

    private String barcode;
    private String name;
    private double price;
    private double cost;
    private String commodityId;
    private int sellQuantities;
    private int count;
    private transient AVFile file;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public int getSellQuantities() {
        return sellQuantities;
    }

    public void setSellQuantities(int sellQuantities) {
        this.sellQuantities = sellQuantities;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public AVFile getFile() {
        return file;
    }

    public void setFile(AVFile file) {
        this.file = file;
    }
}
