/*
 * RecyclerView adapter that shows one row per ExpressOrder, with its company, address, receiver
 * name, receiver phone and number. Rows are filled straight from the order getters with no
 * formatting. update swaps in a new list and redraws every row.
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
import com.zalneto.qml.model.ExpressOrder;

import java.util.List;

public class ExpressDoneAdapter extends RecyclerView.Adapter<ExpressDoneAdapter.ViewHolder>{

    private Context context;

    /**
     * May be null, and getItemCount then reports no rows.
     */
    private List<ExpressOrder> mData;

    public ExpressDoneAdapter(Context context, List<ExpressOrder> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_express_done, parent, false));
    }

    /**
     * Keeps the given list reference as it is, without copying it. notifyDataSetChanged rebinds
     * every visible row from the new list.
     */
    public void update(List<ExpressOrder> express) {
        mData = express;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ExpressOrder order = mData.get(position);

        holder.mExpressAddress.setText(order.getAddress());

        holder.mExpressCompany.setText(order.getCompany());

        holder.mReceiverName.setText(order.getContacts());

        holder.mReceiverPhone.setText(order.getTelephone());

        // getNumber's value goes into the TextView bound from the express_time id.
        holder.mExpressNumber.setText(order.getNumber());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mData  == null ? 0 : mData.size();
    }

    /**
     * The fields are protected so the generated binder in the same package can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.express_company)
        protected TextView mExpressCompany;

        @Bind(R.id.express_address)
        protected TextView mExpressAddress;

        @Bind(R.id.receiver_contacts)
        protected TextView mReceiverName;

        @Bind(R.id.receiver_phone)
        protected TextView mReceiverPhone;

        /**
         * This field holds the number, even though its id is express_time.
         */
        @Bind(R.id.express_time)
        protected TextView mExpressNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
