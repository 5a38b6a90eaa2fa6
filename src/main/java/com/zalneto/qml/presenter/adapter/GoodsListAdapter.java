/*
 * Lists Cart entries in a RecyclerView as read-only item_goods_list rows showing name, price and
 * quantity. There is no click handling and no update method, so the list passed to the constructor
 * is the one shown, and a null list gives no rows.
 */
package com.zalneto.qml.presenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Cart;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {
    private Context context;
    private List<Cart> carts;

    public GoodsListAdapter(Context context, List<Cart> carts){
        this.context = context;
        this.carts = carts;
    }

    @Override
    public GoodsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsListAdapter.ViewHolder holder, int position) {
        Cart cart = carts.get(position);
        holder.mGoodsName.setText(cart.getName());
        // The price gets a ￥ prefix and the count an x prefix, so a count of 3 appears as x3.
        holder.mGoodsPrice.setText("￥"+cart.getPrice());
        holder.mGoodsNumber.setText("x"+String.valueOf(cart.getCount()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException during binding.
        return carts == null ? 0 : carts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.goods_name)
        protected TextView mGoodsName;

        @Bind(R.id.goods_number)
        protected TextView mGoodsNumber;

        @Bind(R.id.goods_price)
        protected TextView mGoodsPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
