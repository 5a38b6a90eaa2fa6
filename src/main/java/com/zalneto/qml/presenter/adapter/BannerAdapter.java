/*
 * Feeds a RecyclerView of banner images from the shared ActivityInstance list. Both the item count
 * and every bind read that list anew, so the list and the adapter stay in step only while the list
 * is unchanged or the adapter is notified. Binding fetches the image bytes in the background and
 * decodes them to a bitmap, and a failed fetch shows a toast instead. A tap on a row opens that
 * activity's link with an ACTION_VIEW intent.
 */
package com.zalneto.qml.presenter.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.GetDataCallback;
import com.zalneto.qml.R;
import com.zalneto.qml.model.Activity;
import com.zalneto.qml.presenter.instance.ActivityInstance;
import com.zalneto.qml.utils.BasicUtil;

/**
 * Lists the activities of the shared ActivityHelper, read on every bind. A tap opens the link.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {

    private Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Activity activity = ActivityInstance.getInstance().getActivities().get(position);
        activity.getImage().getDataInBackground(new GetDataCallback() {
            @Override
            public void done(byte[] bytes, AVException e) {
                if (e == null) {
                    // bytesToBitmap decodes the whole byte array at its full size.
                    holder.image.setImageBitmap(BasicUtil.bytesToBitmap(bytes));
                } else {
                    // Only the error code is passed on, so the toast text comes from handleError's
                    // table.
                    BasicUtil.handleError(context, e.getCode());
                }
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is parsed as it stands, and the app that opens it depends on its
                // scheme.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return ActivityInstance.getInstance().getActivities().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast takes the whole row view, so the item layout's root has to be the ImageView
            // itself.
            image = (ImageView) itemView;
        }
    }
}
