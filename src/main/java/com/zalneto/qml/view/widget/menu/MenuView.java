/*
 * Builds a two-pane menu in which a catalog list picks which commodity list the other pane shows.
 * update receives commodity lists indexed in the same order as the types, builds one CatalogModel
 * per type and selects the first. Tapping a catalog row moves the selection and swaps in that
 * position's commodities. Cart counts arrive separately through updateCarts, and the controller is
 * only handed on to the commodity adapter.
 */
package com.zalneto.qml.view.widget.menu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalneto.qml.R;
import com.zalneto.qml.model.Cart;
import com.zalneto.qml.model.Commodity;
import com.zalneto.qml.model.CommodityType;
import com.zalneto.qml.presenter.controller.fragment.MarketController;
import com.zalneto.qml.presenter.instance.CartInstance;
import com.zalneto.qml.presenter.listener.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuView extends LinearLayout {

	@Bind(R.id.list_catalog) RecyclerView catalogView;
	@Bind(R.id.list_commodity) RecyclerView commodityView;

	private Context context;
	private CatalogAdapter catalogAdapter;
	private CommodityAdapter commodityAdapter;

	/**
	 * Shared by reference with catalogAdapter, so status changes made here are what the catalog
	 * rows draw after a refresh.
	 */
	private List<CatalogModel> models;
	// first dimension for position ,second for each item
	private List<List<Commodity>> data;

	public MenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.widget_menu, this, true);
		// With attachToRoot true, inflate returns this view itself, so the bound lists are
		// children of this MenuView.
		ButterKnife.bind(layout, MenuView.this);

		models = new ArrayList<>();

		commodityView.setHasFixedSize(true);
		commodityView.setLayoutManager(new MenuLayoutManager(context));

		catalogView.setHasFixedSize(true);
		catalogView.setLayoutManager(new MenuLayoutManager(context));

		// Both adapters start with null data, which shows no rows. The commodity adapter also gets
		// an empty cart list until update and updateCarts supply real data.
		catalogAdapter = new CatalogAdapter(context, null);
		commodityAdapter =
				new CommodityAdapter(CartInstance.getInstance(), context, null, new ArrayList<Cart>());

		commodityView.setAdapter(commodityAdapter);
		catalogView.setAdapter(catalogAdapter);

		initListener();
	}

	public void setController(MarketController controller) {
		commodityAdapter.setController(controller);
	}

	public void update(List<List<Commodity>> data, List<CommodityType> types) {
		this.data = data;
		models.clear();
		for (CommodityType type : types) {
			CatalogModel model = new CatalogModel();
			model.setCatalog(type.getName());
			model.setStatus(CatalogModel.CATALOG_STATUS.NORMAL);
			models.add(model);
		}
		// Expects at least one type and a matching data.get(0); for example, three types need
		// three commodity lists, and index 0 is shown first.
		models.get(0).setStatus(CatalogModel.CATALOG_STATUS.SELECTED);
		catalogAdapter.updateData(models);
		commodityAdapter.updateData(data.get(0));
	}

	public void updateCarts(List<Cart> carts) {
		commodityAdapter.updateCart(carts);
	}

	private void resetStatus() {
		for (CatalogModel model : models) {
			model.setStatus(CatalogModel.CATALOG_STATUS.NORMAL);
		}
	}

	private void initListener() {

		catalogView.addOnItemTouchListener(
				new OnRecyclerItemClickListener(context, new OnRecyclerItemClickListener.OnItemClickListener() {
					@Override public void onItemClick(View view, int position) {
						// Clearing every status first keeps exactly one entry selected; position
						// indexes both models and data.
						resetStatus();
						models.get(position).setStatus(CatalogModel.CATALOG_STATUS.SELECTED);
						catalogAdapter.updateData(models);
						commodityAdapter.updateData(data.get(position));
					}
				}));

	}

}
