/*
 * Shows category rows for live channels, movies or series in a RecyclerView, each with its name,
 * item count and a lock icon when parental control is on. One row is highlighted by matching its
 * category id against the shared categoryId, narrowed by selectedPosition once a row has been
 * clicked. A click stores the row's position and id, rebinds every row so the highlight moves, and
 * then tells the listener. Focus changes go straight to the listener.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.purple.iptv.lite.R;

import java.util.List;

import androidx.annotation.NonNull;

public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {

    /**
     * A mixed list: only LiveChannelModel, VodModel and SeriesModel entries get text, lock state
     * and highlight, and any other subtype keeps whatever the reused row showed before.
     */
    public List<BaseModel> categories;
    public Context context;
    public OnCategoryClickListener listener;
    /**
     * Id of the highlighted category. It starts as the id passed in and is replaced by the clicked
     * row's id; null or empty means no row matches.
     */
    public String categoryId;
    /**
     * -1 means no row has been clicked yet, so the highlight is decided by categoryId alone; after
     * a click it holds that row's position.
     */
    public int selectedPosition = -1;
    public boolean isShow;

    public CategoryAdapter2(Context context, List<BaseModel> baseModels, OnCategoryClickListener mMovieListener, boolean isShow, String category_id) {
        this.context = context;
        this.categories = baseModels;
        this.listener = mMovieListener;
        this.isShow = isShow;
        this.categoryId = category_id;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder, which reads categories without a
        // check, is never called.
        return categories != null ? categories.size() : 0;
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Position read from the holder at bind time and captured by the click handler below, so a
        // click reports the row's position as of its last bind.
        final int adapterPosition = holder.getAdapterPosition();
        final BaseModel baseModel = categories.get(adapterPosition);
        if (baseModel instanceof LiveChannelModel) {
            LiveChannelModel liveChannelModel = (LiveChannelModel) baseModel;
            // The text is the name plus the count; for example, "Sports" with 12 channels shows
            // "Sports  (12) ".
            holder.nameView.setText(liveChannelModel.getCategory_name() + "  (" + liveChannelModel.getChannel_count_per_group() + ") ");
            if (liveChannelModel.isParental_control()){
                holder.lockView.setVisibility(View.VISIBLE);
            }else {
                holder.lockView.setVisibility(View.GONE);
            }
            // Example: with categoryId "7" and no click yet, every row passes this test and only
            // the row whose id is "7" is set selected. After row 3 is clicked, every other row
            // goes straight to the unselected branch.
            if (selectedPosition == -1 || selectedPosition == adapterPosition) {

                // The id must be non-empty and equal to the row's id. The same background is set
                // in every branch, so only the row's selected state differs.
                if (categoryId != null && !categoryId.isEmpty()
                        && categoryId.equals(liveChannelModel.getCategory_id())) {
                    holder.itemLayout.setSelected(true);
                    holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
                } else {
                    holder.itemLayout.setSelected(false);
                    holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
                }
            } else {
                holder.itemLayout.setSelected(false);
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
            }
        }else if (baseModel instanceof VodModel) {
            VodModel vodModel = (VodModel) baseModel;
            holder.nameView.setText(vodModel.getCategory_name() + "  (" + vodModel.getChannel_count_per_group() + ") ");
            if (vodModel.isParental_control()){
                holder.lockView.setVisibility(View.VISIBLE);
            }else {
                holder.lockView.setVisibility(View.GONE);
            }
            if (selectedPosition == -1 || selectedPosition == adapterPosition) {

                if (categoryId != null && !categoryId.isEmpty()
                        && categoryId.equals(vodModel.getCategory_id())) {
                    holder.itemLayout.setSelected(true);
                    holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
                } else {
                    holder.itemLayout.setSelected(false);
                    holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
                }
            } else {
                holder.itemLayout.setSelected(false);
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
            }
        }else if (baseModel instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) baseModel;
            holder.nameView.setText(seriesModel.getCategory_name() + "  (" + seriesModel.getChannel_count_per_group() + ") ");
            if (seriesModel.isParental_control()){
                holder.lockView.setVisibility(View.VISIBLE);
            }else {
                holder.lockView.setVisibility(View.GONE);
            }
            if (selectedPosition == -1 || selectedPosition == adapterPosition) {

                if (categoryId != null && !categoryId.isEmpty()
                        && categoryId.equals(seriesModel.getCategory_id())) {
                    holder.itemLayout.setSelected(true);
                    holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
                } else {
                    holder.itemLayout.setSelected(false);
                    holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
                }
            } else {
                holder.itemLayout.setSelected(false);
                holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
            }
        }

        // Set after the branches so every row, including rows with an unknown model type, ends
        // with white text.
        holder.nameView.setTextColor(Color.WHITE);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and id are stored before notifyDataSetChanged so the rebind moves the
                // highlight to this row. A model of another type keeps the previous categoryId.
                selectedPosition = adapterPosition;
                if (baseModel instanceof LiveChannelModel) {
                    LiveChannelModel liveChannelModel = (LiveChannelModel) baseModel;
                    categoryId = liveChannelModel.getCategory_id();
                } else if (baseModel instanceof VodModel) {
                    VodModel vodModel = (VodModel) baseModel;
                    categoryId = vodModel.getCategory_id();
                } else if (baseModel instanceof SeriesModel) {
                    SeriesModel seriesModel = (SeriesModel) baseModel;
                    categoryId = seriesModel.getCategory_id();
                }
                notifyDataSetChanged();
                // The listener must be non-null, because both handlers call it without a check. It
                // is told after the rebind has been requested.
                listener.onCategorySelected(baseModel, adapterPosition);
            }
        });

        holder.itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the focus flag is passed on; which row gained or lost focus is not
                // reported.
                listener.onCategoryFocusChanged(hasFocus);
            }
        });
    }


    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_view_item_row, parent, false);
        return new CategoryViewHolder(view);
    }

    /**
     * onCategorySelected receives the clicked model and its position after selectedPosition and
     * categoryId have been updated.
     */
    public interface OnCategoryClickListener {
        void onCategorySelected(BaseModel baseModel, int adapterPosition);

        void onCategoryFocusChanged(boolean hasFocus);

    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView nameView;
        public AppCompatImageView lockView;
        public ConstraintLayout itemLayout;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder from the list_view_item_row layout.
            nameView = itemView.findViewById(R.id.textViewName);
            itemLayout = itemView.findViewById(R.id.item_rl);
            lockView = itemView.findViewById(R.id.lock_iv);
        }
    }
}
