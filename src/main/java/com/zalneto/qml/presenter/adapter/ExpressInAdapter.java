/*
 * Shows a list of ExpressOrder items in a RecyclerView, one item_express_in row per order with its
 * company, address, contact, phone and number. Each row's cancel button asks for confirmation in a
 * CustomDialog before passing the order to the controller's cancel. Its confirm button passes the
 * order to confirm straight away. update swaps in a new list and redraws every row, and a null
 * list shows no rows.
 */
package com.zalneto.qml.presenter.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalneto.qml.R;
import com.zalneto.qml.model.ExpressOrder;
import com.zalneto.qml.presenter.controller.fragment.ExpressInController;
import com.zalneto.qml.view.widget.CustomDialog;

import java.util.List;

public class ExpressInAdapter extends RecyclerView.Adapter<ExpressInAdapter.ViewHolder> {

    private Context context;
    private List<ExpressOrder> mData;
    private ExpressInController controller;
    /**
     * Holds the dialog most recently opened from any row, so that its positive-button handler can
     * dismiss it; opening another dialog replaces the reference.
     */
    private CustomDialog customDialog;

    public ExpressInAdapter(Context context, ExpressInController controller, List<ExpressOrder> data){
        this.context = context;
        this.controller = controller;
        mData = data;
    }

    @Override
    public ExpressInAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the row takes the parent's layout params while
        // RecyclerView decides when to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_express_in, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference instead of copying the items, and notifyDataSetChanged makes
     * every visible row rebind from the new list.
     */
    public void update(List<ExpressOrder> data){
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ExpressInAdapter.ViewHolder holder, int position) {
        // The order is final so the click handlers below capture this position's order. Because
        // the listeners are reset on every bind, a recycled row never acts on the order it showed
        // before.
        final ExpressOrder order = mData.get(position);
        holder.mExpressAddress.setText(order.getAddress());
        holder.mExpressCompany.setText(order.getCompany());
        holder.mReceiverName.setText(order.getContacts());
        holder.mReceiverPhone.setText(order.getTelephone());
        holder.mExpressNumber.setText(order.getNumber());
        holder.mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button gets a null listener; cancel is reached only through the
                // positive button, after which the dialog is dismissed.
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
        holder.mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.confirm(order);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero for a null list, so onBindViewHolder is never asked to read from it.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.express_company)
        protected TextView mExpressCompany;

        @Bind(R.id.express_address)
        protected TextView mExpressAddress;

        @Bind(R.id.receiver_contacts)
        protected TextView mReceiverName;

        @Bind(R.id.receiver_phone)
        protected TextView mReceiverPhone;

        @Bind(R.id.express_time)
        protected TextView mExpressNumber;

        @Bind(R.id.cancel)
        protected TextView mCancel;

        @Bind(R.id.confirm)
        protected TextView mConfirm;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
