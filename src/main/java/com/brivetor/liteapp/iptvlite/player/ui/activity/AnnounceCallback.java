/*
 * Loads announcement entries from a request and shows them in the activity's banner.
 * onRequestStart creates a fresh list, onResponse decodes the body four times and adds one
 * AnnounceModel for each element of the app_announce array, and onComplete shows the entry at
 * index, or hides the title and description when nothing arrived. onComplete then starts an
 * AnnounceTimer that shares this object's list, index and current entry to cycle through them. It
 * also attaches a click listener that is given this callback.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.graphics.Paint;
import android.util.Base64;
import android.view.View;

import com.brivetor.liteapp.iptvlite.player.ui.model.AnnounceModel;
import com.iptvlite.player.app.core.common.ApiRequestTask;

import h.k.a.t;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import l.a0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnounceCallback implements ApiRequestTask.ApiCallback {
    public final MainActivity activity;
    public ArrayList<AnnounceModel> announces;
    /**
     * The entry last put on screen, set by onComplete and again at each timer finish.
     */
    public AnnounceModel current;
    /**
     * Position of the entry shown next; the timer wraps it back to zero when it reaches the list
     * size.
     */
    public int index = 0;
    /** The running rotation timer, cancelled when a later load starts a new one. */
    public AnnounceTimer timer;

    public AnnounceCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return null;
    }

    @Override
    public void onError(String message, int responseCode) {

    }

    @Override
    public a0 getRequestBody() {
        return null;
    }

    @Override
    public void onRequestStart() {
        // onResponse appends to this list without creating it, so this must run first; a new list
        // per request also drops the entries of an earlier load.
        announces = new ArrayList<>();
    }

    @Override
    public void onComplete() {

        // The underline is added on every completion, whether or not any entries arrived.
        activity.announceTitle.setPaintFlags(activity.announceTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (announces != null && announces.size() > 0) {
            activity.announceDesc.setVisibility(View.VISIBLE);
            activity.announceTitle.setVisibility(View.VISIBLE);
            // The banner takes focus only while it has an entry to show.
            activity.bannerView.setFocusable(true);
            activity.announceTitle.setText(announces.get(index).getTitle());
            activity.announceDesc.setText(announces.get(index).getShort_description());
            t.h().k(announces.get(index).getImage()).e(activity.bannerView);
            current = announces.get(index);

        } else {
            activity.bannerView.setFocusable(false);
            activity.announceDesc.setVisibility(View.GONE);
            activity.announceTitle.setVisibility(View.GONE);
        }

        // Started even when the list is empty. In that case onFinish does nothing and does not
        // restart, so rotation stops. It replaces the timer of an earlier load.
        if (timer != null) timer.cancel();
        timer = new AnnounceTimer(this, 10000, 1000);
        timer.start();

        activity.bannerView.setOnClickListener(new AnnounceClickListener(AnnounceCallback.this));
    }

    @Override
    public void onResponse(String response) {
        // The payload is Base64-encoded four times.
        if (response != null) {
            for (int i = 0; i < 4; i++) {
                try {
                    // Each pass decodes the text left by the previous pass.
                    byte[] data = Base64.decode(response.getBytes(), Base64.DEFAULT);
                    response = new String(data, "UTF-8");
                    // Only the text from the fourth pass is parsed as JSON.
                    if (i == 3) {
                        try {

                            JSONObject object = new JSONObject(response);
                            // Without this key the list stays empty, and onComplete hides the
                            // title and description.
                            if (object.has("app_announce")) {

                                JSONArray menuListArray = object.getJSONArray("app_announce");
                                for (int j = 0; j < menuListArray.length(); j++) {
                                    String menuString = menuListArray.get(j).toString();
                                    // A missing key makes getString throw, which ends the loop;
                                    // entries added before that point stay in the list.
                                    JSONObject menuObject = new JSONObject(menuString);
                                    AnnounceModel model = new AnnounceModel();
                                    model.setTitle(menuObject.getString("title"));
                                    model.setShort_description(menuObject.getString("short_description"));
                                    model.setImage(menuObject.getString("image"));
                                    model.setInsert_date(menuObject.getString("insert_date"));
                                    announces.add(model);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
            }
        }

    }
}
