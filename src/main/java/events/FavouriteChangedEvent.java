/*
 * EventBus payload with a flag, a position, an optional model and a changed flag, all fixed at
 * construction. The short constructors leave the model null and changed false. isAdded, getData
 * and isValid return the same values as isFavourite, getPosition and isChanged under other names.
 */
package events;

import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;

/**
 * Posted on the EventBus when an item's favourite state changes (channel, movie or series row,
 * from its adapter or info screen), or when an episode is marked watched (position only).
 * Subscribers use position to update their grid row, and the changed flag to tell a favourite
 * change of a grid item from the other posts.
 */
public class FavouriteChangedEvent {

    private final boolean favourite;
    private final int position;
    private final BaseModel model;
    private final boolean changed;

    public FavouriteChangedEvent(boolean favourite, int position) {
        // Position-only form: no model and changed false.
        this(favourite, position, null, false);
    }

    public FavouriteChangedEvent(boolean favourite, int position, BaseModel model) {
        this(favourite, position, model, false);
    }

    public FavouriteChangedEvent(boolean favourite, int position, BaseModel model, boolean changed) {
        this.favourite = favourite;
        this.position = position;
        this.model = model;
        this.changed = changed;
    }

    /** True when the item was added to favourites (or the episode marked watched). */
    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Same value as isFavourite.
     */
    public boolean isAdded() {
        return favourite;
    }

    /** The grid position of the item, -1 when there is none. */
    public int getPosition() {
        return position;
    }

    /** The position the event carries (the episode index for a watched episode). */
    public int getData() {
        return position;
    }

    public BaseModel getModel() {
        return model;
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * Same value as isChanged.
     */
    public boolean isValid() {
        return changed;
    }
}
