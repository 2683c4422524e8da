/*
 * Wraps a stream whose total size is known in advance and counts bytes as they are read. It throws
 * an IOException if the end of the stream arrives before expectedLength bytes were seen. Every
 * read path passes its result to onBytesRead.
 */
package app.support;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthCheckedInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    // A negative count marks the end of the stream; fail if fewer bytes arrived than expected.
    public final void onBytesRead(int count) throws IOException {
        // A zero-byte read adds nothing and is not treated as the end of the stream.
        if (count >= 0) {
            this.bytesRead += count;
            return;
        }
        // Reaching the end with bytesRead at or above expectedLength passes silently. For example,
        // expected 10 and read 7 throws, and the message reports both numbers.
        if (this.expectedLength - (long) this.bytesRead > 0L) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    public final synchronized int available() throws IOException {
        // Takes the larger of the bytes still expected and the wrapped stream's own figure. For
        // example, expected 100, read 40 and the inner stream reporting 5 gives 60.
        return (int) Math.max(this.expectedLength - (long) this.bytesRead, this.in.available());
    }

    public final synchronized int read() throws IOException {
        int read = super.read();
        // A single-byte read counts as 1, and -1 is passed on as the end marker.
        this.onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    public final int read(byte[] buffer) throws IOException {
        // Goes through the three-argument read, so the count is updated exactly once.
        return this.read(buffer, 0, buffer.length);
    }

    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        this.onBytesRead(read);
        return read;
    }
}
