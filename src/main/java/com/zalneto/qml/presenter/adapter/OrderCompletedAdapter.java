/*
 * Renders completed Order objects as item_order_completed rows showing amount, creation time,
 * payment method and object id. Tapping a row's info area opens OrderDetails with that order, and
 * the more button hands the order to the controller's resettle. The delete button confirms through
 * a CustomDialog before calling deleteOrder. update swaps in a new list and redraws, and a null
 * list shows nothing.
 */
package com.zalneto.qml.presenter.adapter;

import android.content.Context;
import android.content.DialogInterface;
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
import com.zalneto.qml.presenter.controller.fragment.OrderCompletedController;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.OrderDetails;
import com.zalneto.qml.view.widget.CustomDialog;

import java.util.List;

public class OrderCompletedAdapter extends RecyclerView.Adapter<OrderCompletedAdapter.ViewHolder> {
    private Context context;
    private List<Order> data;
    /**
     * Set to what show() returns, so the delete handler, which runs later on a click, can dismiss
     * the dialog.
     */
    private CustomDialog customDialog;
    private OrderCompletedController controller;

    public OrderCompletedAdapter(Context context, List<Order> data, OrderCompletedController controller){
        this.context = context;
        this.data = data;
        this.controller = controller;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_completed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Order order = data.get(position);
        // The total is turned into text with String.valueOf and suffixed with 元, the currency unit
        // shown to the user.
        holder.mPayMoney.setText(String.valueOf(order.getTotal())+"元");
        // The creation date goes through BasicUtil.dateToTime instead of being shown raw.
        holder.mOrderTime.setText(BasicUtil.dateToTime(order.getCreatedAt()));
        holder.mPayWay.setText(order.getPayMethod());
        holder.mOrderNumber.setText(order.getObjectId());
        holder.mInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order travels as a Parcelable under the key order, inside a Bundle stored
                // under the extra data, so OrderDetails must unwrap both levels with these same
                // keys.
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
                // Resettling hands the whole order to the controller; nothing in this adapter
                // changes or refreshes the list afterwards.
                controller.resettle(order);
            }
        });

        holder.mDeleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog = new CustomDialog.Builder(context)
                        .setMessage(context.getString(R.string.delete_order_tip))
                        .setNegativeButton(context.getString(R.string.cancel), null)
                        .setPositiveButton(context.getString(R.string.delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion goes through the controller only after the user
                                // confirms. This adapter does not remove the row itself, so the
                                // row stays on screen until the list is refreshed, for instance by
                                // update.
                                controller.deleteOrder(order);
                                customDialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * Takes the new list by reference and rebinds every row; passing null empties the view through
     * getItemCount.
     */
    public void update(List<Order> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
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

        @Bind(R.id.order_delete)
        protected TextView mDeleteOrder;

        /**
         * Package-private instead of protected, which still lets the binder in this package assign
         * it.
         */
        @Bind(R.id.order_info_layout)
        RelativeLayout mInfoLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
