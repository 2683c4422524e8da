/*
 * IOException with four message forms. The first is a file path with an optional second path and
 * reason. The second is a message, a status code and a cause. The third is a premature-end message
 * built from expected and received lengths. The fourth is a plain message.
 */
package image.cache;

import java.io.File;
import java.io.IOException;

import na.k_2;

public class ResponseException extends IOException {
    /**
     * For example, file a, other b and reason r give "a -> b: r"; a null other or reason simply
     * drops that part.
     */
    private static String buildMessage(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> " + other);
        }
        if (reason != null) {
            sb.append(": ".concat(reason));
        }
        String message = sb.toString();
        k_2.q(message, "toString(...)");
        return message;
    }

    public ResponseException(File file, File other, String reason) {
        super(buildMessage(file, other, reason));
    }

    public ResponseException(int statusCode, String message, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }

    public ResponseException(Object... args) {
        // args must supply two numbers for the two %,d slots, which print with grouping
        // separators, so 1024 appears as 1,024; too few arguments throws a format exception.
        super(if_.i_2.a(String.format("Premature end of Content-Length delimited message body (expected: %,d; received: %,d)", args)));
    }

    public ResponseException(String message) {
        super(message);
    }
}
