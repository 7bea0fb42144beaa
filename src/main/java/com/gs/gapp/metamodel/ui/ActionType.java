package com.gs.gapp.metamodel.ui;

/**
 * What a test action does.
 */
public enum ActionType {
	/** a list entry is selected */
	SELECT,
	/** data is entered into a component */
	ENTER
}
