// Stand-in for google-api-services-drive's FileList: the files a list request found.
package com.google.api.services.drive.model;

import java.util.List;

public final class FileList {
    private List<File> files;

    public List<File> getFiles() {
        return files;
    }

    public FileList setFiles(List<File> files) {
        this.files = files;
        return this;
    }
}
