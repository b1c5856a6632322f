/*
 * Shows series seasons as poster cards: each card gets the season name and a cover loaded with
 * Glide, and a click reports that SeasonDetail to a SeasonClickListener. Card size is computed
 * from the screen width when each view is created, six narrower columns when the compact grid
 * preference is on and four otherwise. Outside compact mode the adapter also keeps one selected
 * position and rebinds every card when it changes.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import app.player.Logger;
import com.player.iptvplayer.iptvlite.player.ui.model.SeasonDetail;
import com.purple.iptv.lite.R;

import java.util.List;

public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {
    private String className = this.getClass().getSimpleName();
    private SeasonClickListener clickListener;
    private Context context;
    private List<String> seasonNames;
    private List<SeasonDetail> seasons;
    private String placeholderImage;
    private List<String> seasonPosters;
    private List<String> seasonNumbers;
    /**
     * Index of the highlighted card, starting at the first; read and written only when compact
     * grid is off.
     */
    private int selectedPosition = 0;


    public class SeasonViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameView, titleView;
        AppCompatImageView posterView;
        ConstraintLayout container;

        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.movie_ctgryname_tv);
            container = itemView.findViewById(R.id.constraint_layout);
            posterView = itemView.findViewById(R.id.poster_iv);
            nameView = itemView.findViewById(R.id.moviename_tv);
            // Holders are kept out of the recycle pool, so each bind works on a freshly created
            // card.
            setIsRecyclable(false);
        }
    }

    /**
     * placeHolderImage is what gets loaded for seasons whose cover string is empty.
     */
    public SeasonAdapter(Context context, List<SeasonDetail> seriesSeasonList, String placeHolderImage, SeasonClickListener mMovieListener) {
        this.context = context;
        seasons = seriesSeasonList;
        placeholderImage = placeHolderImage;
        clickListener = mMovieListener;
    }

    public SeasonAdapter(Context context, List<String> seasonName, List<String> seasonPoster, List<String> seasonNumber, SeasonClickListener mMovieListener) {
        this.context = context;
        seasonNames = seasonName;
        seasonPosters = seasonPoster;
        seasonNumbers = seasonNumber;
        clickListener = mMovieListener;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position, matching getItemId, which also returns the position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null seasons list counts as no items, so onBindViewHolder is not called.
        return seasons == null ? 0 : seasons.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {

        final SeasonDetail season = seasons.get(position);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        holder.titleView.setText("" + season.getName());
        holder.nameView.setVisibility(View.GONE);

        // A null cover skips Glide, leaving whatever the poster view already shows; an empty one
        // loads placeholderImage, and either load shows ic_placeholder_image while loading or on
        // error.
        if (season.getCover() != null) {
            if (!season.getCover().isEmpty()) {
                Glide.with(context)
                        .load(season.getCover())
                        .placeholder(R.drawable.ic_placeholder_image)
                        .error(R.drawable.ic_placeholder_image)
                        .into(holder.posterView);
            } else {
                Glide.with(context)
                        .load(placeholderImage)
                        .placeholder(R.drawable.ic_placeholder_image)
                        .error(R.drawable.ic_placeholder_image)
                        .into(holder.posterView);
            }

        }
        // Selection state is applied only outside compact mode: the card at selectedPosition is
        // marked selected and all others are cleared.
        if (!MyApplication.Companion.getInstance().getPrefManager().isCompactGrid()) {
            if (selectedPosition == position) {
                holder.container.setSelected(true);
            } else {
                holder.container.setSelected(false);
            }
        }
        holder.titleView.setTextColor(Color.WHITE);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MyApplication.Companion.getInstance().getPrefManager().isCompactGrid()) {
                    // Storing the new position and rebinding every row is what clears the previous
                    // card's highlight.
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
                // The listener is called on every click, in either mode, and must be non-null.
                clickListener.onSeasonClick(season);
            }
        });
    }

    @NonNull
    @Override
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_items, parent, false);
        // Compact mode uses six items per row with a 40 dp margin; otherwise four with 20 dp.
        if (MyApplication.Companion.getInstance().getPrefManager().isCompactGrid()) {
            applyItemSize(view, 6, 40);
        } else {
            applyItemSize(view, 4, 20);
        }
        return new SeasonViewHolder(view);

    }

    /**
     * Subtracts the margin, converted to pixels, from the screen width and divides by spanCount;
     * each item is 20 px narrower and 120 px taller than that share. For example, a width of 1920
     * with the margin coming to 40 px gives 1880 / 4 = 470, so the item is 450 by 590. The view
     * must already have layout params, which inflating against a parent provides.
     */
    public void applyItemSize(View v, int spanCount, int marginIndp) {
        int width = Logger.getScreenWidth(context);
        int itemHeight = width - Logger.dpToPx(context, marginIndp);// px
        int totalspace = itemHeight / spanCount;
        v.getLayoutParams().width = totalspace - 20;
        v.getLayoutParams().height = totalspace + 120;
    }

    public interface SeasonClickListener {
        void onSeasonClick(SeasonDetail movieModel);
    }
}
