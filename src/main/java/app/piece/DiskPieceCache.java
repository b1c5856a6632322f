/*
 * Stores Piece objects on disk in a DiskLruCache keyed by piece id, writing each one with Java
 * object serialization into value slot 0. save skips empty pieces and commits and then flushes
 * each write. getPiece deserializes an entry and returns null when the entry is missing or reading
 * fails. contains opens and closes a snapshot only to test whether an entry is there.
 * onEntryRemoved parses the removed key as a number and hands it to the listener, and trimTo hands
 * its argument to that same listener. Every operation returns early when the cache did not open or
 * is closed.
 */
package app.piece;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Date;

import cache.DiskLruCache;
import cache.RemovalListener;
import io.Streams;
import log.Logger;

public class DiskPieceCache implements RemovalListener {
    public volatile DiskLruCache diskCache;
    public EntryRemovedListener listener;

    public interface EntryRemovedListener {
        void onRemoved(long maxLength);
    }

    public DiskPieceCache(long diskCacheSize, File diskCacheDir) {
        // A size of zero is rejected at once, before any cache directory is touched.
        if (diskCacheSize == 0) {
            throw new IllegalStateException("Disable memoryCache and diskCache at the same time!");
        }
        int now = (int) new Date().getTime() / 1000;
        Logger.info("initDiskLruCache, limit is " + diskCacheSize);
        if (diskCache == null || diskCache.isClosed()) {
            try {
                // If open throws, diskCache stays null and every later call returns early with no
                // effect.
                diskCache = DiskLruCache.open(diskCacheDir, now, 1, diskCacheSize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onEntryRemoved(String entryPath) {
        // Keys are the decimal piece ids built by Piece, so they parse back to the serial number;
        // any other key throws NumberFormatException.
        long pieceId = Long.parseLong(entryPath);
        if (listener != null) {
            listener.onRemoved(pieceId);
        }
        Logger.info("onEntryRemoved " + pieceId);
    }

    public void clear() {
        if (diskCache != null) {
            // The null check is repeated inside the lock, and concurrent clear calls on the same
            // cache run one at a time.
            synchronized (diskCache) {
                if (diskCache != null) {
                    try {
                        Logger.info("PieceManager removeAllPieces");
                        diskCache.delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Nothing is deleted here; the limit is only handed to the listener, which receives it through
     * the same onRemoved method used for piece ids.
     */
    public void trimTo(long deleteSizeLimit) {
        if (listener != null) {
            listener.onRemoved(deleteSizeLimit);
        }
    }

    public void save(String pieceId, Piece piece) {
        if (diskCache == null || diskCache.isClosed()) {
            return;
        }
        /*
           * 要过滤空数据
           */
        if (piece.getDataLength() == 0) {
            return;
        }
        ObjectOutputStream oos = null;

        OutputStream diskStream = null;
        try {
            // A null editor means nothing is written and the call returns silently.
            DiskLruCache.Editor editor = diskCache.edit(pieceId);
            if (editor != null) {
                Logger.debug(new StringBuilder()
                        .append("diskCache save piece ").append(pieceId).append(" length ").append(piece.getDataLength())
                        .toString());
                diskStream = editor.newOutputStream(0);/* 0 corresponds to the index created when open */
                oos = new ObjectOutputStream(diskStream);
                oos.writeObject(piece);
                // The entry is committed before the flush, so the flushed state already includes
                // this write.
                editor.commit();
                diskCache.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            Streams.closeQuietly(oos);
            Streams.closeQuietly(diskStream);
        }
    }

    public void setListener(EntryRemovedListener listener) {
        this.listener = listener;
    }

    public boolean contains(String pieceId) {
        if (diskCache == null || diskCache.isClosed()) {
            return false;
        }
        boolean contains = false;
        try {
            DiskLruCache.Snapshot snapshot = diskCache.get(pieceId);
            contains = snapshot != null;
            if (snapshot != null) {
                // The snapshot's stream is closed right away, so the presence check leaves no file
                // open.
                Streams.closeQuietly(snapshot.getInputStream(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contains;
    }

    /* *
     * 返回的Piece可能是空对象
     */
    public Piece getPiece(String pieceId) {
        if (diskCache == null || diskCache.isClosed()) {
            return null;
        }
        Piece piece = null;
        Logger.debug("getPiece " + pieceId + " from diskCache");
        ObjectInputStream ois = null;
        InputStream diskStream = null;
        try {
            DiskLruCache.Snapshot snapshot = diskCache.get(pieceId);
            if (snapshot != null) {
                diskStream = snapshot.getInputStream(0);
                ois = new ObjectInputStream(diskStream);
                // Reading back needs Piece's serialized form to match what save wrote; a mismatch
                // surfaces as an IOException here, and the method returns null.
                piece = (Piece) ois.readObject();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            Streams.closeQuietly(ois);
            Streams.closeQuietly(diskStream);
        }
        return piece;
    }
}
