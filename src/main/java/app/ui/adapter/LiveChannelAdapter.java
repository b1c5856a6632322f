/*
 * Lists live channels, showing each channel's number, name, logo, favourite and lock badges, and
 * highlighting the channel that was last played. Clicks and focus changes go to the
 * ChannelClickListener. A click also stores the clicked position in selectedPosition and redraws
 * every row. A long press flips the channel's favourite flag in PlaylistRepository on a background
 * thread. It then updates the model and the badge, posts a FavouriteChangedEvent and shows a
 * toast. Which row is highlighted depends on two shared pieces of state: selectedPosition and the
 * last-played channel name stored in the preferences.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.purple.iptv.lite.R;

import java.util.List;

import events.FavouriteChangedEvent;
import androidx.annotation.NonNull;
import app.player.Logger;

public class LiveChannelAdapter extends RecyclerView.Adapter<LiveChannelAdapter.ChannelViewHolder> {

    public String tag = getClass().getSimpleName();

    public List<LiveChannelWithEpgModel> channels;

    public Context context;

    public ConnectionInfoModel connectionInfo;

    public ChannelClickListener clickListener;

    public String requestFor;

    /**
     * -1 means no row has been clicked since the adapter was built or since updateChannels was
     * last called. In that case only the stored last-played name decides which row is highlighted.
     */
    public int selectedPosition = -1;

    public LiveChannelAdapter(Context context,
                              List<LiveChannelWithEpgModel> liveChannelModelList,
                              ConnectionInfoModel loginDetail,
                              ChannelClickListener mClick,
                              String reqFor) {
        this.context = context;
        this.channels = liveChannelModelList;
        this.connectionInfo = loginDetail;
        this.clickListener = mClick;
        this.requestFor = reqFor;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty, so no rows are shown.
        return channels != null ? channels.size() : 0;

    }

    public void updateChannels(List<LiveChannelWithEpgModel> liveChannelModelList) {
        this.channels = liveChannelModelList;
        // Resetting the selection hands highlighting back to the last-played name, because old
        // positions may not match the new list.
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {

        LiveChannelWithEpgModel item = channels.get(position);

        LiveChannelModel channel = item.getLiveTVModel();

        // Concatenating with an empty string turns the value into text whatever its type, so a
        // null name is shown as "null".
        holder.getCountText().setText("" + channel.getNum());

        holder.getNameText().setText("" + channel.getName());
        // Loads the channel logo into the icon. The placeholder drawable is shown while loading
        // and is also used if the load fails.
        com.bumptech.glide.Glide
                .with(context)
                .load(item.getLiveTVModel().getStream_icon())
                .placeholder(R.drawable.ic_placeholder_image)
                .error(R.drawable.ic_placeholder_image)
                .into(holder.getIconImage());

        if (channel.isFavourite()) {
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favIcon.setVisibility(View.GONE);
        }

        if (channel.isParental_control()) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }

        // A row shows the play icon and the selected state only when the selection is either unset
        // or equal to this row, and the channel name matches the stored non-empty last-played
        // name. For example, with selectedPosition 3, row 5 is cleared even if its name matches,
        // while row 3 is marked only if its name matches.
        if (selectedPosition == -1 || selectedPosition == position) {
            if (!MyApplication.Companion.getInstance().getPrefManager().getLastPlayedChannelName().equals("")) {
                if (MyApplication.Companion.getInstance().getPrefManager().getLastPlayedChannelName().equals(channel.getName())) {
                    holder.getPlayIcon().setVisibility(View.VISIBLE);
                    holder.getItemLayout().setSelected(true);
                } else {
                    holder.getPlayIcon().setVisibility(View.GONE);
                    holder.getItemLayout().setSelected(false);
                }
            } else {
                holder.getPlayIcon().setVisibility(View.GONE);
                holder.getItemLayout().setSelected(false);
            }
        } else {
            holder.getPlayIcon().setVisibility(View.GONE);
            holder.getItemLayout().setSelected(false);
        }

        // The focus background drawable is set again on every bind.
        holder.getItemLayout().setBackground(context.getResources().getDrawable(R.drawable.channel_focus_background));
        holder.getItemLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside preview mode, a click first reports the row as focused and then reports
                // the click, in that order.
                if (!MyApplication.Companion.getInstance().getPrefManager().isPreviewMode()) {
                    clickListener.onChannelFocusChanged(true, item);
                }
                clickListener.onChannelClick(channel, position);
                selectedPosition = position;
                // Redrawing every row clears the highlight on the row that was selected before.
                notifyDataSetChanged();
            }
        });

        holder.getItemLayout().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // A marquee only scrolls while its TextView is selected, so focus turns on both.
                // Losing focus goes back to an end ellipsis.
                if (hasFocus) {
                    holder.getNameText().setSelected(true);
                    holder.getNameText().setEllipsize(TextUtils.TruncateAt.MARQUEE);
                } else {
                    holder.getNameText().setSelected(false);
                    holder.getNameText().setEllipsize(TextUtils.TruncateAt.END);
                }

                // The listener is told about both gaining and losing focus.
                clickListener.onChannelFocusChanged(hasFocus, item);

            }
        });

        holder.getItemLayout().setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {

                FavouriteTask favouriteTask = new FavouriteTask(holder, item, position);
                // Runs on the shared thread pool instead of AsyncTask's default serial executor,
                // so several toggles can run at the same time.
                favouriteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                return true;
            }
        });
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_tvchannel_item, parent, false);

        return new ChannelViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type stops RecyclerView from sharing holders between
        // positions through its pool.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so an id changes whenever the list order changes.
        return position;
    }

    public interface ChannelClickListener {
        void onChannelFocusChanged(boolean gainFocus, LiveChannelWithEpgModel liveChannelModel);

        void onChannelClick(LiveChannelModel channelModel, int pos);
    }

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
            itemLayout = itemView.findViewById(R.id.item_cly);
            iconImage = itemView.findViewById(R.id.channel_icon);
            favIcon = itemView.findViewById(R.id.fav_iv);
            lockIcon = itemView.findViewById(R.id.lock_iv);
            countText = itemView.findViewById(R.id.channel_count_tv);
            playIcon = itemView.findViewById(R.id.play_iv_icon);
            // This holder is never put back in the recycled pool for reuse.
            this.setIsRecyclable(false);
        }

        public AppCompatTextView getCountText() {
            return countText;
        }

        public AppCompatImageView getIconImage() {
            return iconImage;
        }

        public AppCompatTextView getNameText() {
            return nameText;
        }

        public AppCompatImageView getPlayIcon() {
            return playIcon;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

    }

    /**
     * Holds the holder as Object and checks its type in onPostExecute before touching any views.
     */
    public class FavouriteTask extends AsyncTask<String, String, String> {


        public Object holder;
        public int position;
        public LiveChannelWithEpgModel channel;


        public FavouriteTask(Object holder, LiveChannelWithEpgModel liveChannel, int position) {
            this.holder = holder;
            this.channel = liveChannel;
            this.position = position;
        }

        @Override
        public String doInBackground(String... strings) {

            // Writes the opposite of the model's current favourite flag to the repository. The
            // in-memory model is not changed until onPostExecute runs on the main thread.
            if (channel.getLiveTVModel().isFavourite()) {
                PlaylistRepository.initialize(context).setLiveChannelFavourite(channel.getLiveTVModel().getStream_id(), false);
            } else {
                PlaylistRepository.initialize(context).setLiveChannelFavourite(channel.getLiveTVModel().getStream_id(), true);
            }

            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            // The views are updated only when the stored holder is a ChannelViewHolder.
            if (holder != null && holder instanceof ChannelViewHolder) {

                // The UI branch is chosen by whether the badge is visible, not by the model: a
                // visible badge means the channel is being removed from favourites.
                if (((ChannelViewHolder) holder).favIcon.getVisibility() == View.VISIBLE) {

                    ((ChannelViewHolder) holder).favIcon.setVisibility(View.GONE);

                    channel.getLiveTVModel().setFavourite(false);
                    // The event carries the new flag, the position and the channel, so subscribers
                    // can update their own copies.
                    EventBus.getDefault().post(new FavouriteChangedEvent(false, position, channel));
                    Logger.showToast(context, context.getResources().getString(R.string.remove_from_watchlist));

                } else {
                    channel.getLiveTVModel().setFavourite(true);
                    // Adding mirrors removing: the model is marked, the event is posted, and then
                    // the badge is shown.
                    EventBus.getDefault().post(new FavouriteChangedEvent(true, position, channel));
                    ((ChannelViewHolder) holder).favIcon.setVisibility(View.VISIBLE);
                    Logger.showToast(context, context.getResources().getString(R.string.added_to_watchlist));
                }
            }
        }
    }

}
