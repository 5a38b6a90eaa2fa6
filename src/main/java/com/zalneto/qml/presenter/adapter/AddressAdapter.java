/*
 * RecyclerView adapter that lists addresses wrapped in DataModel, showing the contact, address and
 * phone of each. It supports a single selection. Tapping a row stores its position and redraws
 * every row, and the bind step then shows the check view mOk only on the selected row. update
 * swaps in a new list.
 */
package com.zalneto.qml.presenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Address;
import com.zalneto.qml.model.DataModel;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context context;

    private List<DataModel<?>> mData;

    /**
     * Stays -1 until a row is tapped. update does not change it, so the same index stays selected
     * in a new list.
     */
    private int mSelectedPosition = -1;

    public AddressAdapter(Context context, List<DataModel<?>> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Every element must wrap an Address, because getAddress casts without checking.
        Address address = mData.get(position).getAddress();

        holder.mName.setText(address.getContacts());

        holder.mAddress.setText(address.getAddress());

        holder.mPhone.setText(address.getTelephone());

        // Visibility is set on every bind because holders are recycled. Without the else branch, a
        // reused holder would keep the check mark from the row it showed before. Example: after
        // row 2 is tapped, row 2 shows mOk and every other row hides it with GONE.
        if (position == mSelectedPosition) {
            showOk(holder);
        } else {
            holder.mOk.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and captures the position from that bind.
        // Tapping a row saves that position, and notifyDataSetChanged then rebinds all rows so
        // only one check is visible.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSelectedPosition = position;

                notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the given list reference as it is, without copying it, and redraws the whole list.
     */
    public void update(List<DataModel<?>> addresses) {
        mData = addresses;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * INVISIBLE keeps the view's space in the layout, whereas the bind step uses GONE, which
     * removes it.
     */
    private void hideOk(ViewHolder holder) {
        holder.mOk.setVisibility(View.INVISIBLE);
    }

    private void showOk(ViewHolder holder) {
        holder.mOk.setVisibility(View.VISIBLE);
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated binder in the same package.
     * Protected access lets that binder assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_name)
        protected TextView mName;

        @Bind(R.id.item_phone)
        protected TextView mPhone;

        @Bind(R.id.item_address)
        protected TextView mAddress;

        @Bind(R.id.item_address_list)
        protected RelativeLayout mItem;

        @Bind(R.id.item_ok)
        protected View mOk;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
