/*
 * Holds an in-memory shopping cart with one Cart entry per barcode, copied from a Commodity when
 * first added, and tells CartListeners when entries are added, changed, removed or cleared. Totals
 * and counts are recomputed from the entries on every call, so nothing needs updating when counts
 * change.
 */
package com.zalneto.qml.presenter.helper;

import com.zalneto.qml.model.Cart;
import com.zalneto.qml.model.Commodity;
import com.zalneto.qml.presenter.listener.CartListener;

import java.util.ArrayList;
import java.util.List;

public class CartHelper {

    /**
     * Only a scratch value; getTotal recomputes it from scratch and reset zeroes it.
     */
    private float total = 0;
    private List<Cart> cacheList;
    private List<CartListener> listeners;

    public CartHelper() {
        cacheList = new ArrayList<>();
        listeners = new ArrayList<>();
    }

    public void setListener(CartListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns 0 when a new entry is added and listeners are notified. Returns -1 when the barcode
     * is already present; then the count is overwritten, not summed, and no listener is told.
     */
    public int addCache(Commodity commodity, int count) {
        int status = 0;
        boolean exist = false;
        for (Cart cart : cacheList) {
            if (cart.getBarcode().equals(commodity.getBarcode())) {
                //update the count
                exist = true;
                cart.setCount(count);
                break;
            }
        }
        if (!exist) {
            Cart cart = new Cart();
            cart.setBarcode(commodity.getBarcode());
            cart.setCost(commodity.getCost());
            cart.setName(commodity.getName());
            cart.setPrice(commodity.getPrice());
            cart.setCommodityId(commodity.getObjectId());
            cart.setFile(commodity.getImage());
            cart.setSellQuantities(commodity.getSellQuantity());
            cart.setCount(count);
            cacheList.add(cart);
            for (CartListener listener : listeners) {
                listener.OnCartUpdated();
            }
        } else {
            status = -1;
        }
        return status;
    }

    public void alterCache(Cart cart, int count) {
        // Matching is by barcode, not object identity; if no entry has the barcode nothing happens
        // and no listener is told.
        for (Cart ca : cacheList) {
            if (ca.getBarcode().equals(cart.getBarcode())) {
                ca.setCount(count);
                for (CartListener listener : listeners) {
                    listener.OnCartUpdated();
                }
                break;
            }
        }
    }

    public void remove(String barcode) {
        for (Cart cart : cacheList) {
            if (cart.getBarcode().equals(barcode)) {
                // Breaking right after the removal is what keeps the for-each loop over the
                // ArrayList from throwing ConcurrentModificationException on its next step.
                cacheList.remove(cart);
                for (CartListener listener : listeners) {
                    listener.OnCartUpdated();
                }
                break;
            }
        }
    }

    public void reset() {
        total = 0;
        cacheList.clear();
        for (CartListener listener : listeners) {
            listener.OnCartReset();
        }
    }

    public float getTotal() {
        // Example: entries 2 × 3.5 and 1 × 4.0 give 11.0.
        total = 0;
        for (Cart cart : cacheList) {
            total += cart.getCount() * cart.getPrice();
        }
        return total;
    }

    public int getAllCount() {
        int count = 0;
        for (Cart cart : cacheList) {
            count += cart.getCount();
        }
        return count;
    }

    public List<Cart> getCacheList() {
        return cacheList;
    }

    public double getAllCost() {
        double cost = 0;
        for (Cart cart : cacheList) {
            // Uses the unit cost rather than the sale price and sums in double, so it stays apart
            // from getTotal.
            cost += cart.getCount() * cart.getCost();
        }
        return cost;
    }
}
