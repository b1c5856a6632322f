/*
 * Binds a list of channel entries to rows of a RecyclerView and forwards clicks to a listener
 * supplied by the owning screen. Each row shows the channel's number, name and icon, plus
 * favourite and parental-control markers. onCreateViewHolder inflates a row, and ChannelViewHolder
 * looks up its views once. onBindViewHolder unwraps the LiveChannelModel from each entry and fills
 * the row. The adapter reads the caller's list directly, so the owner calls the adapter's notify
 * methods after changing it.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

/**
 * Lists the catch-up channels of a category with their number, name, icon and lock marker. The
 * list holds LiveChannelWithEpgModel entries; a click reports the row's channel and position.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {

    public Context context;
    public ArrayList<BaseModel> channels;
    public OnChannelClickListener clickListener;

    public ChannelAdapter(Context context, ArrayList<BaseModel> channelList, OnChannelClickListener mClick) {
        this.context = context;
        this.channels = channelList;
        this.clickListener = mClick;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return channels != null ? channels.size() : 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        // Every entry must be a LiveChannelWithEpgModel; any other BaseModel makes this cast throw
        // ClassCastException.
        LiveChannelModel channel = ((LiveChannelWithEpgModel) channels.get(position)).getLiveTVModel();

        // Concatenating with "" always hands setText a CharSequence, so a numeric value is shown
        // as digits rather than looked up as a resource id.
        holder.countText.setText("" + channel.getNum());
        holder.nameText.setText("" + channel.getName());
        // Glide shows the placeholder while loading and the same image when the icon fails to
        // load.
        com.bumptech.glide.Glide
                .with(context)
                .load(channel.getStream_icon())
                .placeholder(R.drawable.ic_placeholder_image)
                .error(R.drawable.ic_placeholder_image)
                .into(holder.iconImage);

        holder.favIcon.setVisibility(channel.isFavourite() ? View.VISIBLE : View.GONE);
        holder.lockIcon.setVisibility(channel.isParental_control() ? View.VISIBLE : View.GONE);
        // The play marker is hidden on every bind, so recycled rows never keep it.
        holder.playIcon.setVisibility(View.GONE);

        // The background is set on every bind, so each recycled row gets it again.
        holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time and is passed back as it is,
                // together with the holder and channel.
                clickListener.onChannelClick(holder, channel, position);
            }
        });
        holder.itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The name scrolls while the row has focus and is cut with an ellipsis otherwise.
                holder.nameText.setSelected(hasFocus);
                holder.nameText.setEllipsize(hasFocus ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            }
        });
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.catchup_channel_item, parent, false);
        return new ChannelViewHolder(view);
    }

    public interface OnChannelClickListener {
        void onChannelClick(ChannelViewHolder holder, LiveChannelModel channel, int position);
    }

    /**
     * Views are looked up once per created row and reused each time the row is recycled and bound
     * again.
     */
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView nameText;
        public final ConstraintLayout itemLayout;
        public final AppCompatImageView iconImage;
        public final AppCompatImageView favIcon;
        public final AppCompatImageView lockIcon;
        public final AppCompatTextView countText;
        public final AppCompatImageView playIcon;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.channel_name);
            itemLayout = itemView.findViewById(R.id.catchup_channel_layout);
            iconImage = itemView.findViewById(R.id.channel_icon);
            favIcon = itemView.findViewById(R.id.fav_iv);
            lockIcon = itemView.findViewById(R.id.lock_iv);
            countText = itemView.findViewById(R.id.channel_count_tv);
            playIcon = itemView.findViewById(R.id.play_iv_icon);
        }
    }
}
