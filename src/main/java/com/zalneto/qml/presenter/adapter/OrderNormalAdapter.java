/*
 * Shows a list of orders in a RecyclerView, one item_order_normal row per order, and turns taps on
 * a row into actions. onCreateViewHolder inflates the row and the ViewHolder binds its views;
 * onBindViewHolder then fills the text fields and attaches handlers that open the details screen,
 * hand the order to the controller to resettle or cancel, or show a toast. The list is held by
 * reference and replaced as a whole through update, which redraws every row.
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
import com.zalneto.qml.presenter.controller.fragment.OrderNormalController;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.activity.OrderDetails;
import com.zalneto.qml.view.widget.CustomDialog;

import java.util.List;

public class OrderNormalAdapter extends RecyclerView.Adapter<OrderNormalAdapter.ViewHolder> {

    /**
     * Used to inflate rows, read strings, build the confirm dialog and start the details screen.
     */
    private Context context;
    private List<Order> data;
    private OrderNormalController controller;
    /**
     * Holds the most recent cancel dialog so its positive-button handler can dismiss it; every
     * cancel tap replaces it with a new one.
     */
    private CustomDialog customDialog;

    public OrderNormalAdapter(Context context, OrderNormalController controller, List<Order> data) {
        this.context = context;
        this.controller = controller;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching to the RecyclerView, while the parent still supplies the
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final so each listener below acts on the order bound at this moment; a recycled row gets
        // fresh listeners on its next bind.
        final Order order = data.get(position);
        holder.mPayMoney.setText(String.valueOf(order.getTotal()) + "元");
        holder.mOrderTime.setText(BasicUtil.dateToTime(order.getCreatedAt()));
        holder.mPayWay.setText(order.getPayMethod());
        holder.mOrderNumber.setText(order.getObjectId());

        holder.mInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetails.class);
                Bundle bundle = new Bundle();
                // The order goes into a Bundle under "order" and that bundle under "data", so the
                // details screen must read the "data" bundle first and then the parcelable inside
                // it.
                bundle.putParcelable("order", order);
                intent.putExtra("data", bundle);
                context.startActivity(intent);
            }
        });

        holder.mOrderMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.resettle(order);
            }
        });

        holder.mCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling asks first: the negative button has a null listener, and only the
                // positive button calls controller.cancel and then dismisses the stored dialog.
                customDialog = new CustomDialog.Builder(context)
                        .setMessage(context.getString(R.string.delete_order_tip))
                        .setNegativeButton(context.getString(R.string.cancel), null)
                        .setPositiveButton(context.getString(R.string.delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                controller.cancel(order);
                                customDialog.dismiss();
                            }
                        }).show();

            }
        });
        holder.mPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicUtil.makeToast(context, "即将上线");
            }
        });
    }

    /**
     * Swaps the list reference without copying; notifyDataSetChanged rebinds all visible rows
     * because no per-item change is reported.
     */
    public void update(List<Order> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any orders are loaded.
        return data == null ? 0 : data.size();
    }

    /**
     * Inner, non-static class; ButterKnife.bind in the constructor fills the annotated fields from
     * the row view, so they are set before onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.pay_money)
        protected TextView mPayMoney;
        @Bind(R.id.order_info_layout)
        RelativeLayout mInfoLayout;
        @Bind(R.id.pay_way_info)
        protected TextView mPayWay;
        @Bind(R.id.order_number_info)
        protected TextView mOrderNumber;
        @Bind(R.id.order_time_info)
        protected TextView mOrderTime;
        @Bind(R.id.order_more)
        protected TextView mOrderMore;
        @Bind(R.id.order_cancel)
        protected TextView mCancelOrder;
        @Bind(R.id.pay_now)
        protected TextView mPayNow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
