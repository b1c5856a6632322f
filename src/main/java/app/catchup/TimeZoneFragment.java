/*
 * Lets the user pick a time zone from every ID the Java runtime provides, search that list and
 * save the choice to the app's preferences. bindViews shows the saved zone as "ID  (short name)",
 * or shows and saves the device zone when the saved value is empty, then builds the list through
 * setupCityList and wires the search, cancel, Yes and No controls. A list click only updates
 * selectedTimeZone and the label; Yes stores that pick, while No stores and shows the device zone
 * at once. The adapter's focus callback keeps selectedPosition current so that onKeyDown can
 * consume D-pad up on the first row.
 */
package app.catchup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.player.Logger;
import app.ui.adapter.TimeZoneAdapter;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.activity.SettingsActivityNew;
import com.player.iptvplayer.iptvlite.player.views.LiveVerticalGridView;
import com.player.iptvplayer.iptvlite.player.views.SearchEditTextView;
import com.purple.iptv.lite.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TimeZoneFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TimeZoneFragment extends Fragment implements View.OnClickListener {

    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public static final String TAG = "VPNFragment";
    public String firstArg;
    public String secondArg;
    public SettingsActivityNew activity;
    public ProgressBar progressBar;
    public AppCompatTextView noDataText;
    /**
     * -1 until a list row reports a focus change; it is set on every focus change, whether focus
     * was gained or lost.
     */
    public int selectedPosition = -1;
    public View searchMenuLayout;
    public SearchEditTextView searchEditText;
    public AppCompatTextView timeZoneText;
    public AppCompatTextView yesButton;
    public AppCompatTextView noButton;
    public TimeZoneAdapter timeZoneAdapter;
    /**
     * Latest search text, stored on every change; the IME search action reads it only when its
     * delayed filter runs.
     */
    public String searchQuery = "";
    public AppCompatImageView searchCancelButton;
    /**
     * Empty until a row is clicked; while it is empty the Yes button saves nothing.
     */
    public String selectedTimeZone = "";
    public LiveVerticalGridView cityGrid;

    public TimeZoneFragment() {
        // Required empty public constructor
    }

    public static TimeZoneFragment newInstance(String param1, String param2) {
        TimeZoneFragment fragment = new TimeZoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (SettingsActivityNew) getActivity();
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timezone, container, false);
        bindViews(view);
        return view;
    }

    @SuppressLint("SetTextI18n")
    public final void bindViews(View view) {
        searchMenuLayout = view.findViewById(R.id.llsearchmenu);
        progressBar = view.findViewById(R.id.progressBar);
        noDataText = view.findViewById(R.id.text_no_data_found);
        cityGrid = view.findViewById(R.id.vg_city);
        timeZoneText = view.findViewById(R.id.txt_timezone);
        yesButton = view.findViewById(R.id.btn_yes);
        noButton = view.findViewById(R.id.btn_no);

        String devviceTimezoneID = TimeZone.getDefault().getID();


        // A saved value that is present but empty means no zone has been chosen yet, so the device
        // zone is shown and saved as the default.
        if (MyApplication.Companion.getInstance().getPrefManager().getSavedTimeZone() != null && MyApplication.Companion.getInstance().getPrefManager().getSavedTimeZone().isEmpty()) {
            // Label format is the ID, two spaces and the non-daylight short name in brackets, e.g.
            // "UTC  (UTC)".
            timeZoneText.setText("" + (devviceTimezoneID + "  " + "(" + TimeZone.getTimeZone(devviceTimezoneID).getDisplayName(false, TimeZone.SHORT) + ")"));
            MyApplication.Companion.getInstance().getPrefManager().saveTimeZone(devviceTimezoneID);
        } else {
            timeZoneText.setText("" + (MyApplication.Companion.getInstance().getPrefManager().getSavedTimeZone() + "  " + "(" + TimeZone.getTimeZone(MyApplication.Companion.getInstance().getPrefManager().getSavedTimeZone()).getDisplayName(false, TimeZone.SHORT) + ")"));
        }


        // TV layout keeps the grid's layout manager with one non-looping column; phone layout
        // swaps in a vertical LinearLayoutManager.
        if (MyApplication.Companion.getInstance().getPrefManager().isTvLayout()) {
            cityGrid.setVisibility(View.VISIBLE);
            cityGrid.setLoop(false);
            cityGrid.setNumColumns(1);
            cityGrid.setPreserveFocusAfterLayout(true);
        } else {
            cityGrid.setVisibility(View.VISIBLE);
            cityGrid.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        }
        searchEditText = view.findViewById(R.id.et_search);
        searchCancelButton = view.findViewById(R.id.btn_search_cancel);
        searchMenuLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_search_et));


        // setupCityList also requests focus for the list, but searchEditText.requestFocus() at the
        // end of this method runs later and takes it.
        setupCityList();

        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                searchMenuLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_search_et));
            }
        });

        searchEditText.setSearchListener(new SearchEditTextView.SearchListener() {
            @Override
            public void onSearchTextChanged(CharSequence query) {
                searchQuery = query.toString();
            }

        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Moves the cursor to the end and hides the keyboard before any filtering.
                    searchEditText.setSelection(searchEditText.getText().length());
                    Logger.hideKeyboard(activity, view.getRootView());
                    Handler handler = new Handler();
                    // After 1000 ms the runnable reads searchQuery as it is then, so text typed
                    // during the delay is included; an empty query leaves the current filter as it
                    // is, and only the cancel button filters with an empty string.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final String query = searchQuery;
                            if (query.isEmpty())
                                return;

                            // The Handler was created on the UI thread, so this already runs there
                            // and runOnUiThread executes the filter straight away.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (timeZoneAdapter != null) {
                                        timeZoneAdapter.filter(query);
                                    }
                                }
                            });
                        }
                    }, 1000);

                    // Returning true consumes the search action so the editor skips its default
                    // handling.
                    handled = true;
                }
                return handled;
            }
        });

        searchCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the stored query and the field, then filters the adapter with an
                // empty string.
                searchQuery = "";
                searchEditText.setText("");
                if (timeZoneAdapter != null)
                    timeZoneAdapter.filter("");
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reverts to the device's current zone, saving its ID and showing it in the same
                // label format, without touching selectedTimeZone.
                String devviceTimezoneID = TimeZone.getDefault().getID();

                String currenttimeZone = devviceTimezoneID + "  " + "(" + TimeZone.getTimeZone(devviceTimezoneID).getDisplayName(false, TimeZone.SHORT) + ")";
                MyApplication.Companion.getInstance().getPrefManager().saveTimeZone(devviceTimezoneID);
                timeZoneText.setText("" + currenttimeZone);

            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores only a zone picked from the list and confirms it with a toast; with no
                // pick the click does nothing.
                if (!selectedTimeZone.isEmpty()) {
                    Logger.showToast(activity, getResources().getString(R.string.str_successfully_chanege_time_zone));
                    MyApplication.Companion.getInstance().getPrefManager().saveTimeZone(selectedTimeZone);
                }


            }
        });
        searchEditText.requestFocus();
    }

    public final void setupCityList() {
        // Every zone ID the runtime knows, in the runtime's order, copied into a mutable list for
        // the adapter.
        String cozones[] = TimeZone.getAvailableIDs();
        Log.e(TAG, "onCreate: " + cozones.length);
        ArrayList<String> cityIds = new ArrayList<>(Arrays.asList(cozones));
        timeZoneAdapter = new TimeZoneAdapter(activity, cityIds, new TimeZoneAdapter.OnTimeZoneClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClicked(TimeZoneAdapter.TimeZoneViewHolder holder, int pos) {
                // The click updates the selection and the label but saves nothing until Yes is
                // pressed.
                selectedTimeZone = cityIds.get(pos);
                timeZoneText.setText("" + (cityIds.get(pos) + "  " + "(" + TimeZone.getTimeZone(cityIds.get(pos)).getDisplayName(false, TimeZone.SHORT) + ")"));
            }

            @Override
            public void onFocusChanged(boolean hasFocus, int pos) {
                // Records pos whether focus was gained or lost; onKeyDown depends on this value.
                selectedPosition = pos;
            }
        });
        // Both branches attach the adapter and request focus for the list; only the phone branch
        // scrolls back to the top.
        if (MyApplication.Companion.getInstance().getPrefManager().isTvLayout()) {
            cityGrid.setVisibility(View.VISIBLE);
            cityGrid.setAdapter(timeZoneAdapter);
            cityGrid.setNumColumns(1);
            cityGrid.setLoop(false);
            cityGrid.requestFocus();
        } else {
            cityGrid.setVisibility(View.VISIBLE);
            cityGrid.setAdapter(timeZoneAdapter);
            cityGrid.scrollToPosition(0);
            cityGrid.requestFocus();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Every event action is examined, not only ACTION_DOWN; D-pad up is consumed only while
     * selectedPosition is 0, and every other key returns false because the three direction
     * handlers all return false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Handle D-pad up key
                if (isFirstItemSelected()) {
                    handled = true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Handle D-pad down key
                handled = handleDpadDown();
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Handle D-pad left key
                handled = handleDpadLeft();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Handle D-pad right key
                handled = handleDpadRight();
                break;
        }
        return handled;
    }

    /**
     * Before any row reports focus, selectedPosition is -1, so D-pad up is not consumed.
     */
    public final boolean isFirstItemSelected() {
        // selectedPosition follows the focused list item
        return selectedPosition == 0;
    }

    public final boolean handleDpadDown() {
        return false; // Return true if the event has been handled
    }

    public final boolean handleDpadLeft() {
        return false; // Return true if the event has been handled
    }

    public final boolean handleDpadRight() {
        return false; // Return true if the event has been handled
    }


}
