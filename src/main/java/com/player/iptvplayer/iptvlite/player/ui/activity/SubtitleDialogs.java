/*
 * Builds the subtitle picker for an ExoPlayer DefaultTrackSelector. hasContent and the dialog both
 * use textRenderer to find the first text renderer that has track groups. create hands the
 * selector and a dismiss listener to a SubtitleDialog through public fields, and the dialog lists
 * "Off" plus every track of every group of that renderer. Picking a row rewrites the selector's
 * parameters, either disabling the renderer or overriding it with the chosen group and track, then
 * dismisses, which forwards to the listener. Callers check hasContent before showing the dialog,
 * since onCreateDialog looks the renderer up again and needs one to be found.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;

/**
 * The subtitle choice of the player: lists the text tracks of the current media ("Off" first)
 * and applies the chosen one to the track selector.
 */
public class SubtitleDialogs {

    /** True when the current media has at least one text track to choose from. */
    public static boolean hasContent(DefaultTrackSelector trackSelector) {
        return textRenderer(trackSelector) != -1;
    }

    /**
     * The selector and listener are plain fields, not arguments saved in a Bundle, so only the
     * instance built here has them; a copy the system recreates starts with both null, which
     * onCreate handles.
     */
    public static DialogFragment create(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        SubtitleDialog dialog = new SubtitleDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    /** Index of the first text renderer that has tracks, or -1. */
    private static int textRenderer(DefaultTrackSelector trackSelector) {
        // There is no mapped info before the player has prepared media, so that case counts as
        // having no text renderer.
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return -1;
        }
        for (int i = 0; i < info.getRendererCount(); i++) {
            // A text renderer with zero track groups is skipped, so a later text renderer that has
            // tracks can still be chosen.
            if (info.getRendererType(i) == C.TRACK_TYPE_TEXT && info.getTrackGroups(i).length > 0) {
                return i;
            }
        }
        return -1;
    }

    public static class SubtitleDialog extends DialogFragment {
        public DefaultTrackSelector trackSelector;
        public DialogInterface.OnDismissListener onDismissListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Rebuilt by the system (after a rotation) without a track selector: the new player
            // has its own, so this choice is closed instead of shown.
            if (trackSelector == null) {
                // Turning off showsDialog before dismissing keeps the fragment from building its
                // dialog in onCreateDialog, which would read the null selector.
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The renderer is looked up again rather than stored, so it reflects the media current
            // when the dialog opens; it must not be -1 here, because getTrackGroups is called with
            // it.
            int renderer = textRenderer(trackSelector);
            TrackGroupArray groups = trackSelector.getCurrentMappedTrackInfo().getTrackGroups(renderer);
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
            // This is the existing override for this renderer and group array, or null when the
            // selector picks text tracks itself; with null, "Off" stays the checked row.
            DefaultTrackSelector.SelectionOverride selected = parameters.getSelectionOverride(renderer, groups);

            ArrayList<String> names = new ArrayList<>();
            // Parallel to names: entry i holds the {group, track} pair for row i, and null for the
            // "Off" row, which the click handler uses to tell disabling from selecting.
            ArrayList<int[]> tracks = new ArrayList<>();
            names.add("Off");
            tracks.add(null);
            int checked = 0;
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    Format format = group.getFormat(t);
                    String name = format.label != null ? format.label : format.language;
                    // The label wins over the language. With neither, the row is numbered by its
                    // list position: the first unnamed track after "Off" is added while names
                    // holds one entry, so it reads "Track 1".
                    names.add(name != null ? name : "Track " + names.size());
                    tracks.add(new int[]{g, t});
                    // A disabled renderer keeps "Off" checked even if an override is still stored.
                    // Otherwise the row matching the override's group and track is checked, e.g.
                    // group 0 track 0 is row 1.
                    if (!parameters.getRendererDisabled(renderer) && selected != null
                            && selected.groupIndex == g && selected.containsTrack(t)) {
                        checked = names.size() - 1;
                    }
                }
            }

            return new AlertDialog.Builder(requireContext())
                    .setSingleChoiceItems(names.toArray(new String[0]), checked, (dialog, which) -> {
                        // Overrides are cleared first so the new choice replaces the earlier one
                        // for this renderer rather than adding to it.
                        DefaultTrackSelector.ParametersBuilder builder = trackSelector.buildUponParameters()
                                .clearSelectionOverrides(renderer);
                        int[] track = tracks.get(which);
                        if (track == null) {
                            builder.setRendererDisabled(renderer, true);
                        } else {
                            builder.setRendererDisabled(renderer, false)
                                    .setSelectionOverride(renderer, groups,
                                            new DefaultTrackSelector.SelectionOverride(track[0], track[1]));
                        }
                        // Applying the built parameters makes the selector choose tracks again;
                        // dismiss then runs onDismiss below and so the caller's listener.
                        trackSelector.setParameters(builder.build());
                        dialog.dismiss();
                    })
                    .create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            // The listener may be null, for example on a recreated instance that onCreate closes.
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
        }
    }
}
