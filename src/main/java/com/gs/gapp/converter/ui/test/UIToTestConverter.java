/*
 * Lists the element converters that turn a UI model into a test model, for AbstractConverter to
 * drive.
 */
package com.gs.gapp.converter.ui.test;

import java.util.List;

import com.gs.gapp.converter.ui.test.UIStructuralContainerToAbstractTestConverter.UIViewContainerToAbstractTestConverter;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

/**
 * The model converter that a host calls to turn a UI model into a test model.
 */
public class UIToTestConverter extends AbstractConverter {

	@Override
	protected List<AbstractModelElementConverter<?, ?>> onGetAllModelElementConverters() {
		// Order matters: for a given element and target class, the first responsible converter in
		// this list creates the result. An earlier converter therefore wins over a later one whose
		// target class is compatible.
		return List.of(
				new UIModuleToTestModuleConverter<>(this),
				new UIViewContainerToAbstractTestConverter<>(this),
				new UIStructuralContainerToAbstractTestConverter<>(this),
				new UIDataContainerToStepConverter<>(this),
				new UIListContainerToActionConverter<>(this),
				new UIComponentToActionConverter<>(this),
				new TestCompletionConverter<>(this),
				new AbstractTestToConcreteTestConverter<>(this));
	}
}
