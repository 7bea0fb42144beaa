/*
 * Models a container whose components receive entered data. Components stay in insertion order
 * with duplicates, and getComponents returns the live list.
 */
package com.gs.gapp.metamodel.ui.container.data;

import java.util.ArrayList;
import java.util.List;

import com.gs.gapp.metamodel.ui.component.UIComponent;
import com.gs.gapp.metamodel.ui.container.UIContainer;

/**
 * A container that shows data in components.
 */
public class UIDataContainer extends UIContainer {

	private final List<UIComponent> components = new ArrayList<>();

	public UIDataContainer(String name) {
		super(name);
	}

	public List<UIComponent> getComponents() {
		return components;
	}

	public void addComponent(UIComponent component) {
		components.add(component);
	}
}
