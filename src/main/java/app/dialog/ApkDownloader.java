/*
 * Downloads a file from an HTTP or HTTPS URL into local storage behind a percentage progress
 * dialog, then either installs it as an APK or, in recording mode, only saves it. Construction
 * starts the chain: the URL is validated, storage permission is checked or requested, the dialog
 * is shown, and the dialog's onProgress callback launches a DownloadTask. That task streams the
 * body into a file or a document URI and reports percentages to the dialog's bar and text. On
 * completion it dismisses the dialog and either hands the file to installApk or notifies
 * cancelListener. cancelDownload and the permission callback feed back into this same sequence.
 */
package app.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.activity.SplashActivity;
import com.purple.iptv.lite.R;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.RequiresApi;

import app.player.Logger;

import app.dialog.DialogListeners.CancelListener;
import app.dialog.DialogListeners.ConfirmDialogListener;
import app.dialog.DialogListeners.ProgressDialogListener;

public class ApkDownloader {
    public static final String LOG_TAG = "DownloadFileFromServer_";
    public static String KEY_TAG = "#EXT-X-KEY";
    public static final String BANDWIDTH_ATTR = "BANDWIDTH";
    public static final int REQUEST_WRITE_STORAGE = 1001;
    /**
     * Only permissions in this array are checked and requested; isPermissionMissing and
     * requestStoragePermissions both iterate it, so adding an entry widens both.
     */
    public static String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public Context context;
    public boolean recording;
    public String fileName;
    /**
     * Set in startDownload and null until the dialog's onProgress callback fires, a case
     * cancelDownload tolerates.
     */
    public DownloadTask task;
    public Dialog progressDialog;
    public String url;
    public List<String> weburls;
    public int minutes;
    public CancelListener cancelListener;
    /**
     * When true, ".apk" is appended to the name taken from the URL's last path segment.
     */
    public boolean fromPlugin;

    /**
     * Runs validateAndStart at once, so the permission prompt or dialog can appear before the
     * constructor returns; context is expected to be an Activity for the permission request and
     * the API 24+ install path.
     */
    public ApkDownloader(Context mActivity, String url, boolean recording, String recoding_file_name, int minute, CancelListener onCancelUpdateListener, boolean isapkfromplugin) {
        this.context = mActivity;
        this.url = url;
        this.fromPlugin = isapkfromplugin;
        this.recording = recording;
        this.fileName = recoding_file_name;
        this.minutes = minute;
        this.cancelListener = onCancelUpdateListener;
        validateAndStart();
    }

    /**
     * Cancels the download task if it is running.
     */
    public void cancelDownload() {
        // Only a running task is cancelled; cancel(true) interrupts the worker thread, and
        // AsyncTask then calls onCancelled instead of onPostExecute.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
    }

    public final void checkPermission() {
        Log.e(LOG_TAG, "checkPermission:isPermissionRequired-> " + isPermissionMissing());
        // With permission already granted the dialog opens directly; otherwise the outcome arrives
        // later through onRequestPermissionsResult.
        if (isPermissionMissing()) {
            requestStoragePermissions();
        } else {
            Logger.log("Else", "Else");
            showDownloadDialog();
        }
    }


    public final void startCancelTimer(long time) {
        // Ticks every 20000 ms only for logging, and onFinish cancels the download once time
        // milliseconds pass; e.g. 60000 logs at roughly 60, 40 and 20 seconds left, then cancels.
        CountDownTimer getTime = new CountDownTimer(time, 20000) {
            public void onTick(long millisUntilFinished) {
                Logger.log("app1234_onTick", String.valueOf(millisUntilFinished));
            }

            public void onFinish() {
                Logger.log("app1234_onFinish", "onFinish");
                cancelDownload();
            }
        };
        getTime.start();
    }


    public final void installApk(File apkFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri;
            apkUri = FileProvider.getUriForFile(context, "com.purple.iptv.lite.provider", apkFile);
            Logger.log("update123_", String.valueOf(apkUri));
            Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            install.setData(apkUri);
            // The read grant lets the installer open the content URI; the next call casts context
            // to Activity and reports back under SplashActivity.secondRequestCode.
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ((Activity) context).startActivityForResult(install, SplashActivity.secondRequestCode);
        } else {
            // Before API 24 a plain file URI with the APK MIME type is opened with ACTION_VIEW,
            // and NEW_TASK lets this start from a non-Activity context.
            Uri apkUri = Uri.fromFile(apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * Returns true as soon as any entry is not granted, false when all are granted or the array is
     * empty.
     */
    public final boolean isPermissionMissing() {
        for (String perm : PERMISSIONS) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public void showDownloadDialog() {
        // The dialog calls onProgress once its bar and percentage text exist, which is what starts
        // the download; its positive button cancels it.
        progressDialog = AppDialogs.showPercentageProgressDialog(context, new ProgressDialogListener() {
            @Override
            public void onProgress(Dialog progressDialog,
                                   ProgressBar progress, AppCompatTextView progressPercentage) {
                startDownloadWithUi(ApkDownloader.this, progress, progressPercentage);
            }

            @Override
            public void onPositive(Dialog dialog) {
                cancelDownload();
            }
        });
    }

    /**
     * Must be forwarded from the hosting Activity's own callback, because requestPermissions
     * delivers results there; other request codes are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_WRITE_STORAGE) {
            // An empty grantResults array does nothing. The first denied entry shows the decline
            // dialog and returns; each granted entry opens the download dialog, so with the single
            // permission in PERMISSIONS it opens once.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    AppDialogs.showDeclinePermissionDialog(context, new ConfirmDialogListener() {
                        @Override
                        public void onPositive(Dialog dialog) {
                            // Retrying re-runs checkPermission, which asks again or opens the
                            // dialog if the permission was granted meanwhile.
                            checkPermissionFromTask(ApkDownloader.this);
                        }

                        @Override
                        public void onNegative(Dialog dialog) {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                        }
                    });
                    return;
                } else {
                    showDownloadDialog();
                }
            }
        }
    }

    public final void requestStoragePermissions() {
        List<String> perToAccept = new ArrayList<>();
        for (String per : PERMISSIONS) {
            // Only permissions not yet granted go into the request; Context.checkSelfPermission
            // and Activity.requestPermissions are API 23 calls.
            if (context.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                // Checking every needed permissions.
                perToAccept.add(per);
            }
        }
        // Ask for non-granted permissions.
        ((Activity) context).requestPermissions(perToAccept.toArray(new String[perToAccept.size()]), REQUEST_WRITE_STORAGE);
    }

    public final void startDownload(ProgressBar progress, AppCompatTextView progressPercentage) {
        Logger.log("app1234_1111", String.valueOf(url));
        // A new task replaces any previous one in the field, so cancelDownload reaches only the
        // latest; execute runs it on AsyncTask's shared serial executor.
        task = new DownloadTask(context, progress, progressPercentage);
        task.execute(url);

    }

    public final void validateAndStart() {
        Logger.log("app1234_status", String.valueOf(this.url));
        if (context != null && this.url != null && !this.url.equalsIgnoreCase("") && (this.url.contains("http://") || this.url.contains("https://"))) {
            checkPermission();
        }
    }

    /**
     * Static bridges used from the inner task and dialog callbacks; each forwards to the instance
     * method.
     */
    public static void installApkFile(ApkDownloader apkDownloader, File apkFile) {
        apkDownloader.installApk(apkFile);
    }

    public static void startDownloadWithUi(ApkDownloader apkDownloader, ProgressBar progress, AppCompatTextView progressPercentage) {
        apkDownloader.startDownload(progress, progressPercentage);
    }

    public static void checkPermissionFromTask(ApkDownloader apkDownloader) {
        apkDownloader.checkPermission();
    }

    /**
     * Inner, not static, so it reads recording, fileName, fromPlugin, progressDialog and
     * cancelListener of the enclosing downloader; it also holds the context and views, hence the
     * lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadTask extends AsyncTask<String, String, String> {
        /**
         * 1 only after every byte is written and the streams are closed; any failure leaves or
         * sets 0, and onPostExecute reads it on the main thread.
         */
        public int result = 0;
        public Context context;
        /**
         * Assigned only on the plain-file path; the document-URI path leaves it null, so
         * onPostExecute treats that outcome as a failure.
         */
        public File outputFile;
        public OutputStream outputStream;
        public String downloadName;
        public String folderName;
        public ProgressBar progressBar;
        public AppCompatTextView progressText;
        /**
         * Byte count of the latest read, -1 once the stream ends.
         */
        public int lastRead;

        public DownloadTask(Context context, ProgressBar progressBar, AppCompatTextView progressText) {
            this.progressBar = progressBar;
            this.progressText = progressText;
            this.context = context;
            this.folderName = "/" + context.getString(R.string.app_name);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public String doInBackground(String... f_url) {
            // A task cancelled before it starts returns without connecting.
            if (!isCancelled()) {
                try {
                    URL url = new URL(f_url[0]);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.connect();

                    int resultCode = connection.getResponseCode();
                    Logger.log("app1234_status", String.valueOf(resultCode));
                    // A 301 is accepted as well as 200; in both cases the body is read from a
                    // second connection opened by url.openStream, not from connection.
                    if (resultCode == HttpURLConnection.HTTP_OK || resultCode == HttpURLConnection.HTTP_MOVED_PERM) {
                        // -1 when the server sends no length, which later switches the bar to
                        // indeterminate.
                        int lenghtOfFile = connection.getContentLength();
                        // input stream to read file - with 8k buffer
                        InputStream input = new BufferedInputStream(url.openStream(), 8192);
                        String dir = Logger.getPath(context, folderName);
                        if (recording) {
                            // Recordings go to the path saved in preferences instead of the app
                            // folder.
                            dir = MyApplication.Companion.getInstance().getPrefManager().getRecordingPath();
                        }
                        File dirFile = new File(dir);
                        Logger.log("app1234_getPath", dirFile.getAbsolutePath());
                        Logger.log("app1234_dirFile.exists()", String.valueOf(dirFile.exists()));
                        if (!dirFile.exists()) {
                            // mkdir creates only the last level, so a missing parent leaves the
                            // directory absent; the result is only logged.
                            boolean isFileCreated = dirFile.mkdir();
                            Logger.log("app1234_createFile", String.valueOf(isFileCreated));
                        }
                        if (recording) {
                            downloadName = fileName;
                        } else {
                            downloadName = Uri.parse(url.toString()).getLastPathSegment() + (fromPlugin ? ".apk" : "");
                        }
                        Logger.log("app1234_file_name", String.valueOf(downloadName));
                        // Paths containing "emulated", such as primary shared storage, are written
                        // as ordinary files; anything else goes through the document tree URI
                        // stored in preferences.
                        if (dirFile.getAbsolutePath().contains("emulated")) {
                            outputFile = new File(dirFile + "/" + downloadName);
                            if (outputFile.exists()) {
                                if (!outputFile.isDirectory()) {
                                    // An existing file of the same name is removed so old content
                                    // is not mixed in; a directory of that name is left alone.
                                    outputFile.delete();
                                }
                            }
                            outputFile = new File(dirFile + "/" + downloadName);
                            // The second argument is append mode, true only if something still
                            // exists at that path.
                            outputStream = new FileOutputStream(outputFile.getAbsolutePath(), outputFile.exists());
                        } else {
                            String backupPath = MyApplication.Companion.getInstance().getPrefManager().getStorageUri();
                            androidx.documentfile.provider.DocumentFile document = androidx.documentfile.provider.DocumentFile.fromTreeUri(context, Uri.parse(backupPath));
                            Logger.log("app1234_document", String.valueOf(document));
                            if (document != null) {
                                try {
                                    // A null result or an exception leaves outputStream null, and
                                    // the task ends with result 0.
                                    androidx.documentfile.provider.DocumentFile apkFile = document.createFile("video/MP2T", downloadName);
                                    Logger.log("app1234_apkFile", String.valueOf(apkFile));
                                    if (apkFile != null) {
                                        outputStream = context.getContentResolver().openOutputStream(apkFile.getUri());
                                    }
                                } catch (Exception e) {
                                    Logger.log("app1234_ee1111", String.valueOf(e));
                                }
                            }
                        }
                        Logger.log("app1234_outputStream", String.valueOf(outputStream));
                        if (outputStream != null) {
                            // Copies in 1024-byte chunks from the 8192-byte buffered input.
                            byte[] data = new byte[1024];
                            long total = 0;
                            while ((lastRead = input.read(data)) != -1) {
                                total += lastRead;

                                if (lenghtOfFile != -1) {
                                    // total is a long, so total * 100 does not overflow on large
                                    // files; e.g. 512000 of 2048000 bytes gives 25. An empty
                                    // string signals an unknown length.
                                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                } else {
                                    publishProgress("");
                                }

                                // writing data to file
                                outputStream.write(data, 0, lastRead);
                            }
                            // flushing output
                            outputStream.flush();
                            // closing streams
                            outputStream.close();
                            input.close();
                            // Reached only when the copy loop ends normally; any exception jumps
                            // to the catch, which sets result to 0.
                            result = 1;

                        } else {
                            result = 0;
                        }
                    } else {
                        result = 0;
                    }
                } catch (Exception e) {
                    result = 0;
                    Logger.log("app1234_Error:", String.valueOf(e));
                }
            }
            // The outcome travels through result and outputFile, not the return value.
            return null;
        }


        @Override
        public void onProgressUpdate(String... progress) {
            if (context != null) {
                // An empty value means unknown length: the bar goes indeterminate and the text is
                // hidden, but only when both views exist.
                if (!progress[0].equalsIgnoreCase("")) {
                    if (progressBar != null) {
                        progressBar.setProgress(Integer.parseInt(progress[0]));
                    }
                    if (progressText != null) {
                        try {
                            progressText.setText(Integer.parseInt(progress[0]) + "%");
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (progressBar != null && progressText != null) {
                        progressBar.setIndeterminate(true);
                        progressText.setVisibility(View.GONE);
                    }
                }
            }
        }


        @Override
        public void onPostExecute(String s) {
            // The dialog closes whether the download succeeded or failed.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Recordings end here silently; downloads install on success or show a generic error
            // toast and call cancelListener.
            if (context != null && !recording) {
                Logger.log("app1234_response_result:", String.valueOf(result));
                if (result == 1 && outputFile != null) {
                    installApkFile(ApkDownloader.this, outputFile);
                } else {
                    Logger.log("app1234_elseee:", "elseee");
                    Logger.log("app1234_onCancelUpdateListener", String.valueOf(cancelListener));
                    Toast.makeText(context, context.getString(R.string.str_error_unknown), Toast.LENGTH_LONG).show();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            }
        }

        @Override
        public void onCancelled(String s) {
            // Runs instead of onPostExecute after cancelDownload; it does not dismiss
            // progressDialog, it only tells cancelListener.
            if (context != null) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                if (recording) {
                }
            }
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Resets bar and text to zero on the main thread before the background work begins.
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            if (progressText != null) {
                progressText.setText(" 0%");
            }
            if (recording) {
            }
        }
    }

}
