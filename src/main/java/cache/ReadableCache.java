/*
 * Holds one download's bytes on disk. The constructor opens the finished file read-only or the
 * partial file for writing; append adds bytes at its end; complete closes and renames it; close
 * releases it. Every method is synchronized on the instance, so writes, renames and length reads
 * never interleave.
 */
package cache;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.download.DownloadException;

/**
 * Cache file of one download. While incomplete the bytes go to "<name>.download"; complete()
 * renames it to the final name. file is whichever of the two is current.
 */
public class ReadableCache {
    public static final String TEMP_POSTFIX = ".download";

    public final CacheStorage storage;
    public final File completeFile;
    public File file;
    public RandomAccessFile dataFile;

    /**
     * An existing final file means the download is done. Otherwise the partial file is opened in
     * "rw" mode, which creates it if missing and keeps any bytes written before.
     */
    public ReadableCache(File file, CacheStorage storage) throws DownloadException {
        this.storage = storage;
        this.completeFile = file;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            boolean completed = file.exists();
            this.file = completed ? file : new File(dir, file.getName() + TEMP_POSTFIX);
            this.dataFile = new RandomAccessFile(this.file, completed ? "r" : "rw");
        } catch (IOException e) {
            // Opening failures surface as DownloadException with the cause attached.
            throw new DownloadException("Error using file " + file + " as disc cache", e);
        }
    }

    public synchronized long available() throws DownloadException {
        try {
            // After close the handle is gone, so the length is read from the file on disk instead.
            return dataFile == null ? file.length() : dataFile.length();
        } catch (IOException e) {
            throw new DownloadException("Error reading length of file " + file, e);
        }
    }

    public synchronized void append(byte[] data, int length) throws DownloadException {
        try {
            // Appending after completion or close is refused with DownloadException.
            if (isCompleted() || dataFile == null) {
                throw new DownloadException("Error append cache: cache file " + file + " is completed or closed");
            }
            // Seeks to the end first so that each write appends, wherever the handle was
            // positioned.
            dataFile.seek(dataFile.length());
            dataFile.write(data, 0, length);
        } catch (IOException e) {
            throw new DownloadException("Error writing " + length + " bytes to " + file, e);
        }
    }

    public synchronized void complete() throws DownloadException {
        if (isCompleted()) {
            return;
        }
        // Closes before renaming so no handle is left on the partial file. If renaming fails, the
        // cache keeps its partial name, stays closed, and the call throws.
        close();
        if (!file.renameTo(completeFile)) {
            throw new DownloadException("Error renaming file " + file + " to " + completeFile);
        }
        file = completeFile;
        // Reports the final file to storage so the size limit counts it as just used.
        storage.touch(file);
    }

    public synchronized boolean isCompleted() {
        return file.equals(completeFile);
    }

    /**
     * True once the file is closed (after pause, reset or completion).
     */
    public synchronized boolean isPaused() {
        return dataFile == null;
    }

    public synchronized void close() {
        // A second close does nothing, so close is safe to call after complete.
        if (dataFile == null) {
            return;
        }
        try {
            dataFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The handle is cleared and storage told even when closing raised an IOException, which is
        // only printed.
        dataFile = null;
        storage.touch(file);
    }
}
