/*
 * Lets the user search cities by name, lists the current weather for each match, and saves the
 * chosen city in default shared preferences. Pressing the keyboard's search action waits one
 * second, then runs CitySearchTask on the thread-pool executor with the text held in searchQuery.
 * While parsing the response, the task builds a WeatherListAdapter; onPostExecute shows that
 * adapter in cityGrid. Clicking a row writes cityId and sets cityChanged. handleKey uses
 * selectedPosition, which the grid's selection listener keeps current, to move focus from the
 * first row back to the search field.
 */
package app.catchup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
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
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.activity.SettingsActivityNew;
import com.player.iptvplayer.iptvlite.player.ui.model.Weather;
import com.player.iptvplayer.iptvlite.player.views.LiveVerticalGridView;
import com.player.iptvplayer.iptvlite.player.views.SearchEditTextView;
import com.purple.iptv.lite.R;

import app.player.DayNightChecker;
import app.player.Logger;
import app.player.TemperatureConverter;
import app.player.WeatherDescriptionProvider;
import app.ui.adapter.WeatherListAdapter;

import app.task.BaseCityTask;
import app.task.CityTaskOutput;
import app.task.CityTaskResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "VPNFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private SettingsActivityNew activity;
    private String param1;
    private String param2;
    private SearchEditTextView searchEditText;
    private AppCompatImageView cancelButton;
    private View searchMenuLayout;
    /**
     * Stays at -1 until the grid installed in onPostExecute reports a selection.
     */
    private int selectedPosition = -1;
    private ProgressDialog progressDialog;
    private WeatherListAdapter weatherAdapter;
    private LiveVerticalGridView cityGrid;
    /**
     * Kept in step with the field by the search listener; the delayed search and the cancel button
     * both work through this copy.
     */
    private String searchQuery = "";
    private SharedPreferences prefs;
    private ProgressBar progressBar;
    private AppCompatTextView noDataText;
    private WeatherDescriptionProvider weatherIconResolver;
    public WeatherFragment() {

    }

    public static WeatherFragment newInstance(String param1, String param2) {
        WeatherFragment fragment = new WeatherFragment();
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
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_weather, container, false);
        // A new dialog is made for each created view and handed to every CitySearchTask started
        // from it.
        progressDialog =new ProgressDialog(activity);
        bindViews(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void bindViews(View v) {
        // The parser reads the unit and decimal-zero settings from these preferences, and a row
        // click writes the chosen city into them.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        searchMenuLayout = v.findViewById(R.id.llsearchmenu);
        progressBar=v.findViewById(R.id.progressBar);
        noDataText=v.findViewById(R.id.text_no_data_found);
        cityGrid = v.findViewById(R.id.vg_city);
        // One non-looping column; preserving focus after layout lets a refreshed list keep the
        // focused row.
        cityGrid.setLoop(false);
        cityGrid.setNumColumns(1);
        cityGrid.setPreserveFocusAfterLayout(true);
        weatherIconResolver = new WeatherDescriptionProvider(getActivity());
        searchEditText = v.findViewById(R.id.et_search);
        cancelButton = v.findViewById(R.id.btn_search_cancel);
        searchMenuLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_search_et));
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The same drawable is applied whether focus is gained or lost, so the background
                // does not change with focus.
                searchMenuLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_search_et));
            }
        });

        searchEditText.setSearchListener(new SearchEditTextView.SearchListener() {
            @Override
            public void onSearchTextChanged(CharSequence text) {
                searchQuery = text.toString();
                // Keeps the cursor at the end of the text after each change.
                searchEditText.setSelection(searchQuery.length());
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchEditText.setSelection(searchEditText.getText().length());
                    Logger.hideKeyboard(activity, v.getRootView());
                    // The task starts 1000 ms later with whatever searchQuery holds at that
                    // moment, so text typed during the delay is included; an empty query starts
                    // nothing.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final String query = searchQuery;
                            if (!query.isEmpty()) {
                                // The handler belongs to the UI thread, so runOnUiThread runs the
                                // task launch at once rather than queuing it.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Perform the city search
                                        new CitySearchTask(activity, activity, progressDialog).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "city", query);
                                    }
                                });
                            }
                        }
                    }, 1000);

                    // Only IME_ACTION_SEARCH is consumed; any other editor action returns false
                    // and is handled by default.
                    handled = true;
                }
                return handled;
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the copy and the field and hides the grid; the old adapter remains
                // until the next search replaces it.
                searchQuery = "";
                searchEditText.setText("");
                cityGrid.setVisibility(View.GONE);
            }
        });

        // The search field starts with focus, so D-pad input lands there first.
        searchEditText.requestFocus();
    }

    /**
     * Unlike the other D-pad cases, there is no action filter here, so both the press and the
     * release of a key pass through the switch.
     */
    public boolean handleKey(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                result = onDpadLeft();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                result = onDpadRight();
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                // Example: the focused view is a rowCardView and position 0 was last selected, so
                // UP moves focus to the search field and returns true; at position 3 it returns
                // false and the grid moves its selection itself.
                if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getId() == R.id.rowCardView && selectedPosition == 0) {
                    searchEditText.requestFocus();
                    result = true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                result = onDpadDown();
                break;
        }
        return result;
    }

    private boolean onDpadLeft() {
        return false;
    }

    private boolean onDpadRight() {
        return false;
    }

    private boolean onDpadDown() {
        return false;
    }

    private boolean onDpadCenter() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The task is also the click listener for the adapter it builds, which gives row clicks direct
     * access to that adapter and to prefs.
     */
    private class CitySearchTask extends BaseCityTask implements WeatherListAdapter.ItemClickListener{

        CitySearchTask(Context context, SettingsActivityNew activity, ProgressDialog progressDialog) {
            super(context, activity, progressDialog);
        }

        @Override
        public String getEndpoint() {
            return "find";
        }

        /**
         * This override has an empty body and does not call super, so the base class's pre-execute
         * step is skipped.
         */
        @Override
        public void onPreExecute() {
        }

        @Override
        public CityTaskResult parseResponse(String data) {

            String dt;              // Unix time in milliseconds
            String country;         // Country code
            String description;     // Weather description
            String id;              // City id
            String name;            // name of the city to be displayed
            String cityName;        // City name

            float temperature;
            double lat;
            double lon;

            try {
                JSONObject jsonObj = new JSONObject(data);
                // optInt gives 0 when "count" is missing or not numeric, so a response without it
                // is also reported as CITY_NOT_FOUND.
                int hasData = jsonObj.optInt("count");
                if (hasData == 0) {
                    Log.e("Geolocation",  "No city found");
                    return CityTaskResult.CITY_NOT_FOUND;
                }
                // Errors while reading the city list are only logged; the partial list is kept
                try {
                    // A JSONException on entry i ends the loop, but entries 0 to i-1 stay in the
                    // list and the method still returns OK.
                    JSONArray list = jsonObj
                            .getJSONArray("list");
                    ArrayList<Weather> weathers = new ArrayList<>();
                    // The adapter wraps the same list that the loop fills, and it is stored in the
                    // field before the loop starts, so onPostExecute shows every entry parsed
                    // before any error.
                    weatherAdapter = new WeatherListAdapter(activity, weathers, true,true);
                    weatherAdapter.setOnItemClickListener(this);
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject currentWeather = list.getJSONObject(i);
                        // Only the first element of the "weather" array supplies the description
                        // and the icon code.
                        JSONObject weatherObject = currentWeather.getJSONArray("weather").getJSONObject(0);
                        JSONObject main = currentWeather.getJSONObject("main");
                        JSONObject coord = currentWeather.getJSONObject("coord");
                        JSONObject sys = currentWeather.getJSONObject("sys");
                        Calendar cal = Calendar.getInstance();
                        // Appending "000" turns seconds into milliseconds as text; for example,
                        // "1000" becomes "1000000", which Long.parseLong reads below.
                        dt = currentWeather.getString("dt") + "000"; // UnixTime in seconds + 000 for milliseconds
                        name = currentWeather.getString("name");
                        country = sys.getString("country");
                        id = currentWeather.getString("id");
                        description = weatherObject.getString("description");
                        final String statusCode = weatherObject.getString("id");
                        temperature = Float.parseFloat(main.getString("temp"));
                        // The raw value is converted according to prefs; the label added below
                        // comes from the "unit" preference, with "°C" as the default.
                        temperature = TemperatureConverter.convert(temperature, prefs);
                        lat = coord.getDouble("lat");
                        lon = coord.getDouble("lon");
                        cityName = name;
                        // The calendar holds the reading's time; DayNightChecker receives it
                        // together with the weather object, whose coordinates are set first.
                        cal.setTimeInMillis(Long.parseLong(dt));
                        Weather weather = new Weather();
                        weather.setCity(cityName);
                        weather.setCountry(country);
                        weather.setId(id);
                        // Upper-cases only the first character, so "light rain" becomes "Light
                        // rain".
                        description = description.substring(0, 1).toUpperCase() + description.substring(1);
                        weather.setDescription(description);
                        weather.setLat(lat);
                        weather.setLon(lon);
                        weather.setIcon(weatherIconResolver.getWeatherDescription(Integer.parseInt(statusCode),
                                DayNightChecker.isDay(weather, cal)));
                        // "0.0" always keeps one decimal (20 becomes "20.0"); "#.#" drops a
                        // trailing zero (20 becomes "20", 20.46 becomes "20.5").
                        if (prefs.getBoolean("displayDecimalZeroes", false)) {
                            weather.setTemperature(new DecimalFormat("0.0").format(temperature) + " " + prefs.getString("unit", "°C"));
                        } else {
                            weather.setTemperature(new DecimalFormat("#.#").format(temperature) + " " + prefs.getString("unit", "°C"));
                        }
                        weathers.add(weather);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                // Reached when the response is not valid JSON or fails before the list is read;
                // the raw data is logged and JSON_EXCEPTION is returned.
                Log.e("JSONException Data", data);
                e.printStackTrace();
                return CityTaskResult.JSON_EXCEPTION;
            }
            return CityTaskResult.OK;
        }

        @Override
        public void onPostExecute(CityTaskOutput output) {
            // A LinearLayoutManager is set only outside TV mode; in TV mode the grid keeps the
            // layout manager it already has.
            if(!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                cityGrid.setLayoutManager(new LinearLayoutManager(activity));
            }
            cityGrid.setVisibility(View.VISIBLE);
            searchMenuLayout.setVisibility(View.VISIBLE);
            cityGrid.setAdapter(weatherAdapter);
            cityGrid.setNumColumns(1);
            cityGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    // Records the row most recently selected, so handleKey can tell when the first
                    // row has focus.
                    selectedPosition = position;
                }
            });
            cityGrid.requestFocus();

            // The grid is made visible and focused before the base class handles the task's
            // output.
            handleOutput(output);
        }

        @Override
        public void onItemClick(View view, int position) {
            // The position indexes the adapter built by this task.
            final Weather weather = weatherAdapter.getItem(position);
            Log.e(TAG, "onItemClickListener:  weather.getId() :" + weather.getId());
            // cityId is committed before cityChanged; each is written by its own synchronous
            // commit.
            prefs.edit().putString("cityId", weather.getId()).commit();
            prefs.edit().putBoolean("cityChanged", true).commit();
            Logger.showToast(activity,getResources().getString(R.string.str_city_saved_successfully));
        }
    }
}
