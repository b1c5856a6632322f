/*
 * Fills a poster grid with SeriesModel items, showing each item's poster through Glide, its name
 * and category, and favourite and lock icons. Outside TV mode, the last clicked item is
 * highlighted through selectedPosition. A click opens SeriesInfoActivity with the series' category
 * id, series id and position. For a parentally locked series, the same launch runs only from
 * ParentalDialogCallback.onEnd after the password dialog. A long press runs FavouriteTask on the
 * thread pool; the task flips the favourite flag in the database and on the model, then updates
 * the icon, posts a FavouriteChangedEvent and shows a toast.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppDialogs;
import app.dialog.DialogListeners;
import events.FavouriteChangedEvent;
import app.player.Logger;
import app.player.PlayerUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.ui.activity.SeriesInfoActivity;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.purple.iptv.lite.R;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    public List<SeriesModel> seriesList;
    public Context context;
    public boolean isSearch;
    public String TAG = "SeriesAdapter";
    /**
     * Starts at 0, so outside TV mode the first item is highlighted before any click.
     */
    public int selectedPosition = 0;

    public SeriesAdapter(Context context, List<SeriesModel> seriesList, boolean isSearch) {
        this.context = context;
        this.seriesList = seriesList;
        this.isSearch = isSearch;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so no bind ever reads from it.
        return seriesList != null ? seriesList.size() : 0;
    }

    /**
     * Stores the given list reference and rebinds every item; getSeries returns that same
     * reference.
     */
    public void setSeriesList(List<SeriesModel> mList) {
        this.seriesList = mList;
        this.notifyDataSetChanged();
    }

    public List<SeriesModel> getSeries() {
        return seriesList;
    }

    @Override
    public void onBindViewHolder(@NonNull final SeriesViewHolder holder, final int position) {

        // The highlight is only driven here outside TV mode; in TV mode this adapter leaves the
        // layout's selected state alone.
        if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
            if (selectedPosition == position)
                holder.layout.setSelected(true);
            else
                holder.layout.setSelected(false);
        }


        SeriesModel series = seriesList.get(position);
        if (series.isFavourite()) {
            holder.favouriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favouriteIcon.setVisibility(View.GONE);
        }

        if (series.isParental_control())
            holder.lockIcon.setVisibility(View.VISIBLE);
        else
            holder.lockIcon.setVisibility(View.GONE);

        Glide.with(context).load(series.getStream_icon()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_image)
                .error(R.drawable.ic_placeholder_image).into(holder.posterImage);
        // Concatenating with "" turns a null name or category into the text "null" instead of
        // throwing.
        holder.nameText.setText("" + series.getName());
        holder.categoryText.setText("" + series.getCategory_name());
        // The listener captures the bind-time position and reads seriesList at that index when
        // clicked.
        holder.itemView.setOnClickListener(new ItemClickListener(this, series, position));
        // Long press toggles the favourite state of the series
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The database write runs on AsyncTask's thread pool, off the main thread;
                // returning true consumes the long press so the click listener does not also fire.
                new FavouriteTask(series, holder, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                return true;
            }
        });

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Selecting a TextView is what lets marquee ellipsizing scroll, so the
                    // category text moves only while the item has focus.
                    holder.categoryText.setSelected(true);
                } else {
                    holder.categoryText.setSelected(false);
                }
            }
        });

    }

    @NonNull
    @Override
    public SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_items, parent, false);
        // TV mode fits 6 items per row, touch mode fits 4; in search mode the inflated layout
        // keeps its own size.
        if (MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
            setItemSize(view, 6, 40);
        } else {
            if (!isSearch)
                setItemSize(view, 4, 40);

        }
        return new SeriesViewHolder(view);
    }

    // Sizes the item so that spanCount items fit across the screen width
    public void setItemSize(View itemViews, int spanCount, int padding) {
        View itemView = itemViews;
        // Example: a 1080 px wide screen with dpToPx returning 80 for 40 dp gives 1000; with span
        // 4 the width is 250 - 20 = 230 and the height is 250 + 120 = 370.
        int pixels = Logger.getScreenWidth(context) - Logger.dpToPx(context, padding);
        itemView.getLayoutParams().width = pixels / spanCount - 20;
        itemView.getLayoutParams().height = (pixels / spanCount) + 120;

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the index, so they shift whenever the list is replaced or reordered.
        return position;
    }


    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView posterImage, favouriteIcon, lockIcon;
        public AppCompatTextView nameText, categoryText;
        public ConstraintLayout layout;

        public SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            favouriteIcon = itemView.findViewById(R.id.fav_iv);
            lockIcon = itemView.findViewById(R.id.lock_iv);
            posterImage = itemView.findViewById(R.id.poster_iv);
            nameText = itemView.findViewById(R.id.moviename_tv);
            categoryText = itemView.findViewById(R.id.movie_ctgryname_tv);
            layout = itemView.findViewById(R.id.constraint_layout);

        }
    }

    public static class ItemClickListener implements View.OnClickListener {
        public final SeriesAdapter adapter;
        public final SeriesModel series;
        public final int position;

        public ItemClickListener(SeriesAdapter adapter, SeriesModel series, int position) {
            this.adapter = adapter;
            this.series = series;
            this.position = position;
        }


        @Override
        public void onClick(View v) {
            // A locked series shows the password dialog first; navigation then continues only
            // through ParentalDialogCallback.onEnd.
            if (series.isParental_control())
                AppDialogs.showPasswordAskDialog(adapter.context, new ParentalDialogCallback(this));
            else {
                if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
                // Records the series id in the static PlayerUtils.pendingRequestTag before
                // launching, then passes category id, series id and position as extras.
                PlayerUtils.pendingRequestTag = adapter.seriesList.get(position).getSeries_id();
                Intent intent = new Intent(adapter.context, SeriesInfoActivity.class);
                intent.putExtra(PlayerUtils.seriesCategoriesIdKey, adapter.seriesList.get(position).getCategory_id());
                intent.putExtra(PlayerUtils.seriesIdKey, adapter.seriesList.get(position).getSeries_id());
                intent.putExtra(PlayerUtils.seriesPositionKey, position);
                adapter.context.startActivity(intent);
            }

        }

        /**
         * Only onEnd acts; it repeats the unlocked click path (highlight outside TV mode, tag,
         * intent), while onStart and onReset do nothing.
         */
        public static class ParentalDialogCallback implements DialogListeners.ThreeStateDialogListener {
            public final ItemClickListener listener;

            public ParentalDialogCallback(ItemClickListener itemClickListener) {
                this.listener = itemClickListener;
            }

            @Override
            public void onStart(Dialog dialog) {
            }

            @Override
            public void onEnd(Dialog dialog) {
                if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                    listener.adapter.selectedPosition = listener.position;
                    listener.adapter.notifyDataSetChanged();
                }

                PlayerUtils.pendingRequestTag = listener.adapter.seriesList.get(listener.position).getSeries_id();
                Intent intent = new Intent(listener.adapter.context, SeriesInfoActivity.class);
                intent.putExtra(PlayerUtils.seriesCategoriesIdKey, listener.adapter.seriesList.get(listener.position).getCategory_id());
                intent.putExtra(PlayerUtils.seriesIdKey, listener.adapter.seriesList.get(listener.position).getSeries_id());
                intent.putExtra(PlayerUtils.seriesPositionKey, listener.position);
                listener.adapter.context.startActivity(intent);
            }

            @Override
            public void onReset(Dialog dialog) {
            }
        }
    }


    /**
     * Toggles one series' favourite state: the database and model update in doInBackground, and
     * the UI feedback follows in onPostExecute on the main thread.
     */
    public class FavouriteTask extends AsyncTask<String, String, String> {

        public SeriesModel series;
        public SeriesViewHolder holder;
        public int position;
        public String seriesId;
        public boolean favourite;

        public FavouriteTask(SeriesModel series, SeriesViewHolder holder, int position) {
            this.series = series;
            this.holder = holder;
            this.position = position;
        }

        public FavouriteTask(String seriesId, boolean favourite, SeriesViewHolder holder, int position) {
            this.seriesId = seriesId;
            this.favourite = favourite;
            this.holder = holder;
            this.position = position;
        }


        @Override
        public String doInBackground(String... params) {

            // A favourite is cleared and anything else is set; the model flag is changed after the
            // database so onPostExecute reads the new state.
            if (series != null && series.isFavourite()) {
                AppDatabase.getInstance(context).playlistDao().setSeriesFavourite(false, PlayerUtils.toStringSafe(series.getSeries_id()));
                series.setFavourite(false);
            } else {
                AppDatabase.getInstance(context).playlistDao().setSeriesFavourite(true, PlayerUtils.toStringSafe(series.getSeries_id()));
                series.setFavourite(true);

            }

            return null;
        }

        @Override
        public void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);

            // The icon, the event's first flag and the toast all follow the model's new state; the
            // event also carries the position and the series.
            if (series == null || series.isFavourite()) {
                holder.favouriteIcon.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new FavouriteChangedEvent(true, position, series, true));

                Logger.showToast(context, context.getResources().getString(R.string.added_to_watchlist));
            } else {
                holder.favouriteIcon.setVisibility(View.GONE);
                EventBus.getDefault().post(new FavouriteChangedEvent(false, position, series, true));
                Logger.showToast(context, context.getResources().getString(R.string.remove_from_watchlist));
            }


        }
    }
}
