/*
 * Feeds a RecyclerView one text row per catalog entry. The selected entry is painted orange with
 * white text, and the others use the background and hint colors. The list reference may be null,
 * which shows no rows. updateData swaps in a whole new list and redraws every row.
 */
package com.zalneto.qml.view.widget.menu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalneto.qml.R;

import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.ViewHolder> {

	private Context context;
	private List<CatalogModel> data;

	public CatalogAdapter(Context context, List<CatalogModel> data) {
		this.context = context;
		this.data = data;
	}

	@Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(
				LayoutInflater.from(context).inflate(R.layout.item_catalog, parent, false));
	}

	@Override public void onBindViewHolder(ViewHolder holder, int position) {
		CatalogModel model = data.get(position);
		holder.catalog.setText(model.getCatalog());
		// Both branches set both background and text color, so a recycled row that was selected
		// earlier does not keep its orange look.
		if (model.getStatus() == CatalogModel.CATALOG_STATUS.SELECTED) {
			holder.catalog.setBackgroundColor(ContextCompat.getColor(context, R.color.orange));
			holder.catalog.setTextColor(ContextCompat.getColor(context, R.color.white));
		} else {
			holder.catalog.setBackgroundColor(ContextCompat.getColor(context, R.color.layout_background));
			holder.catalog.setTextColor(ContextCompat.getColor(context, R.color.hint_text_color));
		}
	}

	@Override public int getItemCount() {
		return data == null ? 0 : data.size();
	}

	public void updateData(List<CatalogModel> mData) {
		this.data = mData;
		// MenuView calls this with the same list after changing statuses in place, so this full
		// refresh is what repaints the selection.
		notifyDataSetChanged();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.item_catalog) TextView catalog;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

	}
}
