/*
 * Adapts a byte array to Glide's Resource contract, reporting the array length as its size;
 * recycle does nothing, so the array stays usable after release.
 */
package buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource wrapping a byte array.
 */
public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    /**
     * @param bytes A byte array.
     */
    public ByteArrayResource(byte[] bytes) {
        // checkNotNull rejects a null array here, so get and getSize never see null.
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @NonNull
    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public void recycle() {
    }
}
