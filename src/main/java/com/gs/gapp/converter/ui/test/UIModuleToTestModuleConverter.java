package com.gs.gapp.converter.ui.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.test.TestModule;
import com.gs.gapp.metamodel.ui.UIModule;

/**
 * Creates the test module of a UI module, with the same name.
 *
 * @param <S> the source type, which is a {@link UIModule}
 * @param <T> the target type, which is a {@link TestModule}
 */
public class UIModuleToTestModuleConverter<S extends UIModule, T extends TestModule> extends AbstractM2MModelElementConverter<S, T> {

	public UIModuleToTestModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S module, ModelElementI previouslyResultingElement) {
		return (T) new TestModule(module.getName());
	}
}
