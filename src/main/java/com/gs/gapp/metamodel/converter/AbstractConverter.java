package com.gs.gapp.metamodel.converter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;

/**
 * The model converter that a host calls: runs its element converters over the host's model elements.
 */
public abstract class AbstractConverter {

	private final List<AbstractModelElementConverter<?, ?>> converters = onGetAllModelElementConverters();
	private final Map<List<Object>, ModelElement> results = new LinkedHashMap<>();
	private final Queue<Runnable> pendingConversions = new ArrayDeque<>();
	private Collection<?> incomingModelElements;

	/**
	 * @return the element converters, in the order they are asked
	 */
	protected abstract List<AbstractModelElementConverter<?, ?>> onGetAllModelElementConverters();

	/**
	 * Converts each element with every direct converter responsible for it, then completes the results.
	 *
	 * @return every element the conversion created, in order
	 */
	public List<ModelElement> convert(Collection<?> modelElements) {
		incomingModelElements = modelElements;
		for (Object modelElement : modelElements) {
			for (AbstractModelElementConverter<?, ?> converter : converters) {
				if (!converter.behavior.indirectConversionOnly && converter.isResponsibleFor(modelElement, null)) {
					convert(converter.targetClass, modelElement, null);
				}
			}
		}
		while (!pendingConversions.isEmpty()) {
			pendingConversions.poll().run();
		}
		return new ArrayList<>(results.values());
	}

	public Collection<?> getIncomingModelElements() {
		return incomingModelElements;
	}

	/**
	 * @return the first responsible converter's result of the target class, the same for the same arguments, or null
	 */
	<X> X convert(Class<X> targetClass, Object originalModelElement, ModelElementI previousResultingModelElement) {
		List<Object> key = Arrays.asList(originalModelElement, targetClass, previousResultingModelElement);
		if (!results.containsKey(key)) {
			for (AbstractModelElementConverter<?, ?> converter : converters) {
				if (targetClass.isAssignableFrom(converter.targetClass) && converter.isResponsibleFor(originalModelElement, previousResultingModelElement)) {
					ModelElement result = converter.create(originalModelElement, previousResultingModelElement);
					results.put(key, result);
					Runnable conversion = () -> converter.convert(originalModelElement, result);
					if (converter.behavior.createAndConvertInOneGo) {
						conversion.run();
					} else {
						pendingConversions.add(conversion);
					}
					break;
				}
			}
		}
		return targetClass.cast(results.get(key));
	}
}
