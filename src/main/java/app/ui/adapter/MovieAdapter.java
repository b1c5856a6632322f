/*
 * Fills a grid of movie items with a poster, name, category, and favourite and lock icons. A click
 * opens the movie info screen with the item's position and stream id, first asking for the
 * parental password when the item is locked. A long click flips the favourite flag in the playlist
 * repository on a background thread, then updates the icon, posts a FavouriteChangedEvent and
 * shows a message. On screens that are not large, selectedPosition drives a highlight that clicks
 * move. Item size is set when the view is created, from the screen width and a column count.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppDialogs;
import app.dialog.DialogListeners;
import app.player.Logger;
import app.player.PlayerUtils;
import android.app.Dialog;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.activity.MovieInfoActivity;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.purple.iptv.lite.R;

import java.util.List;

import androidx.annotation.NonNull;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {

    public List<VodModel> movies;
    public Context context;

    /**
     * Starts at 0, so on screens that are not large the first item is highlighted until another is
     * clicked; large screens ignore this field.
     */
    public int selectedPosition = 0;

    public String tag = "MovieAdapter";

    /**
     * Poster view of the most recently bound item whose icon string is empty. Every bind ends by
     * setting it back to the placeholder.
     */
    public AppCompatImageView lastPoster;
    /**
     * When true on a screen that is not large, items keep their layout size instead of being sized
     * for a 4-column grid.
     */
    public boolean isSearch;


    public MovieAdapter(Context context, List<VodModel> vodModelList, boolean isSearch) {
        this.context = context;
        this.movies = vodModelList;
        this.isSearch = isSearch;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return movies != null ? movies.size() : 0;
    }


    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull final MovieViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The highlight is applied only when the screen is not large.
        if (!MyApplication.Companion.getInstance().getPrefManager().isLargeScreen()) {
            if (selectedPosition == position) {
                holder.itemLayout.setSelected(true);
            } else {
                holder.itemLayout.setSelected(false);
            }
        }
        VodModel movie = movies.get(position);
        if (movie.isFavourite()) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }
        if (movie.isParental_control()) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }


        // Clearing the image first means no earlier image stays visible while the new one loads.
        holder.posterView.setImageDrawable(null);

        // Only a non-null empty string gets the placeholder directly; a null icon is passed to
        // Glide like any other value.
        if (movie.getStream_icon() != null && movie.getStream_icon().isEmpty()) {
            lastPoster = holder.posterView;
            holder.posterView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_placeholder_image));
        } else {
            // Releasing the reference stops the last step of this bind from overwriting the poster
            // that Glide loads into this view.
            if (lastPoster == holder.posterView) {
                lastPoster = null;
            }
            // Glide caches both the original and the resized image on disk, and shows the
            // placeholder while loading and on failure.
            com.bumptech.glide.Glide.with(context)
                    .load(movie.getStream_icon())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_image)
                    .error(R.drawable.ic_placeholder_image)
                    .into(holder.posterView);
        }

        // Concatenation turns a null name or category into the text "null" instead of throwing.
        holder.nameView.setText("" + movie.getName());
        holder.categoryView.setText("" + movie.getCategory_name());
        holder.itemLayout.setOnClickListener(new MovieClickListener(this, movie, position));
        holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Runs on the shared thread pool so the repository write stays off the main
                // thread. Returning true consumes the long press, so no click follows it.
                new FavouriteToggleTask(movie, holder, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return true;
            }
        });

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    holder.categoryView.setSelected(true);
                } else {
                    holder.categoryView.setSelected(false);
                }
            }
        });
        // Runs after every bind, so the poster recorded in lastPoster is reset to the placeholder
        // even when a different item was bound.
        if (lastPoster != null) {
            lastPoster.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_placeholder_image));
        }
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movie_items, parent, false);
        // Large screens get 6 columns with a 40 dp margin; other screens get 4 columns with 20 dp,
        // unless this is a search list.
        if (MyApplication.Companion.getInstance().getPrefManager().isLargeScreen()) {
            applyGridSize(view, 6, 40);
        }else if (!isSearch){
            applyGridSize(view, 4, 20);
        }
        return new MovieViewHolder(view);
    }

    // Sizes the item so that span_count items fit across the screen width minus the margin.
    public void applyGridSize(View view, int span_count, int marginIndp) {

        // Example: on a screen 1920 px wide with a margin worth 80 px, (1920 - 80) / 6 = 306, so
        // the item is 286 px wide and 426 px tall.
        int size = (Logger.getScreenWidth(context) - Logger.dpToPx(context, marginIndp)) / span_count;
        view.getLayoutParams().width = size - 20;
        view.getLayoutParams().height = size + 120;
    }

    /**
     * Replaces the list reference and rebinds everything; the list passed in becomes the adapter's
     * list.
     */
    public void setMovies(List<VodModel> vodModelList) {
        movies = vodModelList;
        notifyDataSetChanged();
    }

    public List<VodModel> getMovieList() {
        return movies;
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {

        public AppCompatImageView posterView, favIcon, lockIcon;
        public AppCompatTextView nameView, categoryView;
        public ConstraintLayout itemLayout;

        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            favIcon = itemView.findViewById(R.id.fav_iv);
            lockIcon = itemView.findViewById(R.id.lock_iv);
            posterView = itemView.findViewById(R.id.poster_iv);
            nameView = itemView.findViewById(R.id.moviename_tv);
            categoryView = itemView.findViewById(R.id.movie_ctgryname_tv);
            itemLayout = itemView.findViewById(R.id.constraint_layout);
            setIsRecyclable(false);
        }
    }

    /**
     * Captures the adapter, the bound model and its position at bind time.
     */
    public class MovieClickListener implements View.OnClickListener {

        final MovieAdapter adapter;
        final VodModel movie;
        final int position;

        public MovieClickListener(final MovieAdapter adapter, final VodModel movie, final int position) {
            this.adapter = adapter;
            this.movie = movie;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Locked items go through the password dialog, which continues in
            // ParentalUnlockCallback.onEnd.
            if (movie.isParental_control()) {
                AppDialogs.showPasswordAskDialog(context, new ParentalUnlockCallback(this));
            } else {
                if (!MyApplication.Companion.getInstance().getPrefManager().isLargeScreen()) {
                    // The highlight moves before the new screen starts, so the grid marks the
                    // chosen item.
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
                Intent intent = new Intent(context, MovieInfoActivity.class);
                intent.putExtra(PlayerUtils.vodPositionKey, position);
                // The stream id is read from the adapter's current list at this position, not from
                // the captured model, so a list swapped in by setMovies since binding supplies the
                // id.
                intent.putExtra(PlayerUtils.vodModelStreamIdKey, adapter.movies.get(position).getStream_id());
                context.startActivity(intent);
            }

        }

        public class ParentalUnlockCallback implements DialogListeners.ThreeStateDialogListener {

            final MovieClickListener clickListener;

            public ParentalUnlockCallback(final MovieClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onStart(Dialog dialog) {
            }

            @Override
            public void onEnd(Dialog dialog) {
                // Repeats the unlocked click path once the dialog calls onEnd; onStart and onReset
                // do nothing.
                if (!MyApplication.Companion.getInstance().getPrefManager().isLargeScreen()) {
                    clickListener.adapter.selectedPosition = clickListener.position;
                    clickListener.adapter.notifyDataSetChanged();
                }
                Intent intent = new Intent(context, MovieInfoActivity.class);
                intent.putExtra(PlayerUtils.vodPositionKey, clickListener.position);
                intent.putExtra(PlayerUtils.vodModelStreamIdKey, clickListener.adapter.movies.get(clickListener.position).getStream_id());
                context.startActivity(intent);
            }

            @Override
            public void onReset(Dialog dialog) {
            }
        }
    }

    public class FavouriteToggleTask extends AsyncTask<String, String, String> {

        public String streamId;
        public boolean favourite;
        public MovieViewHolder holder;
        public int position;
        public VodModel movie;
        public List<VodModel> movieList;

        /**
         * Constructor used by the long-click handler; the model passed here decides which
         * favourite is toggled.
         */
        public FavouriteToggleTask(VodModel vodModel, MovieViewHolder holder, int position) {
            this.movie = vodModel;
            this.holder = holder;
            this.position = position;
        }

        public FavouriteToggleTask(String s_id, boolean favourite, MovieViewHolder holder, int position) {
            this.streamId = s_id;
            this.favourite = favourite;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public String doInBackground(String... strings) {
            // The repository value and the in-memory flag flip together: a favourite becomes
            // false, and any other item becomes true.
            if (movie != null && movie.isFavourite()) {
                PlaylistRepository.initialize(context).
                        setVodFavourite(movie.getConnection_id(), movie.getStream_id(), false);
                movie.setFavourite(false);
            } else {
                PlaylistRepository.initialize(context).
                        setVodFavourite(movie.getConnection_id(), movie.getStream_id(), true);
                movie.setFavourite(true);
            }

            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Reads the flag set in doInBackground. False hides the icon and posts a removal
            // event; true shows it and posts an addition. Both carry the item's position and
            // model.
            if (movie != null && !movie.isFavourite()) {
                holder.favIcon.setVisibility(View.GONE);
                org.greenrobot.eventbus.EventBus.getDefault().post(new events.FavouriteChangedEvent(false, position, movie, true));
                Logger.showMessage(context, context.getResources().getString(R.string.remove_from_watchlist));
            } else {
                holder.favIcon.setVisibility(View.VISIBLE);
                org.greenrobot.eventbus.EventBus.getDefault().post(new events.FavouriteChangedEvent(true, position, movie, true));
                Logger.showMessage(context, context.getResources().getString(R.string.added_to_watchlist));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list order changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, which together with setIsRecyclable(false) keeps
        // each holder bound to one position.
        return position;
    }

}
