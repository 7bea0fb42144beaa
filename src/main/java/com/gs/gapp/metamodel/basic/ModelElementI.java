package com.gs.gapp.metamodel.basic;

/**
 * An element of a model.
 */
public interface ModelElementI {

	String getName();
}
