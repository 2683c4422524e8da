// Stand-in for google-http-client's HttpRequestInitializer: prepares each request before it is sent.
package com.google.api.client.http;

import java.io.IOException;

public interface HttpRequestInitializer {
    void initialize(HttpRequest request) throws IOException;
}
