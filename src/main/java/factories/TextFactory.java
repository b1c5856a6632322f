/*
 * Holds one shared TextFactory, reached through INSTANCE or getInstance, whose create returns a
 * new Text each call.
 */
package factories;

import model.Text;

import factory.ObjectFactory;

public class TextFactory extends ObjectFactory {
	public static final TextFactory INSTANCE = new TextFactory();

	public static TextFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @return a new {@link Text} object
	 */
	@Override public Text create() {
		return new Text();
	}
}
