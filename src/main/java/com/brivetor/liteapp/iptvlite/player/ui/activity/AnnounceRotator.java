/*
 * Receives the announcement request's response, turns it into a list of Announcement entries and
 * shows the entry at index in the home screen's banner, title and description views. onStart
 * creates the list, onSuccess decodes the body and fills it, and onFinish displays the current
 * entry, attaches the click listener and starts a RotateTimer that steps through the rest. index
 * and currentItem are shared with RotateTimer and AnnounceClickListener, which read and advance
 * them directly.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.graphics.Paint;
import android.util.Base64;
import android.view.View;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import app.iptv.lite.player.core.net.callback.RequestCallback;
import app.iptv.lite.player.core.ui.model.Announcement;
import k.m.a.t_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p.e0;

public class AnnounceRotator implements RequestCallback {
    public final MainActivity activity;
    /**
     * Created fresh in onStart and null before that; onFinish and RotateTimer treat null like an
     * empty list.
     */
    public ArrayList<Announcement> announcements;
    /**
     * Position of the entry RotateTimer shows next; onFinish displays it without advancing it.
     */
    public int index;
    /**
     * Entry last put on screen, read by AnnounceClickListener; it keeps its old value when a later
     * response brings no entries.
     */
    public Announcement currentItem;
    /** The running rotation timer; the home screen cancels it when it is destroyed. */
    public RotateTimer timer;

    public AnnounceRotator(MainActivity activity) {
        this.activity = activity;
        index = 0;
    }

    @Override
    public void onFinish() {
        activity.announceTitle.setPaintFlags(activity.announceTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (announcements != null && announcements.size() > 0) {
            activity.announceDescription.setVisibility(View.VISIBLE);
            activity.announceTitle.setVisibility(View.VISIBLE);
            // The banner becomes focusable only while there is an entry to open, so focus skips it
            // when the list is empty.
            activity.bannerImage.setFocusable(true);
            activity.announceTitle.setText(announcements.get(index).getTitle());
            activity.announceDescription.setText(announcements.get(index).getDescription());
            t_2.h().k(announcements.get(index).getImage()).e(activity.bannerImage);
            currentItem = announcements.get(index);

        } else {
            activity.bannerImage.setFocusable(false);
            activity.announceDescription.setVisibility(View.GONE);
            activity.announceTitle.setVisibility(View.GONE);
        }
        // A new 10 s timer replaces the earlier one on every finish, even with an empty list; the
        // timer then ends without restarting.
        if (timer != null) timer.cancel();
        timer = new RotateTimer(this, 10000, 1000);
        timer.start();

        // A new listener is attached on every finish; it holds the rotator rather than an entry,
        // so it opens whatever currentItem is at click time.
        activity.bannerImage.setOnClickListener(new AnnounceClickListener(this));
    }

    @Override
    public void onError(String message, int responseCode) {

    }

    // The body is Base64-encoded four times; the JSON is parsed after the last decode.
    @Override
    public void onSuccess(String body) {
        if (body != null) {
            for (int i = 0; i < 4; i++) {
                try {
                    byte[] data = Base64.decode(body.getBytes(), Base64.DEFAULT);
                    body = new String(data, "UTF-8");

                    if (i == 3) {
                        try {
                            JSONObject rootObj = new JSONObject(body);
                            // Without an app_announce array the list stays empty and onFinish
                            // hides the announcement views.
                            if (rootObj.has("app_announce")) {
                                JSONArray jsonArray = rootObj.getJSONArray("app_announce");
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    // Each element is re-parsed from its string form; an absent
                                    // title, short_description, image or insert_date key throws
                                    // JSONException, which abandons the remaining elements while
                                    // those already added stay.
                                    String messagesObj = jsonArray.get(j).toString();
                                    JSONObject jsonObject = new JSONObject(messagesObj);
                                    Announcement announcement = new Announcement();
                                    announcement.setTitle(jsonObject.getString("title"));
                                    announcement.setDescription(jsonObject.getString("short_description"));
                                    announcement.setImage(jsonObject.getString("image"));
                                    announcement.setDate(jsonObject.getString("insert_date"));
                                    // Adds to the list created in onStart; if onStart has not run,
                                    // announcements is null and this throws.
                                    announcements.add(announcement);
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
    public void onStream(InputStream stream) {
    }

    @Override
    public void onStart() {
        announcements = new ArrayList<>();
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return null;
    }

    @Override
    public e0 getBody() {
        return null;
    }
}
