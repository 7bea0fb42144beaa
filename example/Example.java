/*
 * Builds a small UI model as a host would, runs UIToTestConverter over it and prints each
 * resulting Test with its steps and their actions. One module holds two main views: login, with a
 * credentials form and a single-selection shop list, and order, with an address form. An abstract
 * test, whose one step opens the order view, is passed in as well. Elements that are not tests,
 * such as modules, are skipped when printing.
 */
import java.util.List;

import com.gs.gapp.converter.ui.test.UIToTestConverter;
import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.test.Step;
import com.gs.gapp.metamodel.test.Test;
import com.gs.gapp.metamodel.ui.UIModule;
import com.gs.gapp.metamodel.ui.component.UIComponent;
import com.gs.gapp.metamodel.ui.container.SelectionModeEnum;
import com.gs.gapp.metamodel.ui.container.UIViewContainer;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;
import com.gs.gapp.metamodel.ui.container.data.UIListContainer;

/**
 * Does a host's part: builds a small UI model, converts it and prints the tests.
 */
public class Example {

	public static void main(String[] args) {
		UIModule module = new UIModule("Shop");
		UIDataContainer credentials = new UIDataContainer("credentials");
		credentials.addComponent(new UIComponent("user"));
		credentials.addComponent(new UIComponent("password"));
		UIListContainer shops = new UIListContainer("shops");
		shops.setSelectionMode(SelectionModeEnum.SINGLE);
		shops.addComponent(new UIComponent("shopName"));
		UIDataContainer address = new UIDataContainer("address");
		address.addComponent(new UIComponent("street"));
		// view() makes each view a main container of the module, which the converter needs before
		// it makes a test for a page.
		UIViewContainer login = view("login", module, credentials, shops), order = view("order", module, address);
		Test incoming = new Test("AbstractPlaceOrderTest");
		incoming.setAbstractType(true);
		// The Step constructor adds the step to the test's steps, so the step is kept only long
		// enough to set its page.
		new Step("openOrder", incoming).setPageContainer(order);

		// Results come back in the order they were created, so the input order shapes the
		// printout.
		for (ModelElement element : new UIToTestConverter().convert(List.of(module, login, order, incoming))) {
			if (element instanceof Test test) {
				// getModule() can be null, for example for a test handed in without one, so "-" is
				// printed instead.
				System.out.println(test.getName() + (test.isAbstractType() ? " (abstract)" : "") + " in module "
						+ (test.getModule() == null ? "-" : test.getModule().getName()) + " " + test.getBody());
				for (Step step : test.getSteps()) {
					System.out.println("  step " + step.getName() + " on " + step.getPageContainer().getName());
					step.getActions().forEach(action -> System.out.println("    " + action.getType() + " " + action.getTarget().getName()));
				}
			}
		}
	}

	/**
	 * Each data container becomes a direct child in argument order, which
	 * getAllChildDataContainers later keeps.
	 */
	private static UIViewContainer view(String name, UIModule module, UIDataContainer... dataContainers) {
		UIViewContainer view = new UIViewContainer(name);
		view.setModule(module);
		view.setMainContainer(true);
		List.of(dataContainers).forEach(view::addChildContainer);
		return view;
	}
}
