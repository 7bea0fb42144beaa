package com.gs.gapp.converter.ui.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.test.Step;
import com.gs.gapp.metamodel.test.Test;
import com.gs.gapp.metamodel.ui.container.UIStructuralContainer;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;

/**
 * 
 *
 * @param <S> the source and target type, which is {@link Test}
 */
public class TestCompletionConverter<S extends Test> extends AbstractM2MModelElementConverter<S, S> {

	/**
	 * Completes previously created abstract tests that only have a single step without actions
	 * by adding a step for each data container of the test's page container.
	 * 
	 * @param modelConverter the model converter this converter is part of
	 */
	public TestCompletionConverter(AbstractConverter modelConverter) {
		// The test is created and converted in one go, and only when reached from another
		// converter with a previous element present.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY___CREATE_AND_CONVERT_IN_ONE_GO);
	}
	
	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#isResponsibleFor(java.lang.Object, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		boolean result = super.isResponsibleFor(originalModelElement, previousResultingModelElement, false);
		
		if (result) {
			Test test = (Test) originalModelElement;
			
			// Only abstract tests with exactly one step that has no actions qualify, and that
			// step's page container must be the very same instance as the previous element.
			if (!test.isAbstractType() || test.getSteps().size() != 1 || test.getSteps().iterator().next().getActions().size() != 0
					   || test.getSteps().iterator().next().getPageContainer() != previousResultingModelElement) {
				result = false;
			}
		}
		
		return result;
	}
	



	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onConvert(com.gs.gapp.metamodel.basic.ModelElement, com.gs.gapp.metamodel.basic.ModelElement)
	 */
	@Override
	protected void onConvert(S testIn, S testOut) {
		super.onConvert(testIn, testOut);
		
		// isResponsibleFor has already required this single step, so its page container is the one
		// to complete.
		UIStructuralContainer structuralContainer = testIn.getInitialStep().getPageContainer();
		
		// all data containers will carry out an action on components, thus need to get a step
		for (UIDataContainer dataContainer : structuralContainer.getAllChildDataContainers()) {
			
			// The test is passed as the previous element because the step converter requires a
			// Test there.
			convertWithOtherConverter(Step.class, dataContainer, testIn);
			
		}
	}





	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#onCreateModelElement(java.lang.Object, java.lang.Object)
	 */
	@Override
	protected S onCreateModelElement(S test, ModelElementI previouslyResultingElement) {
		// Returns the incoming test itself, so conversion completes the existing test instead of
		// building a copy.
		return test;
	}

}
