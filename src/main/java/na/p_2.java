package na;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;

/**
 * Hands a request to the wrapped initializer (the account credential).
 */
public final class p_2 {
    public static void a(HttpRequestInitializer initializer, HttpRequest request) throws IOException {
        initializer.initialize(request);
    }
}
