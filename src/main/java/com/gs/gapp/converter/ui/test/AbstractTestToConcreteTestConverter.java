package com.gs.gapp.converter.ui.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.test.Test;

/**
 * Derives the concrete test of an abstract test: AbstractLoginTest gives LoginTest.
 *
 * @param <S> the source type, which is an abstract {@link Test}
 * @param <T> the target type, which is a {@link Test}
 */
public class AbstractTestToConcreteTestConverter<S extends Test, T extends Test> extends AbstractM2MModelElementConverter<S, T> {

	public AbstractTestToConcreteTestConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		return previousResultingModelElement == null && super.isResponsibleFor(originalModelElement, previousResultingModelElement)
				&& ((Test) originalModelElement).isAbstractType();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S abstractTest, ModelElementI previouslyResultingElement) {
		T test = (T) new Test(abstractTest.getName().replaceFirst("^Abstract", ""));
		if (abstractTest.getModule() != null) {
			test.setModule(abstractTest.getModule());
			abstractTest.getModule().addTest(test);
		}
		return test;
	}
}
