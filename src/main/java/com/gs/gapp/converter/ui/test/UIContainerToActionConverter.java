package com.gs.gapp.converter.ui.test;

import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.test.Step;
import com.gs.gapp.metamodel.ui.container.UIContainer;

/**
 * Base of the converters that create the action of a step on a container.
 *
 * @param <S> the source type, which is a {@link UIContainer}
 * @param <T> the target type, which is a {@link Step.Action}
 */
public abstract class UIContainerToActionConverter<S extends UIContainer, T extends Step.Action> extends AbstractM2MModelElementConverter<S, T> {

	public UIContainerToActionConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}
}
