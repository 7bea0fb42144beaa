package com.gs.gapp.metamodel.ui.container;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * Common base of structural and data containers.
 */
public abstract class UIContainer extends ModelElement {

	public UIContainer(String name) {
		super(name);
	}
}
