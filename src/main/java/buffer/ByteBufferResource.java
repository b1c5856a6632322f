package buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import k.o0_2;

import n8.e_2;

/**
 * Wraps a {@link ByteBuffer} and rewinds it to position 0 on each access.
 */
public class ByteBufferResource implements e_2<ByteBuffer> {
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
    @o0_2
    @Override
    public ByteBuffer a() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * Nothing to release.
     */
    @Override
    public void b() {
    }

    /**
     * Factory for producing {@link ByteBufferResource} from
     * {@link ByteBuffer}.
     */
    public static class ByteBufferResourceFactory implements e_2.a_2<ByteBuffer> {

        @o0_2
        @Override
        public Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @o0_2
        @Override
        public e_2<ByteBuffer> b(ByteBuffer data) {
            return new ByteBufferResource(data);
        }
    }
}
