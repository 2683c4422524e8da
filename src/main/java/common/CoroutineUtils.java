package common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.util.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands for statics of the Kotlin runtime, kotlinx.coroutines, Hilt and Glide merged under one
 * name, with a few of the app's own helpers.
 */
public final class CoroutineUtils {

    // ResultKt.throwOnFailure
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // ResultKt.createFailure
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object x(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // BuildersKt.launch$default: mask bit 1 takes the empty context, bit 2 the default start
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : (CoroutineStart) start, block);
    }

    public static ViewModelProvider.Factory createViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    // Glide Preconditions.checkArgument
    public static void checkArgument(boolean condition, String message) {
        Preconditions.checkArgument(condition, message);
    }

    // CollectionsKt.throwIndexOverflow
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    // CollectionsKt.listOf
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    // Boxing.boxInt; the log variants box the int a Log call returns
    public static Integer boxInt(int value) {
        return Boxing.boxInt(value);
    }

    public static Integer log(int value) {
        return Boxing.boxInt(value);
    }

    public static Integer logResult(int value) {
        return Boxing.boxInt(value);
    }

    public static Integer ignoreResult(int value) {
        return Boxing.boxInt(value);
    }

    /**
     * The string in the named column, or null when the cursor has no such column.
     */
    public static String getColumnString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Switches the context's resources, and the default locale, to the given language code.
     */
    public static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    // A full-screen ad (or its loading dialog) is on screen; AdRequestResult.isShowBlocked reads it
    public static void setAdShowing(Context context, boolean showing) {
        new com.hm.admanagerx.utility.TinyDB(context).putBoolean("is_ad_showing", showing);
    }

    // The app-open ad waits while another full-screen ad (or its loading dialog) is up
    public static boolean shouldSkipAd(Context context) {
        return results.AdRequestResult.isShowBlocked(context);
    }

    // The folder id for a name in Drive's app data space ("" when none), looked up on the IO dispatcher
    public static String FindFolderIdByName(app.drive.DriveBackupService service, String folderName) throws InterruptedException {
        return (String) BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), new app.drive.FindFolderIdByName(service, folderName, null));
    }
}
