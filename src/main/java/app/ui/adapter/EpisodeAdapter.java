/*
 * Lays out episode cards in a grid sized from the screen width and binds each EpisodeDetail's
 * poster, title, season and watched mark. A dense-grid preference decides both the card size (six
 * columns instead of four) and whether clicks keep a selected card. In the normal grid,
 * selectedPosition marks one card, and a click moves it and redraws all rows before calling
 * OnEpisodeClickListener. Holders are never recycled, so each row binds into a freshly inflated
 * card.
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

import com.bumptech.glide.Glide;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.model.EpisodeDetail;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

import app.player.Logger;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> 
{
    public String tag="MovieAdapter";
    public Context context;
    public ArrayList<EpisodeDetail> episodes;
    public EpisodeAdapter.OnEpisodeClickListener clickListener;
    /**
     * Index of the card marked selected in the normal grid. It starts at 0, so the first card is
     * marked until a click moves it; dense mode ignores it.
     */
    public int selectedPosition=0;
    public String seriesId;

    /**
     * The list is kept by reference and may be null, which getItemCount reports as zero. The
     * listener must not be null, because clicks call it without a check.
     */
    public EpisodeAdapter(Context context, ArrayList<EpisodeDetail> episodesList, OnEpisodeClickListener mClick, String seriesId) {
        this.context = context;
        this.episodes = episodesList;
        this.clickListener = mClick;
        this.seriesId = seriesId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(episodes!=null) return episodes.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final EpisodeViewHolder holder, final int position) {
        final EpisodeDetail episode = episodes.get(position);
        // The preference is read on every bind. In dense mode, bind never sets the selected state,
        // so no card is marked by selectedPosition.
        if(!MyApplication.Companion.getInstance().getPrefManager().isDenseGrid()) {
                if(selectedPosition==position){
                    holder.layout.setSelected(true);
                }else {
                    holder.layout.setSelected(false);
                }
        }

        // GONE hides the watched icon and frees its space for unwatched episodes.
        if(episode.isWatch()){
            holder.viewIcon.setVisibility(View.VISIBLE);
        }else{
            holder.viewIcon.setVisibility(View.GONE);
        }

        // Glide shows the placeholder until the poster loads, with the request tied to this
        // adapter's context.
        Glide.with(context)
                .load(episodes.get(position).getMovie_image())
                .placeholder(R.drawable.ic_placeholder_image)
                .into(holder.posterImage);

        holder.titleText.setText(""+episode.getTitle());
        // Example: season 2 gives "Season  2", with the two spaces as written.
        holder.categoryText.setText("Season  " + episode.getSeason());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The highlight moves only in the normal grid, but the listener is called in both
                // modes, after the rebind is requested.
                if(!MyApplication.Companion.getInstance().getPrefManager().isDenseGrid()) {
                        selectedPosition = position;
                        notifyDataSetChanged();
                }
                    clickListener.onEpisodeClick(position,holder,episode);
            }
        });

       // Focus is mirrored onto the season text's selected state, not the card's, so it leaves the
       // click highlight on layout alone.
       holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View v, boolean hasFocus) {
               if(hasFocus){
                   holder.categoryText.setSelected(true);
               }
               else{
                   holder.categoryText.setSelected(false);
               }
           }
       });
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.episodes_items, parent, false);
        // The dense grid uses six columns and a 40 dp margin, the normal grid four columns and 20
        // dp. The size is fixed when the card is inflated, so a preference change only affects
        // cards created afterwards.
        if(MyApplication.Companion.getInstance().getPrefManager().isDenseGrid()) {
            applyItemSize(view, 6, 40);
        }else{
            applyItemSize(view, 4,20);
        }

        return new EpisodeViewHolder(view);
    }

    /**
     * Needs the view to already have layout params, which inflating against the parent provides.
     * Example: if the screen width comes back as 1920 and the 20 margin converts to 40, then (1920
     * - 40) / 4 = 470, giving a width of 450 and a height of 590. Integer division drops any
     * remainder.
     */
    public void applyItemSize(View v, int cols , int margin) {
        // Screen width minus margins, shared among the columns
        int m = (Logger.getScreenWidth(context) - Logger.dpToPx(context, margin)) / cols;
        v.getLayoutParams().width = m-20;
        v.getLayoutParams().height = m+120;
    }

    @Override
    public long getItemId(int position) {
        // Ids and view types both equal the position, so each card is treated as its own type.
        return position;
    }

    @Override
    public int getItemViewType(int position)    {
        return position;
    }

    public class  EpisodeViewHolder extends RecyclerView.ViewHolder
    {

        public AppCompatImageView favIcon;
        public AppCompatImageView viewIcon;
        public AppCompatImageView posterImage;
        public AppCompatTextView titleText;
        public AppCompatTextView categoryText;
        public ConstraintLayout layout;

        public EpisodeViewHolder(@NonNull View itemView)
        {
            super(itemView);
            favIcon = itemView.findViewById(R.id.fav_iv);
            viewIcon = itemView.findViewById(R.id.iv_view);
            posterImage = itemView.findViewById(R.id.poster_iv);
            titleText = itemView.findViewById(R.id.moviename_tv);
            categoryText = itemView.findViewById(R.id.movie_ctgryname_tv);
            layout = itemView.findViewById(R.id.constraint_layout);
            // Turns off recycling: rows that scroll away are dropped and new ones are inflated, so
            // state set during bind never carries over to another episode.
            setIsRecyclable(false);
        }
    }

    public interface OnEpisodeClickListener {
        /**
         * Receives the bind-time position, the card's holder and the episode, so the receiver can
         * act on that card's views directly.
         */
        void onEpisodeClick(int position, EpisodeViewHolder viewHolder,EpisodeDetail episode);
    }
    /**
     * Swaps in the new list by reference. The full refresh after the single-item notify redraws
     * every row, which also covers a list whose size changed.
     */
    public void updateEpisodes(ArrayList<EpisodeDetail> filteredList,int position){
        this.episodes = filteredList;
        notifyItemChanged(position);
        notifyDataSetChanged();
    }
}
