/*
 * Lists commodities with their name, price, sold quantity, a photo loaded in the background and a
 * Counter showing how many are in the cart. Each bind looks up the commodity's cart count by
 * barcode. Counter changes are written back through the CartHelper, which then asks the optional
 * MarketController to refresh. updateData and updateCart swap the commodity list or the cart list
 * and redraw all rows; carts must not be null when rows are bound.
 */
package com.zalneto.qml.view.widget.menu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.GetDataCallback;
import com.zalneto.qml.R;
import com.zalneto.qml.model.Cart;
import com.zalneto.qml.model.Commodity;
import com.zalneto.qml.presenter.controller.fragment.MarketController;
import com.zalneto.qml.presenter.helper.CartHelper;
import com.zalneto.qml.utils.BasicUtil;
import com.zalneto.qml.view.widget.Counter;

import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.ViewHolder> {

	private Context context;
	private List<Commodity> data;
	private CartHelper cartHelper;
	private MarketController controller;

	/**
	 * Read on each bind to find a commodity's count by barcode.
	 */
	private List<Cart> carts;

	public CommodityAdapter(CartHelper cartHelper, Context context, List<Commodity> data,
			List<Cart> carts) {
		this.cartHelper = cartHelper;
		this.context = context;
		this.data = data;
		this.carts = carts;
	}

	public void setController(MarketController controller) {
		this.controller = controller;
	}

	@Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(
				LayoutInflater.from(context).inflate(R.layout.item_commodity, parent, false));
	}

	public void updateData(List<Commodity> mData) {
		this.data = mData;
		notifyDataSetChanged();
	}

	public void updateCart(List<Cart> carts) {
		this.carts = carts;
		notifyDataSetChanged();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.goods_photo) ImageView photo;
		@Bind(R.id.goods_name) TextView name;
		@Bind(R.id.goods_price) TextView price;
		@Bind(R.id.goods_situation) TextView situation;
		@Bind(R.id.goods_counter) Counter counter;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

	}

	@Override public void onBindViewHolder(final ViewHolder holder, int position) {
		final Commodity commodity = data.get(position);

		holder.name.setText(commodity.getName());
		holder.price.setText(String.valueOf(commodity.getPrice()));
		holder.situation.setText(String.valueOf(commodity.getSellQuantity()));

		// A row rebound to another commodity drops the earlier photo, and a photo that arrives
		// after the row moved on is not shown.
		if (holder.photo.getTag() != commodity) {
			holder.photo.setImageResource(R.drawable.default_goods);
			holder.photo.setTag(commodity);
		}
		// A failed fetch passes its error code to BasicUtil.handleError and leaves the image
		// unchanged.
		commodity.getImage().getDataInBackground(new GetDataCallback() {
			@Override public void done(byte[] bytes, AVException e) {
				if (e == null) {
					if (holder.photo.getTag() == commodity) {
						holder.photo.setImageBitmap(BasicUtil.bytesToBitmap(bytes));
					}
				} else {
					BasicUtil.handleError(context, e.getCode());
				}
			}
		});

		// Reset first so a recycled row shows 0 when the commodity is not in the cart; if several
		// carts share the barcode, the last one wins.
		holder.counter.setNumber(0);
		for (Cart cart : carts) {
			if (cart.getBarcode().equals(commodity.getBarcode())) {
				holder.counter.setNumber(cart.getCount());
			}
		}

		// Set after the count is filled in, and setNumber never calls the listener, so binding
		// does not write to the cart. The new listener replaces the one left from the row's
		// previous commodity.
		holder.counter.setOnNumberChangedListener(new Counter.OnNumberChangedListener() {
			@Override public void onNumberChanged(int number) {
				// The value passed is the new total: pressing plus at 2 gives addCache(commodity,
				// 3), while reaching 0 removes the barcode instead.
				if (number != 0) {
					cartHelper.addCache(commodity, number);
				} else {
					cartHelper.remove(commodity.getBarcode());
				}
				if (controller != null) {
					controller.updateView();
				}
			}
		});

	}

	@Override public int getItemCount() {
		return data == null ? 0 : data.size();
	}

}
