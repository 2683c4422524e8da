// Stand-in for google-api-services-drive's FileList: the files a list request found.
package com.google.api.services.drive.model;

import java.util.List;

public final class FileList {
    private List<File> files;

    public List<File> getFiles() {
        return files;
    }

    // Null: the whole listing is one page.
    public String getNextPageToken() {
        return null;
    }

    public FileList setFiles(List<File> files) {
        this.files = files;
        return this;
    }
}
