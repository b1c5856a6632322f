/*
 * Supplies new ImageItem objects, and lists to hold them, through a single shared instance that
 * callers reach by INSTANCE or getInstance.
 */
package factories;

import model.ImageItem;

import java.util.ArrayList;
import java.util.List;

import factory.CollectionFactory;

public class ImageListFactory implements CollectionFactory<ImageItem> {

	public static final ImageListFactory INSTANCE = new ImageListFactory();

	public static ImageListFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Create a new List&lt;ImageItem&gt; with the size.
	 *
	 * @param size the size of the List to create
	 * @return a new List&lt;ImageItem&gt;
	 */
	@Override
	public List<ImageItem> createList(int size) {
		// size only sets the starting capacity, so createList(10) returns a list of size 0; a
		// negative size makes ArrayList throw IllegalArgumentException.
		return new ArrayList<>(size);
	}

	/**
	 * Create a new ImageItem.
	 *
	 * @return a new ImageItem
	 */
	@Override
	public ImageItem create() {
		return new ImageItem();
	}
}
