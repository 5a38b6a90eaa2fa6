/*
 * Holds one catalog entry's display name and whether it is selected; the status starts as NORMAL
 * and the name stays null until set.
 */
package com.zalneto.qml.view.widget.menu;

public class CatalogModel {

	public enum CATALOG_STATUS {
		SELECTED, NORMAL
	}

	private String catalog;

	private CATALOG_STATUS status = CATALOG_STATUS.NORMAL;

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public CATALOG_STATUS getStatus() {
		return status;
	}

	public void setStatus(CATALOG_STATUS status) {
		this.status = status;
	}
}
