/*
 * Drives UIToTestConverter as a host would, passing small UI models and incoming tests, then
 * checks the created elements by name, type and structure. Each case builds its containers under
 * the shared shop module, marks pages as main containers through main(), and reads results through
 * tests() and names(). The cases cover the abstract and concrete test made per main container, the
 * select action of selectable lists, the completion of incoming abstract tests, and the failure of
 * a main container without a module.
 */
package com.gs.gapp.converter.ui.test;

import static com.gs.gapp.metamodel.ui.container.SelectionModeEnum.*;
import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import org.jenerateit.modelconverter.ModelConverterException;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.test.Step;
import com.gs.gapp.metamodel.test.Test;
import com.gs.gapp.metamodel.ui.ActionType;
import com.gs.gapp.metamodel.ui.UIModule;
import com.gs.gapp.metamodel.ui.component.UIComponent;
import com.gs.gapp.metamodel.ui.container.SelectionModeEnum;
import com.gs.gapp.metamodel.ui.container.UIContainer;
import com.gs.gapp.metamodel.ui.container.UIStructuralContainer;
import com.gs.gapp.metamodel.ui.container.UIViewContainer;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;
import com.gs.gapp.metamodel.ui.container.data.UIListContainer;

/**
 * Converts small UI models as a host does and checks the tests they give.
 */
public class UIToTestConverterTest {

	/**
	 * JUnit makes a new instance for each test method, so no module state carries over between
	 * cases.
	 */
	private final UIModule module = new UIModule("shop");

	@org.junit.Test
	public void mainContainerGivesAbstractAndConcreteTest() {
		UIStructuralContainer nested = new UIStructuralContainer("nested");
		nested.addChildContainer(new UIDataContainer("inner"));
		// page holds nested (with inner) before form, yet Form comes before Inner in the steps,
		// because direct data children are gathered first.
		UIStructuralContainer page = main(new UIStructuralContainer("page"), nested, new UIDataContainer("form"));
		UIStructuralContainer login = new UIStructuralContainer("login");
		page.setTestPreludeParameters(Map.of("user", "tom"));
		page.addTestPreludeView(login);
		List<ModelElement> created = new UIToTestConverter().convert(List.of(module, page));
		// The concrete PageTest comes last, after the abstract test and its steps.
		assertEquals("[shop, AbstractPageTest, Form, Inner, PageTest]", names(created));
		Test test = (Test) created.get(1), concrete = (Test) created.get(4);
		assertTrue(test.isAbstractType() && !concrete.isAbstractType());
		// Both tests end up in the same test module, abstract first.
		assertEquals(List.of(test, concrete), test.getModule().getTests());
		// Exactly one body line is expected; its text is not checked.
		assertEquals(1, test.getBody().size());
		assertEquals(Map.of("user", "tom"), test.getPreludeParameters());
		assertEquals(List.of(login), test.getPreludeViews());
		// The first step opens the page; the others are named after the data containers, each with
		// its first letter in upper case.
		assertEquals("[openPage, Form, Inner]", names(test.getSteps()));
		test.getSteps().forEach(step -> assertSame(page, step.getPageContainer()));
	}

	@org.junit.Test
	public void onlyMainContainersGetOneTestEach() {
		UIViewContainer side = new UIViewContainer("side");
		side.setModule(module);
		// side has a module but is not a main container, so it gets no test. Abstract tests come
		// first in input order, then the concrete ones.
		List<Test> tests = tests(module, main(new UIViewContainer("view")), main(new UIViewContainer("other")), side);
		assertEquals("[AbstractViewTest, AbstractOtherTest, ViewTest, OtherTest]", names(tests));
		assertSame(tests.get(0).getModule(), tests.get(1).getModule());
	}

	@org.junit.Test
	public void selectableListGetsSelectBeforeEnter() {
		// null is included to show that a list without a mode acts like NONE.
		for (SelectionModeEnum mode : new SelectionModeEnum[] { SINGLE, MULTIPLE, NONE, null }) {
			UIListContainer list = new UIListContainer("list");
			list.setSelectionMode(mode);
			list.addComponent(new UIComponent("name"));
			// Step 0 opens the view, so the list's step is at index 1.
			List<Step.Action> actions = tests(module, main(new UIViewContainer("view"), list)).get(0).getSteps().get(1).getActions();
			assertEquals(mode == SINGLE || mode == MULTIPLE ? "[SELECT list, ENTER name]" : "[ENTER name]",
					actions.stream().map(action -> action.getType() + " " + action.getTarget().getName()).toList().toString());
		}
	}

	@org.junit.Test
	public void incomingTestIsCompletedOnlyWhenItsActionlessStepOpensTheView() {
		UIDataContainer form = new UIDataContainer("form");
		UIViewContainer view = main(new UIViewContainer("view"), form);
		// other opens a view that is not in the input, and acted's step is given an action below;
		// only open fits.
		Test open = incoming("AbstractOpenTest", view), other = incoming("AbstractOtherTest", new UIViewContainer("other")),
				acted = incoming("AbstractActedTest", view);
		acted.getInitialStep().addAction(new Step.Action(ActionType.ENTER, form));
		// other and acted are missing from the results; only open is completed and gets a concrete
		// OpenTest.
		assertEquals("[AbstractViewTest, ViewTest, AbstractOpenTest, OpenTest]", names(tests(module, view, open, other, acted)));
		// Completion appends the view's data-container steps after the existing open step, on the
		// same page.
		assertEquals("[open, Form]", names(open.getSteps()));
		assertSame(view, open.getSteps().get(1).getPageContainer());
		// The product is 1 only if both tests still have just their single step.
		assertEquals(1, other.getSteps().size() * acted.getSteps().size());
	}

	@org.junit.Test
	public void mainContainerWithoutModuleFails() {
		UIViewContainer view = main(new UIViewContainer("view"));
		view.setModule(null);
		// A main container with no module makes the conversion throw ModelConverterException with
		// this message.
		assertEquals("could not successfully convert a ui module to a test module",
				assertThrows(ModelConverterException.class, () -> tests(view)).getMessage());
	}

	/**
	 * Generic so that callers keep the concrete container type, such as the UIViewContainer that
	 * incoming() needs.
	 */
	private <C extends UIStructuralContainer> C main(C container, UIContainer... children) {
		container.setModule(module);
		container.setMainContainer(true);
		for (UIContainer child : children) {
			container.addChildContainer(child);
		}
		return container;
	}

	/**
	 * Builds an abstract test with one actionless step named open on the given page.
	 */
	private static Test incoming(String name, UIViewContainer page) {
		Test test = new Test(name);
		test.setAbstractType(true);
		new Step("open", test).setPageContainer(page);
		return test;
	}

	private static List<Test> tests(Object... elements) {
		// Keeps only the Test results, in creation order.
		return new UIToTestConverter().convert(List.of(elements)).stream().filter(Test.class::isInstance).map(Test.class::cast).toList();
	}

	/**
	 * Renders names as a list string, such as [shop, AbstractPageTest], for compact comparisons.
	 */
	private static String names(List<? extends ModelElement> elements) {
		return elements.stream().map(ModelElement::getName).toList().toString();
	}
}
