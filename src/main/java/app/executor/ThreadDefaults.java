/*
 * Interface fields are implicitly public static final, so defaultPolicy is a single shared
 * CodecAdapter.
 */
package app.executor;

import app.util3.CodecAdapter;

public interface ThreadDefaults {
    CodecAdapter defaultPolicy = new CodecAdapter(21);
}
