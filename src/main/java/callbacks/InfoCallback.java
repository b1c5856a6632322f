/*
 * Callback contract for loading series or movie details, called in this order: start, progress
 * messages, then one of the outcome methods.
 */
package callbacks;

import com.player.iptvplayer.iptvlite.player.ui.model.MediaInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesInfoModel;

/**
 * Listener of app.parse.SeriesInfoLoader: onStart before a series/VOD info request, onProgress as
 * a response is read, then onSeriesLoaded or onVodLoaded with the parsed details, or onError with
 * the message, the error code and whether the one retry has already been made.
 */
public interface InfoCallback {

    void onStart();

    void onProgress(String message);

    void onError(String error, int errorCode, boolean retried);

    void onSeriesLoaded(MediaInfoModel mediaInfo, SeriesInfoModel seriesInfo);

    void onVodLoaded(MediaInfoModel mediaInfo);
}
