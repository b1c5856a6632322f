/*
 * Shows one row per channel model as an EPG category entry: its category name, a lock icon for
 * parental control, and a frame marked selected for the chosen category. Selection is kept as a
 * category id plus a position. A click stores both, redraws every row, then reports the channel to
 * EpgCategoryListener; gained focus reports only the position.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.purple.iptv.lite.R;

import java.util.List;

public class EpgCategoryAdapter extends RecyclerView.Adapter<EpgCategoryAdapter.EpgCategoryViewHolder> {

    /**
     * Taken from the runtime class, so a subclass reports its own simple name.
     */
    public String adapterName = getClass().getSimpleName();

    public Context context;
    public List<LiveChannelModel> channels;
    public EpgCategoryAdapter.EpgCategoryListener listener;
    public String selectedCategoryId;
    /**
     * Example: before any click, every row whose category id equals selectedCategoryId shows
     * selected; after a click on row 4, only row 4 can show selected.
     */
    public int selectedPosition=2;

    /**
     * The list is kept by reference. categoryId must not be null, because binding calls isEmpty on
     * it.
     */
    public EpgCategoryAdapter(Context context, List<LiveChannelModel> liveChannelModelList, EpgCategoryListener mClick,String categoryId) {
        this.context = context;
        this.channels = liveChannelModelList;
        this.listener = mClick;
        this.selectedCategoryId = categoryId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        if(channels!=null) return channels.size();
        return 0;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull EpgCategoryViewHolder holder, int position) {
        LiveChannelModel channel = channels.get(position);

        // Concatenating with an empty string turns a null name into the text "null".
        holder.categoryNameText.setText(channel.getCategory_name()+"");
        // GONE, unlike the category adapter's INVISIBLE, removes the icon's space when the
        // category is open.
        if(channel.isParental_control()){holder.lockIcon.setVisibility(View.VISIBLE);}else{holder.lockIcon.setVisibility(View.GONE);}
        // A selected position of 2 matches the selected category at any position
        if((selectedPosition == 2 || selectedPosition == position) && !selectedCategoryId.isEmpty() && selectedCategoryId.equals(channel.getCategory_id())){
            holder.frame.setSelected(true);
            holder.frame.setBackground(context.getResources().getDrawable(R.drawable.epg_focus_background));
        }else{
            // Both branches set the same drawable, so only the selected flag sets the chosen row
            // apart.
            holder.frame.setSelected(false);
            holder.frame.setBackground(context.getResources().getDrawable(R.drawable.epg_focus_background));
        }

        holder.frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A full rebind is used because the previously selected row can be anywhere and
                // must be redrawn unselected. The listener is called after the rebind is
                // requested.
                selectedCategoryId = channel.getCategory_id();
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onCategorySelected(channel);
            }
        });
        holder.frame.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gained focus reaches the listener; losing focus is ignored.
                if(b){
                    listener.onCategoryFocused(position,b);
                }
            }
        });
        holder.frame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press redraws every row without changing the selection, and returning
                // true keeps a click from firing.
                notifyDataSetChanged();
                return true;
            }
        });
    }

    @NonNull
    @Override
    public EpgCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.epg_categories_item, parent, false);
        return new EpgCategoryViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids and view types both equal the position, so each row gets its own holder pool.
        return position;
    }

    @Override
    public int getItemViewType(int position)    {
        return position;
    }

    public class EpgCategoryViewHolder extends RecyclerView.ViewHolder
    {
        public AppCompatTextView categoryNameText;
        public AppCompatImageView lockIcon;
        public FrameLayout frame;
        public EpgCategoryViewHolder(@NonNull View itemView)
        {
            super(itemView);
            categoryNameText = itemView.findViewById(R.id.txt_categorie_name);
            lockIcon = itemView.findViewById(R.id.lock_iv);
            frame = itemView.findViewById(R.id.epg_categories_frame);
        }
    }

    /**
     * Selection passes the whole channel model, while focus passes only the position and the focus
     * flag, which is always true here.
     */
    public interface EpgCategoryListener
    {
        void onCategorySelected(LiveChannelModel channelModel);
        void onCategoryFocused(int position, boolean hasFocus);
    }
}
