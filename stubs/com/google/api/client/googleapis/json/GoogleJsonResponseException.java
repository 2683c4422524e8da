// Stand-in for google-api-client's GoogleJsonResponseException: an HTTP-style error answered by the local Drive stand-in.
package com.google.api.client.googleapis.json;

import java.io.IOException;

public class GoogleJsonResponseException extends IOException {
    private final int statusCode;

    public GoogleJsonResponseException(int statusCode, String message) {
        super(statusCode + " " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
