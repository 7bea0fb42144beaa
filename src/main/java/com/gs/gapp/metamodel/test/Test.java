/*
 * Models an abstract or concrete test: its module, body lines, prelude parameters and views, and
 * ordered steps. The Step constructor registers each step through getSteps(), so that method
 * returns the live list and steps keep creation order.
 */
package com.gs.gapp.metamodel.test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.ui.container.UIStructuralContainer;

/**
 * A test, abstract or concrete, made of steps.
 */
public class Test extends ModelElement {

	private boolean abstractType;
	private TestModule module;
	private final List<String> body = new ArrayList<>();
	/**
	 * Unlike the lists, this map starts null and holds whatever map was set, so readers must
	 * handle null.
	 */
	private Map<String, String> preludeParameters;
	private final List<UIStructuralContainer> preludeViews = new ArrayList<>();
	private final List<Step> steps = new ArrayList<>();

	public Test(String name) {
		super(name);
	}

	public boolean isAbstractType() {
		return abstractType;
	}

	public void setAbstractType(boolean abstractType) {
		this.abstractType = abstractType;
	}

	public TestModule getModule() {
		return module;
	}

	public void setModule(TestModule module) {
		this.module = module;
	}

	public void addToBody(String line) {
		body.add(line);
	}

	public List<String> getBody() {
		return body;
	}

	public Map<String, String> getPreludeParameters() {
		return preludeParameters;
	}

	public void setPreludeParameters(Map<String, String> preludeParameters) {
		this.preludeParameters = preludeParameters;
	}

	public void addPreludeView(UIStructuralContainer preludeView) {
		preludeViews.add(preludeView);
	}

	public List<UIStructuralContainer> getPreludeViews() {
		return preludeViews;
	}

	/**
	 * @return the steps in the order they were created
	 */
	public List<Step> getSteps() {
		return steps;
	}

	public Step getInitialStep() {
		// Throws IndexOutOfBoundsException while the test has no steps.
		return steps.get(0);
	}
}
