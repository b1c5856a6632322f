package buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Wraps a {@link ByteBuffer} and rewinds it to position 0 on each access.
 */
public class ByteBufferResource implements DataRewinder<ByteBuffer> {
    /**
     * The same buffer is handed out on every access, so all readers share one position.
     */
    public final ByteBuffer buffer;

    /**
     * @param buffer An {@link ByteBuffer}.
     */
    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Resets position to 0 on every call so each reader sees the whole buffer; calling position
     * through Buffer binds to the Buffer method.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Nothing to release.
     */
    @Override
    public void cleanup() {
    }

    /**
     * Factory for producing {@link ByteBufferResource} from
     * {@link ByteBuffer}.
     */
    public static class ByteBufferResourceFactory implements DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferResource(data);
        }
    }
}
