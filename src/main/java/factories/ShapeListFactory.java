/*
 * Supplies new ShapeItem objects, and lists to hold them, through a single shared instance that
 * callers reach by INSTANCE or getInstance.
 */
package factories;

import model.ShapeItem;

import java.util.ArrayList;
import java.util.List;

import factory.CollectionFactory;

public class ShapeListFactory implements CollectionFactory<ShapeItem> {

	public static final ShapeListFactory INSTANCE = new ShapeListFactory();

	public static ShapeListFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Create a new List&lt;ShapeItem&gt; with the size.
	 *
	 * @param size the size of the List to create
	 * @return a new List&lt;ShapeItem&gt;
	 */
	@Override
	public List<ShapeItem> createList(int size) {
		// size only sets the starting capacity, so createList(10) returns a list of size 0; a
		// negative size makes ArrayList throw IllegalArgumentException.
		return new ArrayList<>(size);
	}

	/**
	 * Create a new ShapeItem.
	 *
	 * @return a new ShapeItem
	 */
	@Override
	public ShapeItem create() {
		return new ShapeItem();
	}
}
