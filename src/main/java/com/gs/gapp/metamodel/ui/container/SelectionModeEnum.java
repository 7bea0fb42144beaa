package com.gs.gapp.metamodel.ui.container;

/**
 * How many entries of a list may be selected.
 */
public enum SelectionModeEnum {
	NONE,
	SINGLE,
	MULTIPLE
}
