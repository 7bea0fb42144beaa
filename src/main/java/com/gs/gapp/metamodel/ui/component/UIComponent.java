package com.gs.gapp.metamodel.ui.component;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * A component of a data container, e.g. a text field.
 */
public class UIComponent extends ModelElement {

	public UIComponent(String name) {
		super(name);
	}
}
