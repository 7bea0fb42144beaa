/*
 * Each constant fixes three flags: whether a previous resulting element must be passed, whether
 * the converter is left out of the top-level pass over the host's elements, and whether onConvert
 * runs right after creation instead of being queued.
 */
package com.gs.gapp.metamodel.converter;

/**
 * How an element converter takes part in a conversion.
 */
public enum ModelElementConverterBehavior {
	DEFAULT(false, false, false),
	INDIRECT_CONVERSION_ONLY(false, true, false),
	PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY(true, true, false),
	PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY___CREATE_AND_CONVERT_IN_ONE_GO(true, true, true);

	final boolean previousElementRequired;
	final boolean indirectConversionOnly;
	final boolean createAndConvertInOneGo;

	ModelElementConverterBehavior(boolean previousElementRequired, boolean indirectConversionOnly, boolean createAndConvertInOneGo) {
		this.previousElementRequired = previousElementRequired;
		this.indirectConversionOnly = indirectConversionOnly;
		this.createAndConvertInOneGo = createAndConvertInOneGo;
	}
}
