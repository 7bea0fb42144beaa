package com.gs.gapp.metamodel.basic;

/**
 * A named model element that knows the element it was converted from.
 */
public class ModelElement implements ModelElementI {

	private final String name;
	private ModelElementI originatingElement;

	public ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setOriginatingElement(ModelElementI originatingElement) {
		this.originatingElement = originatingElement;
	}

	/**
	 * @return the element this one was converted from when it is of the given type, else null
	 */
	public <T> T getOriginatingElement(Class<T> type) {
		return type.isInstance(originatingElement) ? type.cast(originatingElement) : null;
	}
}
