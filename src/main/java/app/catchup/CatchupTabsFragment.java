/*
 * Loads the archived (catch-up) programmes of one live channel from the server's player_api.php
 * and shows them as date tabs, one CatchupShowsFragment per date. onCreate reads the connection,
 * group and channel from the arguments, and onCreateView binds the views and then starts the
 * request once those three are present. The first attempt is a multipart POST built by
 * getRequestBody. epgCallback.onResponse groups the archived entries by start date into epgMap,
 * and onSuccess turns that map into pager pages and custom tab views. A first error retries once
 * as a GET, and a second shows the no-data text.
 */
package app.catchup;

import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.player.iptvplayer.iptvlite.player.ui.activity.CatchupActivity;
import com.player.iptvplayer.iptvlite.player.ui.model.CatchupShowModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.purple.iptv.lite.R;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.player.Logger;
import app.ui.adapter.TabPagerAdapter;
import network.AsyncJsonRequestTask;
import api.ApiCallback;

public class CatchupTabsFragment extends Fragment {
    /**
     * These keys match the literal strings that newInstance writes and onCreate reads.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public String param1Value;
    public String param2Value;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ProgressBar progressBar;
    public LinearLayoutCompat searchMainLayout;
    public AppCompatTextView noDataText;
    /**
     * Set by the first onError so the GET fallback is issued at most once per fragment instance;
     * nothing resets it.
     */
    public boolean requested = false;
    /**
     * Maps a formatted start date to that day's programmes. It stays null until the first
     * response, which is why populateViewPager and addTabViews check it.
     */
    public HashMap<String, ArrayList<CatchupShowModel>> epgMap;
    public CatchupActivity catchupActivity;
    public ConnectionInfoModel connectionInfo;
    public String groupName;
    public LiveChannelWithEpgModel channelWithEpg;

    public CatchupTabsFragment() {
        // Required empty public constructor
    }

    /**
     * Only param1 and param2 are stored here. The keys readArguments looks up are then absent, so
     * those fields stay null and loadDataIfReady starts no request.
     */
    public static CatchupTabsFragment newInstance(String param1, String param2) {
        CatchupTabsFragment fragment = new CatchupTabsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is of another type; the callback
        // later passes this activity to the request task and the tab inflater.
        catchupActivity = (CatchupActivity) getActivity();
        if (getArguments() != null) {
            param1Value = getArguments().getString("param1");
            param2Value = getArguments().getString("param2");
        }
        // Fills the three fields loadDataIfReady checks before any view exists.
        readArguments();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catchup_channel_viewpager, container, false);
        bindViews(view);
        // Runs after bindViews because the callback's onStart, onError and onSuccess all touch the
        // bound views.
        loadDataIfReady();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void loadDataIfReady() {
        // connectionInfo supplies the URL and credentials and channelWithEpg the stream id;
        // without all three the screen stays with progress and content hidden.
        if (connectionInfo != null && groupName != null && channelWithEpg != null) {
            fetchCatchupData();
        }
    }

    public final void bindViews(View view) {
        tabLayout = view.findViewById(R.id.search_tabLayout);
        viewPager = view.findViewById(R.id.search_viewPager);
        progressBar = view.findViewById(R.id.progressBar);
        searchMainLayout = view.findViewById(R.id.ll_search_main);
        noDataText = view.findViewById(R.id.text_no_data);
        // Both start hidden; onStart reveals the progress bar, and onSuccess or the final onError
        // decide what shows next.
        searchMainLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Issues the first catch-up request to the server's player_api.php as a POST; the response
     * arrives through epgCallback.
     */
    public final void fetchCatchupData() {
        String url = connectionInfo.getDomain_url() + "/player_api.php";
        new AsyncJsonRequestTask(catchupActivity, AsyncJsonRequestTask.TYPE_POST, url, null, epgCallback).start();
    }

    /**
     * Must run after tabLayout.setupWithViewPager, which creates the tabs. Tab i gets the i-th key
     * because this loop and populateViewPager walk epgMap.keySet() in the same order;
     * requireNonNull throws if there are fewer tabs than keys.
     */
    public final void addTabViews() {
        if (this.epgMap != null) {
            List<String> titles = Lists.newArrayList(epgMap.keySet());
            for (int i = 0; i < titles.size(); ++i) {
                View tabCustom = LayoutInflater.from(this.catchupActivity).inflate(R.layout.layout_search_tab, null);
                AppCompatTextView tabView = tabCustom.findViewById(R.id.tab_text);
                tabView.setText(titles.get(i));
                Objects.requireNonNull(tabLayout.getTabAt(i)).setCustomView(tabCustom);
            }
        }
    }

    public ApiCallback epgCallback = new ApiCallback() {
        @Override
        public void onResponse(String data) {
            ArrayList<String> nowDateList = new ArrayList<>();
            // A fresh map on every response, so a retried request never adds to groups from an
            // earlier one. It keeps the response's order, so the date tabs follow the listings.
            epgMap = Maps.newLinkedHashMap();
            try {
                JSONObject jsonObj = new JSONObject(data);
                if (jsonObj.has("epg_listings")) {
                    JSONArray jsonArray = jsonObj.getJSONArray("epg_listings");
                    for (int index = 0; index < jsonArray.length(); ++index) {
                        JSONObject categoriesObj = jsonArray.getJSONObject(index);
                        // Only an integer 1 counts as archived: a value of 1 is kept, while 0 or
                        // the string "1" fails the instanceof Integer test and the entry is
                        // skipped.
                        if (categoriesObj.has("has_archive") && (categoriesObj.get("has_archive") instanceof Integer && categoriesObj.getInt("has_archive") == 1)) {
                            CatchupShowModel catchupShowsModel = new CatchupShowModel();
                            // The stream id comes from the selected channel, not from the listing,
                            // so every show built from this response points at the same stream.
                            catchupShowsModel.setStream_id(channelWithEpg.getLiveTVModel().getStream_id());
                            if (categoriesObj.has("id"))
                                catchupShowsModel.setId(categoriesObj.getString("id"));
                            if (categoriesObj.has("epg_id"))
                                catchupShowsModel.setEpg_id(categoriesObj.getString("epg_id"));
                            if (categoriesObj.has("title")) {
                                // Titles and descriptions arrive Base64-encoded; flag 0 is
                                // Base64.DEFAULT, and the bytes are read as UTF-8 text.
                                byte[] decodedByte = Base64.decode(categoriesObj.getString("title"), 0);
                                catchupShowsModel.setProgramTitle(new String(decodedByte, "UTF-8"));
                            }
                            if (categoriesObj.has("lang"))
                                catchupShowsModel.setLang(categoriesObj.getString("lang"));
                            if (categoriesObj.has("description")){
                                byte[] decodedByte = Base64.decode(categoriesObj.getString("description"), 0);
                                catchupShowsModel.setDescription(new String(decodedByte, "UTF-8"));
                            }
                            if (categoriesObj.has("channel_id"))
                                catchupShowsModel.setChannel_id(categoriesObj.getString("channel_id"));
                            if (categoriesObj.has("now_playing"))
                                catchupShowsModel.setNow_playing(categoriesObj.getInt("now_playing"));
                            if (categoriesObj.has("has_archive"))
                                catchupShowsModel.setHas_archive(categoriesObj.getInt("has_archive"));
                            if (categoriesObj.has("end"))
                                catchupShowsModel.setEnd(categoriesObj.getString("end"));
                            if (categoriesObj.has("start"))
                                catchupShowsModel.setStart(categoriesObj.getString("start"));
                            if (categoriesObj.has("stop_timestamp"))
                                catchupShowsModel.setStop_timestamp(categoriesObj.getString("stop_timestamp"));
                            if (categoriesObj.has("start_timestamp")) {
                                String timeStampStart = categoriesObj.getString("start_timestamp");
                                catchupShowsModel.setStart_timestamp(timeStampStart);
                                // The timestamp is in seconds and is multiplied by 1000 for
                                // milliseconds, so "1000" becomes 1000000. An entry without
                                // start_timestamp, or whose date formats to null, never enters the
                                // map.
                                String date_string = Logger.formatDate(Long.parseLong(timeStampStart) * 1000);
                                Logger.log("catch121_date_string", String.valueOf(date_string));
                                if (date_string != null) {
                                    // nowDateList mirrors the map's keys. The first show for a
                                    // date creates its list and later ones append, so shows dated
                                    // A, A, B give {A:[p1,p2], B:[p3]} and two tabs.
                                    if (nowDateList.contains(date_string)) {
                                        ArrayList<CatchupShowModel> dataModelList = epgMap.get(date_string);
                                        if (dataModelList != null) {
                                            dataModelList.add(catchupShowsModel);
                                        }
                                    } else {
                                        nowDateList.add(date_string);
                                        ArrayList<CatchupShowModel> listIptvData = new ArrayList<>();
                                        listIptvData.add(catchupShowsModel);
                                        epgMap.put(date_string, listIptvData);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException | UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResponseStream(@Nullable InputStream data) {

        }

        @Override
        public void onStart() {
            // Focus moves to the progress bar so D-pad input does not land on hidden content while
            // loading.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.requestFocus();
        }

        @Override
        public void onError(String error, int errorResponseCode) {
            // The screen may already be gone, and then there are no views to update.
            if (getView() == null) return;
            if (!requested) {
                requested = true;
                // The fallback sends the same four fields as getRequestBody, but in the query
                // string. It reuses epgCallback, so its result comes back through these same
                // methods, with requested already true.
                String url = connectionInfo.getDomain_url() + "/player_api.php" + "?username=" + connectionInfo.getUsername() + "&password=" + connectionInfo.getPassword() + "&action=get_simple_data_table" + "&stream_id=" + channelWithEpg.getLiveTVModel().getStream_id();
                new AsyncJsonRequestTask(catchupActivity, AsyncJsonRequestTask.TYPE_GET, url, null, epgCallback).start();
            } else {
                progressBar.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                searchMainLayout.setVisibility(View.GONE);
            }
        }

        // The adapter is set before setupWithViewPager so the tabs are created from its pages, and
        // addTabViews then swaps in the custom tab layouts.
        @Override
        public void onSuccess() {
            // The screen was left while the request was pending: its views are gone.
            if (getView() == null) return;
            progressBar.setVisibility(View.GONE);
            noDataText.setVisibility(View.GONE);
            searchMainLayout.setVisibility(View.VISIBLE);
            populateViewPager(viewPager);
            tabLayout.setupWithViewPager(viewPager);
            addTabViews();

        }

        @Override
        public HashMap<String, String> getHeaders() {
            // No extra headers are supplied for either request.
            return null;
        }

        @Override
        public RequestBody getRequestBody() {
            // A multipart form body with the username, password, action and stream id that the
            // POST in fetchCatchupData sends.
            MultipartBody.Builder caddy = new MultipartBody.Builder();
            caddy.setType(MultipartBody.FORM);
            caddy.addFormDataPart("username", connectionInfo.getUsername());
            caddy.addFormDataPart("password", connectionInfo.getPassword());
            caddy.addFormDataPart("action", "get_simple_data_table");
            caddy.addFormDataPart("stream_id", channelWithEpg.getLiveTVModel().getStream_id());
            return caddy.build();
        }
    };

    /**
     * Holds the page found on the last D-pad up press; handleKeyEvent overwrites it each time.
     */
    public Fragment currentFragment;

    /**
     * Only a key-down of DPAD_UP can return true, and only when the current page is a
     * CatchupShowsFragment at its first row. All other keys and actions return false so the caller
     * keeps handling them.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Navigate from the first row of the focused CatchupShowsFragment to the viewPager.
                    currentFragment = viewPager.getAdapter() == null ? null : ((TabPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
                    if (currentFragment != null && currentFragment instanceof CatchupShowsFragment) {
                        boolean isAtFirstRow = ((CatchupShowsFragment) currentFragment).isUpFromFirstRow(keyCode, event);
                        if (isAtFirstRow) {
                            return viewPager.requestFocus();  // Focus the ViewPager
                        }
                    }
                    break;
                default:
                    return false;
            }
        }
        return false;
    }
    /**
     * A new adapter on the child fragment manager is built for each call, with one page per date
     * in map order, each holding that date's show list. An empty map gives a pager with no pages.
     */
    public final void populateViewPager(ViewPager viewPager) {
        if (this.epgMap != null) {
            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
            adapter.clear();

            // Add all the fragments to the adapter.
            List<String> titles = Lists.newArrayList(epgMap.keySet());
            for (int i = 0; i < titles.size(); ++i) {
                adapter.addFragment(CatchupShowsFragment.newInstance("", epgMap.get(titles.get(i))), titles.get(i));
            }

            // Bind the adapter to the ViewPager.
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * A missing key leaves its field null, which stops loadDataIfReady from fetching.
     */
    public final void readArguments() {
        connectionInfo = getArguments().getParcelable("connectionInfoModel");
        groupName = getArguments().getString("currentlySelectedGroupName");
        channelWithEpg = getArguments().getParcelable("liveChannelWithEpgModel");
    }

}
