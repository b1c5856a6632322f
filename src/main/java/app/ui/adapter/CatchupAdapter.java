/*
 * Shows a list of catch-up programmes as cards, each with the programme title and a start–stop
 * time range. The range is formatted with one date format taken from AppNavigator when the adapter
 * is built. Taps and long presses on a card are passed to the CatchupClickListener, along with the
 * holder and the row position.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.ui.model.CatchupShowModel;
import com.purple.iptv.lite.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import androidx.annotation.NonNull;
import navigation.AppNavigator;
import app.player.Logger;

public class CatchupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public ArrayList<CatchupShowModel> shows;
    public CatchupClickListener listener;
    public boolean fromLiveTv;
    public Context context;
    /**
     * Resolved once in the constructor and reused for every row, so every card formats its times
     * the same way.
     */
    public SimpleDateFormat dateFormat;

    public interface CatchupClickListener {
        void onItemClick(CatchupViewHolder holder, int position);

        void onItemLongClick(CatchupViewHolder holder, int position);
    }

    public CatchupAdapter(Context context, ArrayList<CatchupShowModel> shows, boolean fromLiveTV, CatchupClickListener listener) {
        this.context = context;
        this.shows = shows;
        this.listener = listener;
        this.fromLiveTv = fromLiveTV;
        inflater = LayoutInflater.from(context);
        this.dateFormat = AppNavigator.getDateFormat(this.context);
    }

    @Override
    public int getItemCount() {
        // The list is read directly, so it must not be null. The adapter keeps the caller's list
        // by reference rather than copying it.
        return shows.size();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        Logger.debug("recy1212_","onBindViewHolder");
        if (viewHolder instanceof CatchupViewHolder) {
            final CatchupViewHolder holder = (CatchupViewHolder) viewHolder;
            CatchupShowModel showModel = shows.get(position);

            holder.nameText.setText(showModel.getProgramTitle());

            // Both timestamps are needed to build a range. If either one is null, the title set
            // just above is replaced by the unknown-error string and the time is shown as a
            // placeholder.
            if (showModel.getStart_timestamp() != null && showModel.getStop_timestamp() != null) {

                // Timestamps are strings of epoch seconds, multiplied by 1000 to get milliseconds,
                // so "1700000000" becomes 1700000000000. A non-numeric string makes parseLong
                // throw NumberFormatException.
                String time = String.format("%s - %s", dateFormat.format(Long.parseLong(showModel.getStart_timestamp()) * 1000L), dateFormat.format(Long.parseLong(showModel.getStop_timestamp()) * 1000L));
                holder.timeText.setText(time);
            } else {
                holder.nameText.setText(context.getString(R.string.str_error_unknown));
                holder.timeText.setText("--/--");
            }

            // Listeners are set again on every bind, and each captures the position that was
            // passed to this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (listener != null) {
                        listener.onItemClick(holder, position);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onItemLongClick(holder, position);
                        // The long press is reported as handled only when a listener exists.
                        // Returning false otherwise leaves the event unconsumed.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflated with attachToRoot false, because RecyclerView adds the view to its parent
        // itself.
        View view = inflater.inflate(R.layout.cardview_catchup_show, viewGroup, false);
        return new CatchupViewHolder(view);
    }

    public class CatchupViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView nameText;
        public final AppCompatTextView timeText;
        public final LinearLayoutCompat parentLayout;

        public CatchupViewHolder(View v) {
            super(v);
            nameText = v.findViewById(R.id.text_show_name);
            timeText = v.findViewById(R.id.text_show_time);
            parentLayout = v.findViewById(R.id.ll_parent);
        }
    }

}
