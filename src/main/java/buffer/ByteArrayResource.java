package buffer;

import k.o0_2;

import k9.k_2;

import p8.v_2;

/**
 * A resource wrapping a byte array.
 */
public class ByteArrayResource implements v_2<byte[]> {
    public final byte[] bytes;

    /**
     * @param bytes A byte array.
     */
    public ByteArrayResource(byte[] bytes) {
        this.bytes = k_2.d(bytes);
    }

    @o0_2
    @Override
    public byte[] get() {
        // Returns the stored array itself, so a caller's changes are seen by every later reader.
        return bytes;
    }

    /**
     * The size is the array length.
     */
    @Override
    public int c() {
        return bytes.length;
    }

    @o0_2
    @Override
    public Class<byte[]> d() {
        return byte[].class;
    }

    /**
     * Nothing to release.
     */
    @Override
    public void a() {
    }
}
