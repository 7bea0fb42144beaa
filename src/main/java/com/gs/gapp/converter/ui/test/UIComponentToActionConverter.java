package com.gs.gapp.converter.ui.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.test.Step;
import com.gs.gapp.metamodel.ui.ActionType;
import com.gs.gapp.metamodel.ui.component.UIComponent;

/**
 * Creates the action that enters data into a component.
 *
 * @param <S> the source type, which is a {@link UIComponent}
 * @param <T> the target type, which is a {@link Step.Action}
 */
public class UIComponentToActionConverter<S extends UIComponent, T extends Step.Action> extends AbstractM2MModelElementConverter<S, T> {

	public UIComponentToActionConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S component, ModelElementI previouslyResultingElement) {
		return (T) new Step.Action(ActionType.ENTER, component);
	}
}
