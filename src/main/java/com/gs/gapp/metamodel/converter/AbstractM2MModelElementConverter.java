package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * Converts the elements of one model into elements of another model.
 *
 * @param <S> the source type
 * @param <T> the target type
 */
public abstract class AbstractM2MModelElementConverter<S extends ModelElement, T extends ModelElement> extends AbstractModelElementConverter<S, T> {

	public AbstractM2MModelElementConverter(AbstractConverter modelConverter) {
		this(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	public AbstractM2MModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		super(modelConverter, behavior);
	}
}
