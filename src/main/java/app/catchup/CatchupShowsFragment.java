/*
 * Shows one list of catch-up programmes and starts playback of the one the user picks. The list
 * arrives as a Parcelable list in the fragment arguments, so it survives recreation. onCreateView
 * shows either a single-column grid backed by CatchupAdapter or a no-data text. Clicks come back
 * through CatchupClickListener to playShow, which needs a CatchupTabsFragment parent for its
 * connection info. The grid's selection listener keeps selectedPosition current, so the parent can
 * call isUpFromFirstRow while handling D-pad keys.
 */
package app.catchup;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.ui.activity.StandaloneActivity;
import com.player.iptvplayer.iptvlite.player.ui.model.CatchupShowModel;
import com.purple.iptv.lite.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.player.Logger;
import app.ui.adapter.CatchupAdapter;
import navigation.AppNavigator;

/**
 * One day of a channel's catch-up listings, a page of CatchupTabsFragment's pager. Choosing a
 * show plays its archive (the catch-up URL for its start and duration) in StandaloneActivity.
 */
public class CatchupShowsFragment extends Fragment implements CatchupAdapter.CatchupClickListener {
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_SHOWS = "shows";
    public String param1Value;
    public ArrayList<CatchupShowModel> shows;
    public VerticalGridView showsGrid;
    public AppCompatTextView noDataText;
    public CatchupAdapter adapter;
    /**
     * Index of the row the grid last selected. It starts at 0, so a list nobody has moved through
     * counts as being on the first row.
     */
    public int selectedPosition = 0;

    public CatchupShowsFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the argument bundle rather than into fields, because the system rebuilds
     * fragments with the empty constructor and restores only their arguments.
     */
    public static CatchupShowsFragment newInstance(String param1, ArrayList<CatchupShowModel> shows) {
        CatchupShowsFragment fragment = new CatchupShowsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putParcelableArrayList(ARG_SHOWS, shows);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1Value = getArguments().getString(ARG_PARAM1);
            shows = getArguments().getParcelableArrayList(ARG_SHOWS);
        }
        // From here on shows is never null, so onCreateView and playShow use it without checks.
        if (shows == null) {
            shows = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catchup_shows, container, false);
        showsGrid = view.findViewById(R.id.vg_catchup_shows);
        noDataText = view.findViewById(R.id.text_no_data);
        // With no shows, the adapter and the selection listener are never created and adapter
        // stays null. The hidden grid cannot take focus.
        if (shows.isEmpty()) {
            noDataText.setVisibility(View.VISIBLE);
            showsGrid.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.GONE);
            showsGrid.setVisibility(View.VISIBLE);
            adapter = new CatchupAdapter(getActivity(), shows, false, this);
            showsGrid.setNumColumns(1);
            showsGrid.setAdapter(adapter);
            showsGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    // Runs on every selection change, D-pad moves included, which is what
                    // isUpFromFirstRow relies on.
                    selectedPosition = position;
                }
            });
        }
        return view;
    }

    /**
     * True when D-pad up is pressed while the first show has the focus, so the parent can move the
     * focus up to the day tabs.
     */
    public boolean isUpFromFirstRow(int keyCode, KeyEvent event) {
        // showsGrid is null until onCreateView runs, so the null check keeps early key events from
        // failing.
        return keyCode == KeyEvent.KEYCODE_DPAD_UP && showsGrid != null && showsGrid.hasFocus() && selectedPosition == 0;
    }

    @Override
    public void onItemClick(CatchupAdapter.CatchupViewHolder holder, int position) {
        // position comes from the adapter built over this same shows list, so it indexes the list
        // directly.
        playShow(shows.get(position));
    }

    @Override
    public void onItemLongClick(CatchupAdapter.CatchupViewHolder holder, int position) {
    }

    /**
     * Builds the archive URL from the show's start (as the provider lists it, "yyyy-MM-dd HH:mm:ss",
     * written as "yyyy-MM-dd:HH-mm") and its duration in whole minutes, and plays it.
     */
    public void playShow(CatchupShowModel show) {
        // Returns without doing anything when there is no tabs parent to supply connectionInfo, or
        // when either timestamp is missing.
        if (!(getParentFragment() instanceof CatchupTabsFragment) || show.getStart_timestamp() == null || show.getStop_timestamp() == null) {
            return;
        }
        CatchupTabsFragment tabsFragment = (CatchupTabsFragment) getParentFragment();
        long startSeconds = Long.parseLong(show.getStart_timestamp());
        long stopSeconds = Long.parseLong(show.getStop_timestamp());
        // Timestamps are in seconds and the division truncates. A stop minus start of 5430 seconds
        // gives 90 minutes, and the 30 leftover seconds are dropped.
        long duration = (stopSeconds - startSeconds) / 60;
        SimpleDateFormat urlFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        // This fallback date comes from the start timestamp and is formatted in the device's
        // default time zone.
        String urlDate = urlFormat.format(new Date(startSeconds * 1000));
        if (show.getStart() != null) {
            try {
                // The listed start string is preferred. Parsing and formatting both use the
                // default zone, so its wall-clock time passes through unchanged and only the
                // seconds are dropped. If parsing fails, the timestamp-based value from above is
                // kept.
                urlDate = urlFormat.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(show.getStart()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // AppNavigator assembles the URL from the parent's connection info, the stream id, this
        // date and the length in minutes.
        String url = AppNavigator.getCatchupUrl(tabsFragment.connectionInfo, show.getStream_id(), urlDate, duration);
        Logger.log("catchup_url", url);
        // StandaloneActivity receives the finished URL under the "channel_url" extra.
        Intent intent = new Intent(getActivity(), StandaloneActivity.class);
        intent.putExtra("channel_url", url);
        startActivity(intent);
    }
}
