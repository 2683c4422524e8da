// Stand-in for google-api-services-drive's DriveScopes: the app-data scope the app asks for.
package com.google.api.services.drive;

public final class DriveScopes {
    public static final String DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";

    private DriveScopes() {
    }
}
