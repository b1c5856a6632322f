/*
 * Lists time zone IDs, each followed by its short standard-time name, and filters them by
 * substring. The constructor copies the given IDs into allTimeZoneIds as the full set. filter
 * clears and refills timeZoneIds, which is the very list the caller passed in, so the caller sees
 * the filtered contents too. Focus and click events go to the listener with the bind-time
 * position, and that position indexes the current filtered list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.purple.iptv.lite.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder> {
    public ArrayList<String> timeZoneIds;
    /**
     * Unfiltered copy taken at construction; later outside changes to the caller's list are not
     * reflected here.
     */
    public ArrayList<String> allTimeZoneIds;
    public Context context;
    public TimeZoneAdapter.OnTimeZoneClickListener listener;


    public TimeZoneAdapter(Context context, ArrayList<String> timeZoneIds, OnTimeZoneClickListener mCLick) {
        this.context = context;
        this.timeZoneIds = timeZoneIds;
        this.listener = mCLick;
        this.allTimeZoneIds = new ArrayList<String>();
        // Copied element by element, so clearing timeZoneIds during filtering leaves the full set
        // intact.
        this.allTimeZoneIds.addAll(timeZoneIds);
    }


    @Override
    public int getItemCount() {
        return timeZoneIds.size();
    }

    public void filter(String charText) {
        // Both the query and each ID are lowercased with the default locale, so matching ignores
        // case; an empty query restores every ID.
        charText = charText.toLowerCase(Locale.getDefault());
        timeZoneIds.clear();
        if (charText.length() == 0) {
            timeZoneIds.addAll(allTimeZoneIds);
        } else {
            for (String zone : allTimeZoneIds) {
                // Substring match, so "kol" keeps "Asia/Kolkata" and "europe/" keeps every
                // European zone.
                if (zone.toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    timeZoneIds.add(zone);
                }
            }
        }
        // Rebinds all rows because the list can shrink or grow arbitrarily.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull TimeZoneViewHolder holder, int position) {

        // getDisplayName(false, SHORT) gives the standard-time abbreviation regardless of daylight
        // saving, e.g. "Europe/London  (GMT)".
        String timezone = timeZoneIds.get(position) + "  ("
                + TimeZone.getTimeZone(timeZoneIds.get(position)).getDisplayName(false, TimeZone.SHORT) + ")";

        holder.titleText.setText(timezone);

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The position refers to the filtered list, so listeners must look it up in
                // timeZoneIds, not in the original list.
                listener.onFocusChanged(hasFocus, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(holder, position);
            }
        });
    }

    @NonNull
    @Override
    public TimeZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timezone_item, parent, false);
        return new TimeZoneViewHolder(view);
    }


    public class TimeZoneViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleText;

        public TimeZoneViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.txt_popup_item_name);

        }
    }

    /**
     * Implemented by the screen hosting the list; both callbacks receive positions in the current
     * filtered list.
     */
    public interface OnTimeZoneClickListener {
        void onItemClicked(TimeZoneAdapter.TimeZoneViewHolder holder, int position);

        void onFocusChanged(boolean hasFocus, int position);
    }

}
