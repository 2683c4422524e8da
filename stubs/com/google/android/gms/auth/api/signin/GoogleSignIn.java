// Stand-in for Play services' GoogleSignIn: signs in one local account (user@localhost), kept in the app's SharedPreferences.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GoogleSignIn {
    static final String EXTRA_EMAIL = "standin.signin.EMAIL";
    static final String EXTRA_SCOPES = "standin.signin.SCOPES";
    private static final String PREFS = "google_signin_standin";
    private static final int SIGN_IN_CANCELLED = 12501;
    /** getSignedInAccountFromIntent has no Context, so it stores through the one the last client was made with. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new GoogleSignInClient(appContext, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String email = prefs.getString("email", null);
        return email == null ? null : account(email, prefs.getStringSet("scopes", new HashSet<>()));
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        List<String> scopes = data.getStringArrayListExtra(EXTRA_SCOPES);
        Set<String> granted = new HashSet<>(scopes == null ? new ArrayList<>() : scopes);
        // With no client made earlier, nothing is stored and getLastSignedInAccount keeps
        // answering null, whereas Play services remembers the account after any successful
        // sign-in.
        if (appContext != null) {
            store(appContext, email, granted);
        }
        return Tasks.forResult(account(email, granted));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.getGrantedScopes().containsAll(Arrays.asList(scopes));
    }

    /**
     * The local account's owner is the user at the keyboard, so the scopes are granted at once; the consent
     * screen is started for result with requestCode, whose result comes back to the fragment's onActivityResult.
     */
    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account, Scope... scopes) {
        if (account == null || account.getEmail() == null) {
            return;
        }
        Set<String> granted = new HashSet<>();
        for (Scope scope : account.getGrantedScopes()) {
            granted.add(scope.getScopeUri());
        }
        for (Scope scope : scopes) {
            granted.add(scope.getScopeUri());
        }
        store(fragment.requireContext(), account.getEmail(), granted);
        fragment.startActivityForResult(new Intent("standin.signin.PERMISSIONS").setPackage(fragment.requireContext().getPackageName()), requestCode);
    }

    static void signOut(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    private static void store(Context context, String email, Set<String> scopes) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("email", email).putStringSet("scopes", scopes).commit();
    }

    private static GoogleSignInAccount account(String email, Set<String> scopeUris) {
        Account account = new Account(email, "com.google");
        if (scopeUris.isEmpty()) {
            return GoogleSignInAccount.fromAccount(account);
        }
        Scope[] scopes = new Scope[scopeUris.size()];
        int i = 0;
        for (String uri : scopeUris) {
            scopes[i++] = new Scope(uri);
        }
        return GoogleSignInAccount.fromAccountAndScopes(account, scopes[0], Arrays.copyOfRange(scopes, 1, scopes.length));
    }
}
