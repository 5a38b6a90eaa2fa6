/*
 * Shows orders still being handled as item_order_handle rows with amount, time, payment method and
 * object id. Each row offers three actions: the info area opens OrderDetails for the order, more
 * calls the controller's resettle, and confirm calls completed without a confirmation dialog.
 * update replaces the whole list.
 */
package com.zalneto.qml.presenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Order;
import com.zalneto.qml.presenter.controller.fragment.OrderHandleController;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.OrderDetails;

import java.util.List;

public class OrderHandleAdapter extends RecyclerView.Adapter<OrderHandleAdapter.ViewHolder> {
    private Context context;
    private List<Order> data;
    private OrderHandleController controller;

    public OrderHandleAdapter(Context context, List<Order> data, OrderHandleController controller){
        this.context = context;
        this.data = data;
        this.controller = controller;
    }

    @Override
    public OrderHandleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row views are inflated without attaching to parent; RecyclerView attaches them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_handle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderHandleAdapter.ViewHolder holder, int position) {
        // Captured as final so each listener set below acts on the order bound at this position;
        // rebinding a recycled row replaces all three listeners.
        final Order order = data.get(position);
        // Shown as the String.valueOf text of the total followed by 元.
        holder.mPayMoney.setText(String.valueOf(order.getTotal())+"元");
        holder.mOrderTime.setText(BasicUtil.dateToTime(order.getCreatedAt()));
        holder.mPayWay.setText(order.getPayMethod());
        holder.mOrderNumber.setText(order.getObjectId());
        holder.mInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Parcelable order is nested in a Bundle under the key order, and that Bundle
                // is placed in the Intent under data.
                Intent intent = new Intent(context, OrderDetails.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("order", order);
                intent.putExtra("data", bundle);
                context.startActivity(intent);
            }
        });
        holder.mOrderMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.resettle(order);
            }
        });

        holder.mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marking an order complete is left entirely to the controller; any change to this
                // list must arrive through update.
                controller.completed(order);
            }
        });
    }

    public void update(List<Order> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, which keeps onBindViewHolder from being called on it.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.pay_money)
        protected TextView mPayMoney;

        @Bind(R.id.pay_way_info)
        protected TextView mPayWay;

        @Bind(R.id.order_number_info)
        protected TextView mOrderNumber;

        @Bind(R.id.order_time_info)
        protected TextView mOrderTime;

        @Bind(R.id.order_more)
        protected TextView mOrderMore;

        @Bind(R.id.confirm)
        protected TextView mConfirm;

        @Bind(R.id.order_info_layout)
        RelativeLayout mInfoLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
