/*
 * Caps how much can be read or skipped after mark(). mark() stores readLimit as a remaining
 * budget, each read or skip asks bounded() for the allowed amount and then subtracts what was
 * actually consumed, and reset() lifts the cap. Without a mark, every call passes straight
 * through.
 */
package app.support;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Bytes still allowed after mark(), or Integer.MIN_VALUE while no mark is set.
    public int limit;

    public LimitedInputStream(SourceInputStream source) {
        super(source);
        this.limit = Integer.MIN_VALUE;
    }

    public final int available() throws IOException {
        int current = this.limit;
        if (current == Integer.MIN_VALUE) return super.available();
        return Math.min(current, super.available());
    }

    /**
     * Returns -1 once the budget is spent, and otherwise the request clipped to the budget. For
     * example, a budget of 5 and a request of 8 gives 5.
     */
    public final long bounded(long requested) {
        int current = this.limit;
        if (current == 0) return -1L;
        if (current == Integer.MIN_VALUE) return requested;
        if (requested <= (long) current) return requested;
        return (long) current;
    }

    public final void consume(long count) {
        int current = this.limit;
        if (current == Integer.MIN_VALUE) return;
        // -1 is the end-of-stream result of a read; subtracting it would raise the budget instead
        // of lowering it.
        if (count == -1L) return;
        this.limit = (int) ((long) current - count);
    }

    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.limit = readLimit;
    }

    public final int read() throws IOException {
        if (this.bounded(1L) == -1L) {
            return -1;
        }
        int read = super.read();
        this.consume(1L);
        return read;
    }

    public final synchronized void reset() throws IOException {
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    public final long skip(long count) throws IOException {
        long allowed = this.bounded(count);
        if (allowed == -1L) return 0L;
        long skipped = super.skip(allowed);
        this.consume(skipped);
        return skipped;
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Casting back to int is exact, because bounded() never returns more than length here.
        int allowed = (int) this.bounded(length);
        if (allowed == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, allowed);
        this.consume(read);
        return read;
    }
}
