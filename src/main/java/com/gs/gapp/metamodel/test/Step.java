package com.gs.gapp.metamodel.test;

import java.util.ArrayList;
import java.util.List;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.ui.ActionType;
import com.gs.gapp.metamodel.ui.container.UIStructuralContainer;

/**
 * A step of a test: actions carried out on one page.
 */
public class Step extends ModelElement {

	/**
	 * An action of a step on a container or component.
	 */
	public static class Action extends ModelElement {

		private final ActionType type;
		private final ModelElement target;

		public Action(ActionType type, ModelElement target) {
			super(target.getName());
			this.type = type;
			this.target = target;
		}

		public ActionType getType() {
			return type;
		}

		public ModelElement getTarget() {
			return target;
		}
	}

	private UIStructuralContainer pageContainer;
	private final List<Action> actions = new ArrayList<>();

	/**
	 * Creates the step and adds it to the steps of the owning test.
	 */
	public Step(String name, Test owningTest) {
		super(name);
		owningTest.getSteps().add(this);
	}

	public UIStructuralContainer getPageContainer() {
		return pageContainer;
	}

	public void setPageContainer(UIStructuralContainer pageContainer) {
		this.pageContainer = pageContainer;
	}

	public void addAction(Action action) {
		actions.add(action);
	}

	public List<Action> getActions() {
		return actions;
	}
}
