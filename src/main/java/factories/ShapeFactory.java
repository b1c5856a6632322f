/*
 * Holds one shared ShapeFactory, reached through INSTANCE or getInstance, whose create returns a
 * new Shape on every call.
 */
package factories;

import model.Shape;

import factory.ObjectFactory;

public class ShapeFactory extends ObjectFactory {
	public static final ShapeFactory INSTANCE = new ShapeFactory();

	public static ShapeFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @return a new {@link Shape} object
	 */
	@Override public Shape create() {
		return new Shape();
	}
}
