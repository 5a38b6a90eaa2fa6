/*
 * RecyclerView adapter that lists merchant users by nickname. Tapping one copies that merchant's
 * object id and nickname onto the current user held by UserHelper, calls update on the helper, and
 * then calls reset on the CommodityTypeInstance and CommodityInstance singletons. The list is
 * fixed when the adapter is built, and this class has no method to replace it.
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
import com.zalneto.qml.model.UserModel;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.CommodityInstance;
import com.zalneto.qml.presenter.instance.CommodityTypeInstance;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private Context context;

    private List<UserModel> mData;

    /**
     * Supplies the current user that a tap changes. getUser must return a user for a click to
     * work.
     */
    private UserHelper mUserHelper;

    public CityAdapter(Context context, List<UserModel> mData, UserHelper userHelper) {
        this.context = context;
        this.mData = mData;
        this.mUserHelper = userHelper;
    }

    @Override
    public CityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(CityAdapter.ViewHolder holder, final int position) {
        holder.merchant.setText(mData.get(position).getNickName());
        // The listener uses the position captured at this bind to pick the tapped merchant from
        // mData.
        holder.merchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both merchant fields are set on the same user object before update runs, so the
                // update sees the id and the name together.
                mUserHelper.getUser().setMerchant(mData.get(position).getObjectId());
                mUserHelper.getUser().setMerchantName(mData.get(position).getNickName());
                mUserHelper.update();
                // The two resets run in the same click, after the user's merchant fields have
                // changed.
                CommodityTypeInstance.getInstance().reset();
                CommodityInstance.getInstance().reset();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private so the generated binder can assign it.
         */
        @Bind(R.id.item_merchant)
        TextView merchant;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
