// Stand-in for the generator host's exception of a failed model conversion.
package org.jenerateit.modelconverter;

/**
 * Thrown when a model conversion fails.
 */
public class ModelConverterException extends RuntimeException {

	public ModelConverterException(String message) {
		super(message);
	}

	public ModelConverterException(String message, Object modelElement) {
		super(message);
	}
}
