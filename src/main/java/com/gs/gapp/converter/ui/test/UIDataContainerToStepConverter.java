/*
 * Turns a UI data container into a test Step owned by the Test passed as the previous element,
 * then fills it with actions. onCreateModelElement names the step after the container and chooses
 * its page container: the owning test's originating structural container if there is one,
 * otherwise the page container of the first step the test returns. If neither is available,
 * conversion stops with an exception. onConvert then asks other converters for one action for the
 * container and one for each of its components, adding only non-null results.
 */
package com.gs.gapp.converter.ui.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.test.Step;
import com.gs.gapp.metamodel.test.Test;
import com.gs.gapp.metamodel.ui.component.UIComponent;
import com.gs.gapp.metamodel.ui.container.UIStructuralContainer;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;

import org.jenerateit.modelconverter.ModelConverterException;
import org.jenerateit.util.StringTools;

/**
 * 
 *
 * @param <S> the source type, which is a {@link UIDataContainer}
 * @param <T> the target type, which is a {@link Step}
 */
public class UIDataContainerToStepConverter<S extends UIDataContainer, T extends Step> extends AbstractM2MModelElementConverter<S, T> {

	public UIDataContainerToStepConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}


	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onConvert(com.gs.gapp.metamodel.basic.ModelElement, com.gs.gapp.metamodel.basic.ModelElement)
	 */
	@Override
	protected void onConvert(S dataContainer, T step) {
		super.onConvert(dataContainer, step);
		
		// The container's own action is requested and added before any component actions.
		Step.Action containerAction = convertWithOtherConverter(Step.Action.class, dataContainer);
		
		if (containerAction != null) {
			step.addAction(containerAction);
		}
		
		for (UIComponent component : dataContainer.getComponents()) {
			
			Step.Action action = convertWithOtherConverter(Step.Action.class, component);
			// Like the container action above, a component that no action converter takes is skipped.
			if (action != null) {
				step.addAction(action);
			}
			
		}
	}


	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onCreateModelElement(java.lang.Object, java.lang.Object)
	 */
	@Override
	protected T onCreateModelElement(S dataContainer, ModelElementI previouslyResultingElement) {
		
		Test owningTest = null;
		
		// Null or any non-Test previous element fails here, since instanceof is false for null.
		if (previouslyResultingElement instanceof Test) {
			owningTest = (Test) previouslyResultingElement;
		} else {
			throw new ModelConverterException("previous resulting model element is not of type 'Test'");
		}

		@SuppressWarnings("unchecked")
		T step = (T) new Step(StringTools.firstUpperCase(dataContainer.getName()), owningTest);
		// The test's originating structural container takes precedence over any page container
		// already set on its steps.
		if (owningTest.getOriginatingElement(UIStructuralContainer.class) != null) {

			step.setPageContainer(owningTest.getOriginatingElement(UIStructuralContainer.class)); // TODO: isn't this important for all steps

		} else {
			// Fallback for tests without an originating container: reuse the page container of the
			// first step from getSteps, which requires at least one step with a page container
			// set.
			if (owningTest.getSteps().size() > 0 && owningTest.getSteps().iterator().next().getPageContainer() != null) {
				step.setPageContainer(owningTest.getSteps().iterator().next().getPageContainer());
			} else {
				throw new ModelConverterException("not able to identify a page container for the new step " + step + " for test " + owningTest + " and data container " + dataContainer);
			}
		}
		
		return step;
	}

}
