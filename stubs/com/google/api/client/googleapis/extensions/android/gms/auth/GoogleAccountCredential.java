// Stand-in for google-api-client-android's GoogleAccountCredential: gives each request the local folder of the selected account's Drive.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import java.io.File;
import java.util.Collection;

public class GoogleAccountCredential implements HttpRequestInitializer {
    private final Context context;
    private Account selectedAccount;

    private GoogleAccountCredential(Context context) {
        this.context = context;
    }

    /** The scopes are all granted to the local account, so they are not kept. */
    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        Context app = context.getApplicationContext();
        return new GoogleAccountCredential(app != null ? app : context);
    }

    public Account getSelectedAccount() {
        return selectedAccount;
    }

    public void setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
    }

    /** Without a selected account the request gets no folder, and the Drive stand-in refuses it (401). */
    @Override
    public void initialize(HttpRequest request) {
        if (selectedAccount != null) {
            String folder = selectedAccount.name.replaceAll("[^A-Za-z0-9@._-]", "_");
            request.setLocalFolder(new File(new File(context.getFilesDir(), "drive-standin"), folder));
        }
    }
}
