package com.gs.gapp.metamodel.ui;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * A module of a UI model.
 */
public class UIModule extends ModelElement {

	public UIModule(String name) {
		super(name);
	}
}
