/*
 * Binds a list of live, VOD or series category models into rows that show the category name with
 * its count, plus a lock icon when parental control is set, and tracks which row's name is drawn
 * as selected. All three model types get the same steps: an optional one-time focus of the first
 * row, a focus on the row whose name matches a preset category, and click, long-click and focus
 * listeners that move the selection and report to a CategoryClickListener. The selection lives in
 * one selectedView field shared by every row, so each path clears the previous view before marking
 * the new one. Rows all use one layout, but each position gets its own view type.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

/**
 * Every row holder is a CategoryViewHolder, and onBindViewHolder relies on that when it casts.
 */
public class ParentalCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public static final String TAG = "TempAdaptor";
    /**
     * Set once from the constructor; when true, the row bound at position 0 takes focus and
     * selection, but only while focusPending still allows it.
     */
    private boolean focusFirstItem;
    /**
     * Starts true and is cleared the first time position 0 is auto-focused, so later rebinds of
     * that row do not take focus again.
     */
    private boolean focusPending = true;

    /**
     * May be null; every callback site checks it first, and the long-click handler then reports
     * the press as not consumed.
     */
    private CategoryClickListener clickListener;
    private LayoutInflater inflater;
    /**
     * Category name to preselect, compared case-insensitively with each row's category; null or an
     * empty string turns the match off.
     */
    private String selectedCategory = null;
    private ArrayList<BaseModel> models;
    /**
     * The one name view currently marked selected, shared by every row and every listener; each
     * path unmarks it before marking a new view, so at most one name is selected through these
     * paths.
     */
    private AppCompatTextView selectedView;

    /**
     * The list is kept by reference, so changes the caller makes to baseModels show up here once
     * the adapter is notified.
     */
    public ParentalCategoryAdapter(Context c, ArrayList<BaseModel> baseModels, CategoryClickListener categoryClickListener, boolean defaultfirstfocused, String defaultselectedcategory) {
        selectedCategory = defaultselectedcategory;
        models = baseModels;
        focusFirstItem = defaultfirstfocused;
        clickListener = categoryClickListener;
        inflater = LayoutInflater.from(c);
    }

    /**
     * Defers to RecyclerView.Adapter, which returns RecyclerView.NO_ID, so rows have no stable
     * ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Returning the position gives every row a distinct view type, so a holder is only reused for
     * the same position; onCreateViewHolder ignores the type and inflates the same layout for all.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Picks the branch by the model's runtime type; a model that is not a LiveChannelModel,
     * VodModel or SeriesModel gets no text, icon state or listeners.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CategoryViewHolder.
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        BaseModel model = models.get(position);
        if (model instanceof LiveChannelModel) {
            //1st pos  has focuspending =true
            LiveChannelModel liveChannelModel = (LiveChannelModel) model;
            // focusPending is cleared before any selection work, which limits this first-row focus
            // to a single bind.
            if (focusFirstItem && position == 0 && focusPending) {
                focusPending = false;
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = categoryHolder.categoryName;
                selectedView.setSelected(true);
                categoryHolder.itemLayout.requestFocus();
            }
            final String str = selectedCategory;
            // A row whose category matches the preset also takes selection and focus; for example,
            // selectedCategory "sports" matches a row named "Sports". If that row is position 0
            // with first-item focus on, both blocks run and end on the same name view.
            if (str != null && !str.equals("") && liveChannelModel.getCategory_name().equalsIgnoreCase(selectedCategory)) {
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = categoryHolder.categoryName;
                selectedView.setSelected(true);
                categoryHolder.itemLayout.requestFocus();
            }

            // INVISIBLE rather than GONE keeps the icon's space in the layout in both states.
            if (liveChannelModel.isParental_control()) {
                categoryHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                categoryHolder.lockIcon.setVisibility(View.INVISIBLE);
            }
            // The label is the name, then the count in spaced brackets, then a trailing space:
            // name "News" with 12 channels shows "News ( 12 ) ".
            categoryHolder.categoryName.setText(String.format("%s ( %d ) ", new Object[]{liveChannelModel.getCategory_name(), Integer.valueOf(liveChannelModel.getChannel_count_per_group())}));
            // Returning true consumes the long press so no click follows; with no listener it
            // returns false and the press falls through to normal click handling.
            categoryHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemLongClick(position, model, categoryHolder, null, categoryHolder.lockIcon);
                        return true;
                    }
                    return false;
                }
            });
            // Only gaining focus is handled; losing focus leaves the name marked until another row
            // takes selectedView, so moving focus between rows moves the highlight and reports
            // onItemFocus each time.
            categoryHolder.itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = categoryHolder.categoryName;
                        selectedView.setSelected(true);
                        if (clickListener != null) {
                            clickListener.onItemFocus(position, model);
                        }
                    }
                }
            });
            // The row is marked selected before the callback runs, so the listener sees the new
            // selection already applied.
            categoryHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }
                    selectedView = categoryHolder.categoryName;
                    selectedView.setSelected(true);
                    if (clickListener != null) {
                        // position and model are the values captured when this row was bound, not
                        // a fresh lookup.
                        clickListener.onItemClick(position, model, categoryHolder.itemLayout, holder);
                    }
                }
            });
        } else if (model instanceof VodModel) {
            // VOD rows go through the same focus, match, lock, label and listener steps as live
            // rows, reading from a VodModel.
            VodModel vodModel = (VodModel) model;
            //1st pos  has focuspending =true
            if (focusFirstItem && position == 0 && focusPending) {
                focusPending = false;
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = categoryHolder.categoryName;
                selectedView.setSelected(true);
                categoryHolder.itemLayout.requestFocus();
            }
            final String str = selectedCategory;
            // Same case-insensitive preset match as for live rows, skipped when the preset is null
            // or empty.
            if (str != null && !str.equals("") && vodModel.getCategory_name().equalsIgnoreCase(selectedCategory)) {
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = categoryHolder.categoryName;
                selectedView.setSelected(true);
                categoryHolder.itemLayout.requestFocus();
            }
            if (vodModel.isParental_control()) {
                categoryHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                categoryHolder.lockIcon.setVisibility(View.INVISIBLE);
            }
            // Same "name ( count ) " label; the varargs form here passes the same arguments as the
            // explicit Object array used for live rows.
            categoryHolder.categoryName.setText(String.format("%s ( %d ) ", vodModel.getCategory_name(), Integer.valueOf(vodModel.getChannel_count_per_group())));
            categoryHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemLongClick(position, model, categoryHolder, null, categoryHolder.lockIcon);
                        return true;
                    }
                    return false;
                }
            });
            // Focus gain moves the shared selection to this VOD row and reports onItemFocus with
            // the bind-time position.
            categoryHolder.itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = categoryHolder.categoryName;
                        selectedView.setSelected(true);
                        if (clickListener != null) {
                            clickListener.onItemFocus(position, model);
                        }
                    }
                }
            });
            categoryHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }
                    selectedView = categoryHolder.categoryName;
                    selectedView.setSelected(true);
                    if (clickListener != null) {
                        clickListener.onItemClick(position, model, categoryHolder.itemLayout, holder);
                    }
                }
            });
        } else if (model instanceof SeriesModel) {
            // Series rows repeat the same steps once more, reading from a SeriesModel.
            SeriesModel seriesModel = (SeriesModel) model;
            //1st pos  has focuspending =true
            if (focusFirstItem && position == 0 && focusPending) {
                focusPending = false;
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = categoryHolder.categoryName;
                selectedView.setSelected(true);
                categoryHolder.itemLayout.requestFocus();
            }
            final String str = selectedCategory;
            if (str != null && !str.equals("") && seriesModel.getCategory_name().equalsIgnoreCase(selectedCategory)) {
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                selectedView = categoryHolder.categoryName;
                selectedView.setSelected(true);
                categoryHolder.itemLayout.requestFocus();
            }
            if (seriesModel.isParental_control()) {
                categoryHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                categoryHolder.lockIcon.setVisibility(View.INVISIBLE);
            }
            // Label built the same way from the series category name and count.
            categoryHolder.categoryName.setText(String.format("%s ( %d ) ", seriesModel.getCategory_name(), Integer.valueOf(seriesModel.getChannel_count_per_group())));
            categoryHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemLongClick(position, model, categoryHolder, null, categoryHolder.lockIcon);
                        return true;
                    }
                    return false;
                }
            });
            categoryHolder.itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        selectedView = categoryHolder.categoryName;
                        selectedView.setSelected(true);
                        if (clickListener != null) {
                            clickListener.onItemFocus(position, model);
                        }
                    }
                }
            });
            categoryHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (selectedView != null) {
                        selectedView.setSelected(false);
                    }
                    selectedView = categoryHolder.categoryName;
                    selectedView.setSelected(true);
                    if (clickListener != null) {
                        clickListener.onItemClick(position, model, categoryHolder.itemLayout, holder);
                    }
                }
            });
        }
    }

    /**
     * Inflates parental_category_item against the parent without attaching it, so the view gets
     * the parent's layout params and RecyclerView can add it itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.parental_category_item, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Row events reported by the adapter; position and model are those captured when the row was
     * bound.
     */
    public interface CategoryClickListener {
        void onItemClick(int i, BaseModel baseModel, View view, RecyclerView.ViewHolder viewHolder);

        void onItemFocus(int i, BaseModel baseModel);

        /**
         * This adapter always passes null as the first image and the row's lock icon as the
         * second.
         */
        void onItemLongClick(int i, BaseModel baseModel, RecyclerView.ViewHolder viewHolder, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2);
    }

    /**
     * Holds the three views looked up once per inflated row; they are public and the holder is
     * handed to the listeners, which can reach them.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView categoryName;
        public ConstraintLayout itemLayout;
        public AppCompatImageView lockIcon;

        CategoryViewHolder(View view) {
            super(view);
            categoryName = (AppCompatTextView) view.findViewById(R.id.txt_category_name);
            itemLayout = (ConstraintLayout) view.findViewById(R.id.ll_catitem);
            lockIcon = (AppCompatImageView) view.findViewById(R.id.iv_parental_lock);
        }
    }
}
