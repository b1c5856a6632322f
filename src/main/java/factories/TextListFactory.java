/*
 * Supplies new TextItem objects, and lists to hold them, through a single shared instance that
 * callers reach by INSTANCE or getInstance.
 */
package factories;

import model.TextItem;

import java.util.ArrayList;
import java.util.List;

import factory.CollectionFactory;

public class TextListFactory implements CollectionFactory<TextItem> {

	public static final TextListFactory INSTANCE = new TextListFactory();

	public static TextListFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Create a new List&lt;TextItem&gt; with the size.
	 *
	 * @param size the size of the List to create
	 * @return a new List&lt;TextItem&gt;
	 */
	@Override
	public List<TextItem> createList(int size) {
		// size only sets the starting capacity, so createList(10) returns a list of size 0; a
		// negative size makes ArrayList throw IllegalArgumentException.
		return new ArrayList<>(size);
	}

	/**
	 * Create a new TextItem.
	 *
	 * @return a new TextItem
	 */
	@Override
	public TextItem create() {
		return new TextItem();
	}
}
