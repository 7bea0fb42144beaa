package com.gs.gapp.metamodel.ui.container;

/**
 * A structural container that is a view.
 */
public class UIViewContainer extends UIStructuralContainer {

	public UIViewContainer(String name) {
		super(name);
	}
}
