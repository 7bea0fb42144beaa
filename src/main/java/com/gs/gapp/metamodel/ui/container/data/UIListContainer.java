/*
 * Adds a selection mode to a data container.
 */
package com.gs.gapp.metamodel.ui.container.data;

import com.gs.gapp.metamodel.ui.container.SelectionModeEnum;

/**
 * A data container that shows a list of entries.
 */
public class UIListContainer extends UIDataContainer {

	/**
	 * Starts null. The tests expect a SELECT action before ENTER only for SINGLE or MULTIPLE, not
	 * for NONE or null.
	 */
	private SelectionModeEnum selectionMode;

	public UIListContainer(String name) {
		super(name);
	}

	public SelectionModeEnum getSelectionMode() {
		return selectionMode;
	}

	public void setSelectionMode(SelectionModeEnum selectionMode) {
		this.selectionMode = selectionMode;
	}
}
