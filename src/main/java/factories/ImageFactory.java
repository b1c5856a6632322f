/*
 * Holds one shared ImageFactory, reached through INSTANCE or getInstance, whose create returns a
 * new Image on every call.
 */
package factories;

import model.Image;

import factory.ObjectFactory;

public class ImageFactory extends ObjectFactory {
	public static final ImageFactory INSTANCE = new ImageFactory();

	public static ImageFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @return a new {@link Image} object
	 */
	@Override public Image create() {
		return new Image();
	}
}
