/*
 * Base of every element converter. It holds the owning model converter, its behavior flags, and
 * the source and target classes, which it reads by reflection from its own type parameters.
 * AbstractConverter asks isResponsibleFor, calls create to get the new element, then calls convert
 * to fill it in, either at once or queued as the behavior says. Subclasses supply
 * onCreateModelElement and may override onConvert; convertWithOtherConverter reaches other
 * converters through the shared model converter.
 */
package com.gs.gapp.metamodel.converter;

import java.lang.reflect.TypeVariable;

import org.jenerateit.modelconverter.ModelConverterException;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;

/**
 * Converts model elements of one class into elements of another, as part of a model converter.
 * The classes are the bounds of the concrete converter class's first and last type parameters.
 *
 * @param <S> the source type
 * @param <T> the target type
 */
public abstract class AbstractModelElementConverter<S extends ModelElement, T extends ModelElement> {

	private final AbstractConverter modelConverter;
	final ModelElementConverterBehavior behavior;
	private final Class<?> sourceClass;
	final Class<?> targetClass;

	protected AbstractModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		this.modelConverter = modelConverter;
		this.behavior = behavior;
		// This reads the declared bounds of the concrete class, not a caller's type arguments. For
		// UIModuleToTestModuleConverter<S extends UIModule, T extends TestModule> it gives source
		// UIModule and target TestModule. A subclass must declare its own type variables, source
		// first and target last, each bounded first by a class.
		TypeVariable<?>[] typeParameters = getClass().getTypeParameters();
		sourceClass = (Class<?>) typeParameters[0].getBounds()[0];
		targetClass = (Class<?>) typeParameters[typeParameters.length - 1].getBounds()[0];
	}

	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		return isResponsibleFor(originalModelElement, previousResultingModelElement, true);
	}

	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement, boolean includeSubclasses) {
		// A converter that requires a previous element never matches the top-level pass or a
		// lookup that passes null.
		if (previousResultingModelElement == null && behavior.previousElementRequired) {
			return false;
		}
		// With subclasses, any non-null instance of the source class matches. Without them only
		// the exact class does, so a UIViewContainer fails a UIStructuralContainer converter.
		return includeSubclasses ? sourceClass.isInstance(originalModelElement)
				: originalModelElement != null && originalModelElement.getClass() == sourceClass;
	}

	protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement);

	protected void onConvert(S originalModelElement, T resultingModelElement) {
	}

	@SuppressWarnings("unchecked")
	void convert(Object originalModelElement, ModelElement resultingModelElement) {
		onConvert((S) originalModelElement, (T) resultingModelElement);
	}

	@SuppressWarnings("unchecked")
	T create(Object originalModelElement, ModelElementI previousResultingModelElement) {
		T result = onCreateModelElement((S) originalModelElement, previousResultingModelElement);
		// A converter may return its input itself; skipping the link keeps such an element from
		// pointing to itself.
		if (result != originalModelElement) {
			result.setOriginatingElement((ModelElementI) originalModelElement);
		}
		return result;
	}

	protected <X> X convertWithOtherConverter(Class<X> targetClass, Object originalModelElement) {
		return convertWithOtherConverter(targetClass, originalModelElement, null);
	}

	/**
	 * The model converter caches by element, target class and previous element, so repeated calls
	 * return the same object. The result is null when no converter is responsible.
	 */
	protected <X> X convertWithOtherConverter(Class<X> targetClass, Object originalModelElement, ModelElementI previousResultingModelElement) {
		return modelConverter.convert(targetClass, originalModelElement, previousResultingModelElement);
	}

	public AbstractConverter getModelConverter() {
		return modelConverter;
	}

	protected void throwUnhandledEnumEntryException(Enum<?> entry) {
		throw new ModelConverterException("unhandled enum entry " + entry);
	}
}
