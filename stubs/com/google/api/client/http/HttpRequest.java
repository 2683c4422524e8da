// Stand-in for google-http-client's HttpRequest: a request to the local Drive stand-in; the credential names the folder it may use.
package com.google.api.client.http;

import java.io.File;

public final class HttpRequest {
    private File localFolder;

    public File getLocalFolder() {
        return localFolder;
    }

    public void setLocalFolder(File localFolder) {
        this.localFolder = localFolder;
    }
}
