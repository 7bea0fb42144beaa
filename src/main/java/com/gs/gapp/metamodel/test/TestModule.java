/*
 * Groups the tests of a test model; addTest keeps insertion order and duplicates, and getTests
 * returns the live list.
 */
package com.gs.gapp.metamodel.test;

import java.util.ArrayList;
import java.util.List;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * A module of a test model, holding tests.
 */
public class TestModule extends ModelElement {

	private final List<Test> tests = new ArrayList<>();

	public TestModule(String name) {
		super(name);
	}

	public void addTest(Test test) {
		tests.add(test);
	}

	public List<Test> getTests() {
		return tests;
	}
}
