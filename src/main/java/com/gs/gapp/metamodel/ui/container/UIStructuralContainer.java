/*
 * Models a structural container such as a page. It belongs to a UI module, may be flagged as a
 * main container, and holds child containers in insertion order. It also carries the parameters
 * and views a test of it starts with; the converter copies these onto the abstract test it makes.
 * getAllChildDataContainers gathers every data container beneath it.
 */
package com.gs.gapp.metamodel.ui.container;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.gs.gapp.metamodel.ui.UIModule;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;

/**
 * A container that lays out other containers, e.g. a page.
 */
public class UIStructuralContainer extends UIContainer {

	private UIModule module;
	private boolean mainContainer;
	private final List<UIContainer> childContainers = new ArrayList<>();
	/**
	 * Stays null until set, unlike the list fields.
	 */
	private Map<String, String> testPreludeParameters;
	private final List<UIStructuralContainer> testPreludeViews = new ArrayList<>();

	public UIStructuralContainer(String name) {
		super(name);
	}

	public UIModule getModule() {
		return module;
	}

	public void setModule(UIModule module) {
		this.module = module;
	}

	public boolean isMainContainer() {
		return mainContainer;
	}

	public void setMainContainer(boolean mainContainer) {
		this.mainContainer = mainContainer;
	}

	public void addChildContainer(UIContainer childContainer) {
		childContainers.add(childContainer);
	}

	/**
	 * @return the data containers among the children, then those of the child structural containers
	 */
	public List<UIDataContainer> getAllChildDataContainers() {
		// Direct data children come first, then each structural child's data containers,
		// recursively and in child order. For children nested(inner) and form, the result is
		// [form, inner].
		List<UIDataContainer> result = new ArrayList<>();
		for (UIContainer child : childContainers) {
			if (child instanceof UIDataContainer) {
				result.add((UIDataContainer) child);
			}
		}
		for (UIContainer child : childContainers) {
			if (child instanceof UIStructuralContainer) {
				result.addAll(((UIStructuralContainer) child).getAllChildDataContainers());
			}
		}
		return result;
	}

	public Map<String, String> getTestPreludeParameters() {
		return testPreludeParameters;
	}

	public void setTestPreludeParameters(Map<String, String> testPreludeParameters) {
		this.testPreludeParameters = testPreludeParameters;
	}

	public List<UIStructuralContainer> getTestPreludeViews() {
		return testPreludeViews;
	}

	public void addTestPreludeView(UIStructuralContainer testPreludeView) {
		testPreludeViews.add(testPreludeView);
	}
}
