/*
 * Wraps a GoogleAccountCredential as an HttpRequestInitializer; each request the HTTP client
 * initializes is passed with the stored credential to p_2.a.
 */
package app.drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.IOException;

import na.p_2;

/**
 * Request initializer backed by a GoogleAccountCredential.
 */
public final class AuthorizedRequestInitializer implements HttpRequestInitializer {
    public final HttpRequestInitializer initializer;

    public AuthorizedRequestInitializer(GoogleAccountCredential credential) {
        // The credential is itself an HttpRequestInitializer, so it is stored through that
        // interface type.
        this.initializer = credential;
    }

    @Override
    public final void initialize(HttpRequest request) throws IOException {
        p_2.a(this.initializer, request);
    }
}
