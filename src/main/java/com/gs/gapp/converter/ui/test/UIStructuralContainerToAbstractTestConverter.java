package com.gs.gapp.converter.ui.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.test.Step;
import com.gs.gapp.metamodel.test.Test;
import com.gs.gapp.metamodel.test.TestModule;
import com.gs.gapp.metamodel.ui.container.UIStructuralContainer;
import com.gs.gapp.metamodel.ui.container.UIViewContainer;
import com.gs.gapp.metamodel.ui.container.data.UIDataContainer;

import org.jenerateit.modelconverter.ModelConverterException;
import org.jenerateit.util.StringTools;

/**
 * 
 *
 * @param <S> the source type, which is a {@link UIStructuralContainer}, e.g. a view container
 * @param <T> the target type, which is a {@link Test}
 */
public class UIStructuralContainerToAbstractTestConverter<S extends UIStructuralContainer, T extends Test> 
                                                                extends AbstractM2MModelElementConverter<S,T> {

	/**
	 * 
	 *
	 * @param <S> the source type, which is a {@link UIViewContainer}
	 * @param <T> the target type, which is a {@link Test}
	 */
	public static class UIViewContainerToAbstractTestConverter<S extends UIViewContainer, T extends Test> 
	                    extends UIStructuralContainerToAbstractTestConverter<S,T> {
		
		public UIViewContainerToAbstractTestConverter(AbstractConverter modelConverter) {
			super(modelConverter);
		}

		/* (non-Javadoc)
		 * @see com.gs.gapp.converter.ui.test.UIStructuralContainerToAbstractTestConverter#onCreateModelElement(java.lang.Object, java.lang.Object)
		 */
		@Override
		protected T onCreateModelElement(S viewContainer, ModelElementI previouslyResultingElement) {
			
			// Builds the same abstract test as for any structural container.
			return super.onCreateModelElement(viewContainer, previouslyResultingElement);
		}
		
	}	
	
	public UIStructuralContainerToAbstractTestConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}
	
	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractModelElementConverter#isResponsibleFor(java.lang.Object, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		
		boolean result = super.isResponsibleFor(originalModelElement, previousResultingModelElement, false);
		
		if (result) {
			UIStructuralContainer container = (UIStructuralContainer) originalModelElement;
			
			// Only main containers get an abstract test. Nested containers are covered by the
			// steps of their main container.
			if (!container.isMainContainer()) {
				result = false;
			}
		}

		return result;
	}

	@Override
	protected void onConvert(S structuralContainer, T test) {
		super.onConvert(structuralContainer, test);

		test.addToBody("This is an automatically created, abstract test that is related to the view '" + structuralContainer.getName() + "'.");

		// Existing prelude parameters are replaced only when the container defines some.
		if (structuralContainer.getTestPreludeParameters() != null) {
			test.setPreludeParameters(structuralContainer.getTestPreludeParameters());
		}
		
		// add required views, e.g. login page, to the prelude of the test
		for (UIStructuralContainer preludeView : structuralContainer.getTestPreludeViews()) {
			test.addPreludeView(preludeView);
		}

		
		// The initial step must exist before the data-container steps are created. Without an
		// originating structural container, the step converter takes its page container from the
		// test's first step and otherwise throws.
		Step initialStep = new Step("openPage", test);
		initialStep.setPageContainer(structuralContainer);
		
		// all data containers will carry out an action on components, thus need to get a step
		for (UIDataContainer dataContainer : structuralContainer.getAllChildDataContainers()) {
			
			// Passing the test as the previous element gives the new step its owning test.
			convertWithOtherConverter(Step.class, dataContainer, test);
			
		}
		
		// if abstract test is added, then the concrete test element need to be created as well
		convertWithOtherConverter(Test.class, test);
		// Incoming abstract tests that still have one action-less step are offered for completion
		// with this container as the previous element. Completion only applies when that step's
		// page container is this container. A concrete test is derived only when completion
		// returned a result.
		for (Object incomingModelElement : getModelConverter().getIncomingModelElements()) {
			if (incomingModelElement instanceof Test) {
				Test incomingTest = (Test) incomingModelElement;
				if (incomingTest.isAbstractType() && incomingTest.getSteps().size() == 1 && incomingTest.getSteps().iterator().next().getActions().size() == 0) {
					// we have a test case
					incomingTest = convertWithOtherConverter(Test.class, incomingTest, structuralContainer);
					
					if (incomingTest != null) {
						convertWithOtherConverter(Test.class, incomingTest);
					}
				}
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S structuralContainer, ModelElementI previouslyResultingElement) {
		// For example, a container named "login" yields "AbstractLoginTest".
		T test = (T) new Test("Abstract" + StringTools.firstUpperCase(structuralContainer.getName()) + "Test");
		test.setAbstractType(true);
		
		// Every abstract test must belong to a test module. If the container's module cannot be
		// converted, the conversion stops with an exception.
		TestModule testModule = convertWithOtherConverter(TestModule.class, structuralContainer.getModule());
		if (testModule != null) {
			test.setModule(testModule);
			testModule.addTest(test);
		} else {
			throw new ModelConverterException("could not successfully convert a ui module to a test module", structuralContainer.getModule());
		}
		
		return test;
	}

}
