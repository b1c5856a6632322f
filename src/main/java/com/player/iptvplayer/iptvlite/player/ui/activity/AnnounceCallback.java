/*
 * Loads announcement entries from a text response, shows the first one on the home screen's
 * banner, and starts the timer and click handler that share its fields. As an ApiCallback, onStart
 * clears the list, onResponse decodes the body and parses it into announces, and onSuccess fills
 * the title, description and banner image. onSuccess then starts AnnounceRotationTimer. That timer
 * and AnnounceClickListener read and write currentIndex and currentAnnounce directly, so the three
 * classes work as one unit.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.graphics.Paint;
import android.util.Base64;
import android.view.View;

import api.ApiCallback;

import com.player.iptvplayer.iptvlite.player.ui.model.AnnounceModel;

import okhttp3.RequestBody;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;

public class AnnounceCallback implements ApiCallback {
    /**
     * The screen whose announce title, description and banner views onSuccess writes into; those
     * views must already be bound when onSuccess runs.
     */
    public final MainActivity activity;
    public ArrayList<AnnounceModel> announces;
    /**
     * Index into announces of the entry the timer shows next. The timer advances it and wraps it
     * to 0; onStart does not reset it.
     */
    public int currentIndex = 0;
    /**
     * The entry the banner click opens. It stays null until onSuccess finds at least one entry.
     */
    public AnnounceModel currentAnnounce;
    /** The running rotation timer; the home screen cancels it when it is destroyed. */
    public AnnounceRotationTimer rotationTimer;

    public AnnounceCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // A fresh list per request keeps entries from an earlier load from piling up with the new
        // ones.
        announces = new ArrayList<>();
    }

    @Override
    public void onResponseStream(@Nullable InputStream is) {
    }

    @Override
    public void onResponse(String response) {
        if (response != null) {
            // The response is Base64-encoded four times; the JSON is parsed after the last decode.
            for (int i = 0; i < 4; i++) {
                try {
                    // Each pass decodes the output of the previous pass, because response is
                    // reassigned at the end of the pass.
                    byte[] byteArr = Base64.decode(response.getBytes(), Base64.DEFAULT);
                    response = new String(byteArr, "UTF-8");
                    if (i == 3) {
                        try {
                            // getString throws JSONException when title, short_description, image
                            // or insert_date is missing, which ends the whole parse. Entries added
                            // before that point are kept.
                            JSONObject json = new JSONObject(response);

                            if (json.has("app_announce")) {
                                JSONArray array = json.getJSONArray("app_announce");
                                for (int j = 0; j < array.length(); j++) {
                                    // Each array element is turned back into text and parsed again
                                    // as its own object.
                                    String arrStr = array.get(j).toString();
                                    JSONObject eventObject = new JSONObject(arrStr);
                                    AnnounceModel eventModel = new AnnounceModel();
                                    eventModel.setTitle(eventObject.getString("title"));
                                    eventModel.setShort_description(eventObject.getString("short_description"));
                                    eventModel.setImage(eventObject.getString("image"));
                                    eventModel.setInsert_date(eventObject.getString("insert_date"));
                                    // announce_url is optional: optString yields an empty string
                                    // when the key is absent, and the click listener treats that
                                    // as "no link".
                                    eventModel.setAnnounce_url(eventObject.optString("announce_url"));
                                    announces.add(eventModel);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    public void onError(String errorMessage, int responseCode) {
    }

    @Override
    public void onSuccess() {
        // The title is underlined on every success, whether or not there are entries.
        activity.announceTitleText.setPaintFlags(activity.announceTitleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // With no entries, both texts are hidden and the banner cannot take focus, so it cannot be
        // selected.
        if (announces != null && announces.size() > 0) {

            activity.announceDescText.setVisibility(View.VISIBLE);
            activity.announceTitleText.setVisibility(View.VISIBLE);
            activity.bannerImage.setFocusable(true);
            activity.announceTitleText.setText(announces.get(currentIndex).getTitle());
            activity.announceDescText.setText(announces.get(currentIndex).getShort_description());
            // Picasso loads the image asynchronously, so the banner may show the old image for a
            // moment.
            Picasso.get().load(announces.get(currentIndex).getImage()).into(activity.bannerImage);

            currentAnnounce = announces.get(currentIndex);

        } else {
            activity.bannerImage.setFocusable(false);
            activity.announceDescText.setVisibility(View.GONE);
            activity.announceTitleText.setVisibility(View.GONE);
        }

        // A new ten-second timer replaces the one from an earlier load; the one-second interval
        // does nothing because onTick is empty.
        if (rotationTimer != null) rotationTimer.cancel();
        rotationTimer = new AnnounceRotationTimer(this, 10000, 1000);
        rotationTimer.start();
        // A new listener is set on each success; it reads currentAnnounce at click time, so it
        // follows the rotation.
        activity.bannerImage.setOnClickListener(new AnnounceClickListener(this));
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return null;
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }
}
