/*
 * Binds a list of category rows, each a live, VOD or series model, into one shared row layout and
 * keeps a single highlighted row across the whole list. onBindViewHolder picks a branch by the
 * item's runtime type. Each branch sets the lock icon and a "name ( count ) " label, then attaches
 * long-click, focus and click listeners that forward to OnCategoryClickListener. The fields
 * selectedView and selectedTextView hold the one row whose background and text are marked
 * selected, and every branch clears the old row before claiming them. Two one-shot flags decide
 * which row gets the first highlight and focus while rows bind; after that, only clicks and focus
 * changes move it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> 
{
    public static final String TAG = "TempAdaptor";
    /**
     * Held by reference, not copied, and read directly by getItemCount and onBindViewHolder.
     * Changes the caller makes to this list show up only after a notify call.
     */
    public ArrayList<BaseModel> items;
    public Context context;
    /**
     * Background container of the row that now shows the activated background. Only the
     * initial-highlight paths and clicks change it; focus changes never touch it.
     */
    public View selectedView;
    /**
     * Read only by the VOD and series branches: when true, the row at position 0 takes the first
     * highlight and focus. Live rows ignore it.
     */
    public boolean defaultFirstFocused;
    public OnCategoryClickListener clickListener;
    public LayoutInflater inflater;
    /**
     * Matched case-insensitively against each row's category name. Null or empty turns the name
     * match off in every branch.
     */
    public String selectedCategory;
    /**
     * One-shot flag for the first automatic highlight. Live rows clear it on a name match; VOD and
     * series rows clear it on the position-0 default or on a name match. Once it is false, neither
     * the position-0 path nor the live name match fires again, even when a row is rebound.
     */
    public boolean initialFocusPending = true;
    /**
     * One-shot guard for the VOD and series selectedCategory match, so a later rebind of the matching row
     * does not take the highlight from the user's current selection.
     */
    private boolean selectedCategoryPending = true;
    public String requestedFor;
    /**
     * Text view of the row whose text is marked selected. Unlike selectedView, focus changes also
     * move it, so after remote or keyboard navigation the selected text and the activated
     * background can sit on different rows.
     */
    public AppCompatTextView selectedTextView;

    /**
     * Stores the arguments and builds the inflater once from the given context. The listener may
     * be null: every callback is then skipped and long presses return false.
     */
    public CategoryAdapter(Context context, ArrayList<BaseModel> items, String requestedFor
            , CategoryAdapter.OnCategoryClickListener clickListener, boolean defaultFirstFocused, String selectedCategory) {
        this.selectedCategory = selectedCategory;
        this.items = items;
        this.defaultFirstFocused = defaultFirstFocused;
        this.context = context;
        this.requestedFor = requestedFor;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only hands a
     * holder back to the position it was created for.
     */
    @Override
    public int getItemViewType(int position) 
    {
        return position;
    }

    /**
     * Defers to the base class, which returns RecyclerView.NO_ID, so rows carry no stable id.
     */
    @Override
    public long getItemId(int position) 
    {
        return super.getItemId(position);
    }

    @NonNull
    @Override    
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) 
    {
        // Every view type inflates the same layout. Passing the parent with attach set to false
        // gives the row its layout params without adding it to the parent.
        View view = inflater.inflate(R.layout.list_item_category_bignormal, parent, false);
        return new CategoryViewHolder(view);    
    }

    @Override    
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) 
    {
        // The cast holds because onCreateViewHolder only builds CategoryViewHolder. An item that
        // is not a live, VOD or series model falls through every branch, and its row stays
        // unbound, with no label and no listeners.
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        BaseModel item = items.get(position);

        if (item instanceof LiveChannelModel)
        {
            LiveChannelModel categoryModel = (LiveChannelModel) item;

            // Live rows only use the name match, never defaultFirstFocused. Example: with
            // selectedCategory "sports" and rows "News" then "Sports", the second bind matches. It
            // clears any earlier highlight, marks this row and asks for focus, and the cleared
            // flag stops any later match.
            if (initialFocusPending && selectedCategory != null && !selectedCategory.equals("")) {
                if (categoryModel.getCategory_name().equalsIgnoreCase(selectedCategory)) {
                    initialFocusPending = false;
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                        selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    if (selectedTextView != null)
                        selectedTextView.setSelected(false);
                    selectedTextView = viewHolder.nameText;
                    selectedTextView.setSelected(true);
                    selectedView = viewHolder.layout;
                    selectedView.setSelected(true);
                    selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                    // Focus is requested on the item root here, while the VOD and series branches
                    // request it on the inner layout.
                    viewHolder.itemView.requestFocus();
                }
            }

            // INVISIBLE rather than GONE keeps the icon's space in the row whether or not the
            // category is locked.
            if (categoryModel.isParental_control()) {
                viewHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lockIcon.setVisibility(View.INVISIBLE);
            }
            // Label example: name "News" with a count of 12 gives "News ( 12 ) ", trailing space
            // included.
            viewHolder.nameText.setText(String.format("%s ( %d ) ", categoryModel.getCategory_name(), categoryModel.getChannel_count_per_group()));

            // position and item are captured at bind time. Returning true only when a listener
            // exists consumes the long press, so no click follows it.
            viewHolder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemLongClick(position, item, viewHolder, viewHolder.lockIcon);
                        return true;
                    }
                    return false;
                }
            });

            // Here the listener hears both gained and lost focus, and it is called before the
            // selected text moves.
            viewHolder.layout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (clickListener != null) {
                        clickListener.onItemFocus(position, item, hasFocus);
                    }
                    if (hasFocus) {
                        // Focus moves the selected text to this row but leaves the activated
                        // background where the last click put it. The text color is reset to white
                        // on both the old and the new text.
                        if (selectedTextView != null) {
                            selectedTextView.setSelected(false);
                            selectedTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                        }
                        selectedTextView = viewHolder.nameText;
                        selectedTextView.setSelected(true);
                        selectedTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                        // setFillAfter keeps the animated scale once the animation ends; the
                        // scale-out animation on focus loss later replaces it.
                        Animation rightswipe = AnimationUtils.loadAnimation(context, R.anim.scale_in1_tv);
                        viewHolder.layout.startAnimation(rightswipe);
                        rightswipe.setFillAfter(true);
                    } else {
                        // Focus loss only resets this row's color. The selected text stays on this
                        // row until another row gains focus or is clicked.
                        viewHolder.nameText.setTextColor(ContextCompat.getColor(context, R.color.white));
                        Animation rightswipe = AnimationUtils.loadAnimation(context, R.anim.scale_out1_tv);
                        viewHolder.layout.startAnimation(rightswipe);
                        rightswipe.setFillAfter(true);
                    }
                }
            });
            // Order matters here: the old text and background are cleared before this row claims
            // both, and the listener is called last, so it already sees the new selection in
            // place.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTextView != null) {
                        selectedTextView.setSelected(false);
                    }
                    selectedTextView = viewHolder.nameText;
                    selectedTextView.setSelected(true);
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                        selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    selectedView = viewHolder.layout;
                    selectedView.setSelected(true);
                    selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));

                    if (clickListener != null) {
                        clickListener.onItemClick(position, item, viewHolder.layout);
                    }
                }
            });
        }
        else if (item instanceof VodModel)
        {
            VodModel categoryModel = (VodModel) item;

            // Default highlight for VOD rows: only the first bind of position 0 takes it, and only
            // while initialFocusPending is still set.
            if (defaultFirstFocused && position == 0 && initialFocusPending) {
                initialFocusPending = false;

                if (selectedView != null) {
                    selectedView.setSelected(false);
                    selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                }
                if (selectedTextView != null)
                    selectedTextView.setSelected(false);
                selectedTextView = viewHolder.nameText;
                selectedTextView.setSelected(true);
                selectedView = viewHolder.layout;
                selectedView.setSelected(true);
                selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                viewHolder.layout.requestFocus();
            }

            //Highlight
            if (selectedCategoryPending && selectedCategory != null && !selectedCategory.equals("")) {
                // This match is not guarded by initialFocusPending, only by its own one-shot flag.
                // The first bind of the matching row takes the highlight and focus, and it replaces
                // a position-0 highlight made earlier in the same pass.
                if (categoryModel.getCategory_name().equalsIgnoreCase(selectedCategory)) {
                    // Clearing both flags also keeps a later rebind of position 0, for example
                    // after scrolling back to the top, from taking the highlight back. Example:
                    // with defaultFirstFocused true and the match at position 3, row 0 is
                    // highlighted first, then row 3 takes over and stays.
                    selectedCategoryPending = false;
                    initialFocusPending = false;
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                        selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    if (selectedTextView != null)
                        selectedTextView.setSelected(false);
                    selectedTextView = viewHolder.nameText;
                    selectedTextView.setSelected(true);
                    selectedView = viewHolder.layout;
                    selectedView.setSelected(true);
                    selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                    viewHolder.layout.requestFocus();
                }
            }

            if (categoryModel.isParental_control()) {
                viewHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                // Same rule as the live branch: the hidden icon still holds its space.
                viewHolder.lockIcon.setVisibility(View.INVISIBLE);
            }
            viewHolder.nameText.setText(String.format("%s ( %d ) ", categoryModel.getCategory_name(), categoryModel.getChannel_count_per_group()));

            viewHolder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemLongClick(position, item, viewHolder, viewHolder.lockIcon);
                        return true;
                    }
                    return false;
                }
            });

            // Unlike the live branch, this branch leaves the text color alone on focus; focus only
            // moves the text selection and plays the scale animation.
            viewHolder.layout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (clickListener != null) {
                        clickListener.onItemFocus(position, item, hasFocus);
                    }
                    if (hasFocus) {
                        if (selectedTextView != null) {
                            selectedTextView.setSelected(false);
                        }
                        selectedTextView = viewHolder.nameText;
                        selectedTextView.setSelected(true);
                        Animation rightswipe = AnimationUtils.loadAnimation(context, R.anim.scale_in1_tv);
                        viewHolder.layout.startAnimation(rightswipe);
                        rightswipe.setFillAfter(true);
                    } else {
                        Animation rightswipe = AnimationUtils.loadAnimation(context, R.anim.scale_out1_tv);
                        viewHolder.layout.startAnimation(rightswipe);
                        rightswipe.setFillAfter(true);
                    }
                }
            });
            // Same click sequence as the live branch: clear the old row, claim this one, then
            // notify the listener.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTextView != null) {
                        selectedTextView.setSelected(false);
                    }
                    selectedTextView = viewHolder.nameText;
                    selectedTextView.setSelected(true);
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                        selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    selectedView = viewHolder.layout;
                    selectedView.setSelected(true);
                    selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));

                    if (clickListener != null) {
                        clickListener.onItemClick(position, item, viewHolder.layout);
                    }
                }
            });
        }
        else if (item instanceof SeriesModel)
        {
            SeriesModel categoryModel = (SeriesModel) item;

            // Same position-0 default as the VOD branch, and it shares the same
            // initialFocusPending flag.
            if (defaultFirstFocused && position == 0 && initialFocusPending) {
                initialFocusPending = false;

                if (selectedView != null) {
                    selectedView.setSelected(false);
                    selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                }
                if (selectedTextView != null)
                    selectedTextView.setSelected(false);
                selectedTextView = viewHolder.nameText;
                selectedTextView.setSelected(true);
                selectedView = viewHolder.layout;
                selectedView.setSelected(true);
                selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                viewHolder.layout.requestFocus();
            }

            //Highlight
            if (selectedCategoryPending && selectedCategory != null && !selectedCategory.equals("")) {
                // Same rule as the VOD branch: only the first bind of the matching series row takes
                // the highlight and focus.
                if (categoryModel.getCategory_name().equalsIgnoreCase(selectedCategory)) {
                    selectedCategoryPending = false;
                    initialFocusPending = false;
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                        selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    if (selectedTextView != null)
                        selectedTextView.setSelected(false);
                    selectedTextView = viewHolder.nameText;
                    selectedTextView.setSelected(true);
                    selectedView = viewHolder.layout;
                    selectedView.setSelected(true);
                    selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));
                    viewHolder.layout.requestFocus();
                }
            }

            if (categoryModel.isParental_control()) {
                viewHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.lockIcon.setVisibility(View.INVISIBLE);
            }
            viewHolder.nameText.setText(String.format("%s ( %d ) ", categoryModel.getCategory_name(), categoryModel.getChannel_count_per_group()));

            viewHolder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemLongClick(position, item, viewHolder, viewHolder.lockIcon);
                        return true;
                    }
                    return false;
                }
            });

            viewHolder.layout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The text selection moves first, then the animation starts, then the listener
                    // is told.
                    if (hasFocus) {
                        if (selectedTextView != null) {
                            selectedTextView.setSelected(false);
                        }
                        selectedTextView = viewHolder.nameText;
                        selectedTextView.setSelected(true);
                        Animation rightswipe = AnimationUtils.loadAnimation(context, R.anim.scale_in1_tv);
                        viewHolder.layout.startAnimation(rightswipe);
                        rightswipe.setFillAfter(true);

                        // The listener is only told about gained focus here
                        if (clickListener != null) {
                            clickListener.onItemFocus(position, item, hasFocus);
                        }
                    } else {
                        Animation rightswipe = AnimationUtils.loadAnimation(context, R.anim.scale_out1_tv);
                        viewHolder.layout.startAnimation(rightswipe);
                        rightswipe.setFillAfter(true);
                    }
                }
            });
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTextView != null) {
                        selectedTextView.setSelected(false);
                    }
                    selectedTextView = viewHolder.nameText;
                    selectedTextView.setSelected(true);
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                        selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat));
                    }
                    selectedView = viewHolder.layout;
                    selectedView.setSelected(true);
                    selectedView.setBackground(context.getResources().getDrawable(R.drawable.bg_common_menu_cat_activated));

                    if (clickListener != null) {
                        clickListener.onItemClick(position, item, viewHolder.layout);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() 
    {
        // Counts the shared list at call time, so a caller that changes it must notify the adapter
        // to keep the count and bound rows in step.
        return items.size();
    }

    /**
     * Holds the views of one row. Every view type builds its holder from the same layout.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder 
    {
        public AppCompatTextView nameText;
        public AppCompatTextView channelNoText;
        public AppCompatImageView channelIcon;
        public AppCompatImageView lockIcon;
        public LinearLayoutCompat layout;


        public CategoryViewHolder(View inflate) 
        {
            super(inflate);

            nameText = inflate.findViewById(R.id.txtcatname);
            channelNoText = inflate.findViewById(R.id.txtchno);
            layout = inflate.findViewById(R.id.ll_catitem);
            lockIcon = inflate.findViewById(R.id.iv_lock);
            channelIcon = inflate.findViewById(R.id.iv_chicon);
            // The channel icon is hidden when the holder is created and is never shown again in
            // this adapter.
            channelIcon.setVisibility(View.GONE);
            setIsRecyclable(true);
        }
    }

    /**
     * Callbacks for row events, each given the position and item captured at bind time.
     * onItemLongClick also receives the holder and the lock icon, so the receiver can reach that
     * row's views. onItemFocus fires for both focus directions on live and VOD rows, but only for
     * gained focus on series rows.
     */
    public interface OnCategoryClickListener
    {
        void onItemClick(int position, BaseModel item, View view);

        void onItemLongClick(int position, BaseModel item, RecyclerView.ViewHolder viewHolder, AppCompatImageView appCompatImageView);

        void onItemFocus(int position, BaseModel item, boolean hasFocus);
    }
}
