/*
 * Lists cart items in a RecyclerView, filling each row with name, price, sales count and quantity
 * and loading the photo in the background. Edits made through a row's Counter go straight to the
 * CartInstance singleton: a non-zero number updates that item's cached count, and zero removes the
 * item by barcode. The adapter's own list reference changes only through update, which redraws
 * every row.
 */
package com.zalneto.qml.presenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.GetDataCallback;
import com.zalneto.qml.R;
import com.zalneto.qml.model.Cart;
import com.zalneto.qml.presenter.instance.CartInstance;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.widget.Counter;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {

    private Context context;
    private List<Cart> mData;

    /**
     * The list is kept by reference and may be null; getItemCount treats null as empty.
     */
    public ShopCartAdapter(Context context, List<Cart> data) {
        this.context = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final so the counter listener and the photo callback act on this cart item, which the
        // callback checks against the image view's tag.
        final Cart data = mData.get(position);
        holder.mGoodsName.setText(data.getName());
        holder.mGoodsPrice.setText("￥" + data.getPrice());
        holder.mGoodsSituation.setText("销量：" + String.valueOf(data.getSellQuantities()));
        holder.mCounter.setNumber(data.getCount());
        holder.mCounter.setOnNumberChangedListener(new Counter.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                // Zero means removal: a count of 1 decremented to 0 drops the barcode from the
                // cache instead of storing a zero count.
                if (number != 0) {
                    CartInstance.getInstance().alterCache(data, number);
                } else {
                    CartInstance.getInstance().remove(data.getBarcode());
                }
            }
        });
        // The photo arrives later in a callback. On failure, the error code goes to handleError
        // and the image view is left unchanged. A row rebound to another item drops the earlier
        // photo, and a photo that arrives after the row moved on is not shown.
        if (holder.mGoodsPhoto.getTag() != data) {
            // The placeholder is set only when the row switches to a different item, so rebinding
            // the same item keeps the photo already shown.
            holder.mGoodsPhoto.setImageResource(R.drawable.default_goods);
            holder.mGoodsPhoto.setTag(data);
        }
        data.getFile().getDataInBackground(new GetDataCallback() {
            @Override
            public void done(byte[] bytes, AVException e) {
                if (e == null) {
                    if (holder.mGoodsPhoto.getTag() == data) {
                        holder.mGoodsPhoto.setImageBitmap(BasicUtil.bytesToBitmap(bytes));
                    }
                } else {
                    BasicUtil.handleError(context, e.getCode());
                }
            }
        });

    }

    /**
     * Replaces the list reference without copying; notifyDataSetChanged rebinds every visible row.
     */
    public void update(List<Cart> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Inner class; ButterKnife.bind in the constructor fills the five annotated fields, including
     * the Counter, from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.goods_photo)
        protected ImageView mGoodsPhoto;
        @Bind(R.id.goods_name)
        protected TextView mGoodsName;
        @Bind(R.id.goods_situation)
        protected TextView mGoodsSituation;
        @Bind(R.id.goods_price)
        protected TextView mGoodsPrice;
        @Bind(R.id.goods_counter)
        protected Counter mCounter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
