/*
 * Holds state that the app's screens share through one view model. On construction it builds three
 * localized mood packs and starts a remote config fetch. Ad getters and setters read and write
 * slots on the repository held by adHolder, so every caller sees the same ad objects. Sync
 * statuses go to adDataSource. The update type and the chosen mood pack are handled in coroutines
 * on the view model's scope, which stop when the view model is cleared. getCountryNames is static
 * and needs no instance.
 */
package com.torvavel.journal.core.base;

import app.flow.PreferenceFlow;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0_2;

import com.torvavel.journal.core.utility.PreferenceUtils;
import com.torvavel.journal.domain.models.CountryName;
import com.torvavel.journal.ui.models.MoodStyleModel;
import com.torvavel.journal.ui.models.SetMoodModel;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.diary.repository.DiaryImageRepository;
import app.diary.repository.RemoteConfigFetchListener;
import app.diary.repository.RemoteConfigSnapshot;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import gd.h_2;

import h.a_2;

import data.AdPreferences;

import app.ads.InterstitialAdManager;

import app.diary.lookup.AdDataSource;
import app.diary.lookup.DiaryRepositoryProvider;
import app.diary.query.DiaryDaoImpl;

import app.drive.DriveBackupService;

import com.torvavel.journal.domain.models.SyncStatusModel;

import app.work.ContextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import na.k_2;

import app.ui.viewtree.j_2;
import com.torvavel.journal.R;

public class BaseViewModel extends ViewModel {

    public final FirebaseRemoteConfig remoteConfig;
    public final AdPreferences adPreferences;
    public final RemoteConfigSnapshot remoteConfigRepository;
    public final PreferenceFlow preferences;
    /**
     * Three MoodStyleModel packs with ids 1, 2 and 3, filled once in the constructor; nothing in
     * this class adds to or clears it later.
     */
    public final ArrayList moodStyles;
    /**
     * Created with no replay, no extra buffer and BufferOverflow.SUSPEND, so an emit suspends
     * until every current collector takes the value, and a collector that subscribes later never
     * sees earlier values.
     */
    public final MutableSharedFlow sharedFlow;
    /**
     * Read-only view of sharedFlow returned by getState, so callers can collect but not emit.
     */
    public final SharedFlow flowReader;
    /**
     * Set to -1 by the constructor, so a read made before fetchUpdateType's work completes sees
     * -1.
     */
    public int selectedIndex;
    public final Context context;
    /**
     * Every ad accessor and getDiaryCount cast its repository field to DiaryImageRepository, so it
     * must hold that type or those calls throw ClassCastException.
     */
    public final DiaryRepositoryProvider adHolder;
    public final AdDataSource adDataSource;
    // The Drive service the mine screen builds after sign-in.
    public DriveBackupService driveService;
    // The native ad slots the main screen hands a preloaded ad through.
    public final AdsRepository adsRepository = new AdsRepository();

    /**
     * Plain holder of ad references with no logic; adListener is typed Object, so users must cast
     * it.
     */
    public static final class AdSlots {
        public NativeAd preloadedNativeAd;
        public NativeAd nativeAd;
        public Object adListener;
    }

    /**
     * One instance is created per view model, so these slots live and die with it.
     */
    public static final class AdsRepository {
        public final AdSlots data = new AdSlots();
    }

    public BaseViewModel(
            Context context,
            DiaryRepositoryProvider adHolder,
            AdDataSource adDataSource,
            AdPreferences adPreferences,
            FirebaseRemoteConfig firebaseRemoteConfig,
            RemoteConfigSnapshot remoteConfigRepo,
            PreferenceUtils preferenceUtils) {

        k_2.r(firebaseRemoteConfig, "firebaseRemoteConfig");
        k_2.r(remoteConfigRepo, "remoteConfigRepo");
        k_2.r(preferenceUtils, "preferenceUtils");
        // Assigned before the buildMoodSets calls below, which read this.context to resolve the
        // mood labels; moving those calls above this line would make them fail on a null context.
        this.context = context;
        this.adHolder = adHolder;
        this.adDataSource = adDataSource;
        this.adPreferences = adPreferences;
        this.remoteConfig = firebaseRemoteConfig;
        this.remoteConfigRepository = remoteConfigRepo;

        new l0_2();
        this.moodStyles = new ArrayList();

        this.preferences = preferenceUtils.createDataFlow();

        // Packs 1 to 3 differ only in their drawables; all three use the same eight labels in the
        // same order.
        List<SetMoodModel> moodStyleOne = buildMoodSets(1);
        List<SetMoodModel> moodStyletwo = buildMoodSets(2);
        List<SetMoodModel> moodStyleThree = buildMoodSets(3);


        // The pack names are fixed strings, not resources, so unlike the mood labels they are not
        // translated.
        this.moodStyles.add(new MoodStyleModel(1, "Pack 1", moodStyleOne, false));
        this.moodStyles.add(new MoodStyleModel(2, "Pack 2", moodStyletwo, false));
        this.moodStyles.add(new MoodStyleModel(3, "Pack 3", moodStyleThree, false));


        // The fetch is asynchronous: the constructor returns at once and
        // RemoteConfigFetchListener, given remoteConfigRepo, runs only when the task completes, so
        // early readers of remoteConfigRepository may not see fetched values yet.
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new RemoteConfigFetchListener(remoteConfigRepo, 0))
                .addOnFailureListener(new j_2(20));

        this.sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.flowReader = FlowKt.asSharedFlow(sharedFlow);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        selectedIndex = -1;
    }

    /**
     * Returns a new list of 25 languages on each call, English first and the rest in alphabetical
     * order, with the entry matching the device's first system locale moved to index 0.
     */
    public static ArrayList getCountryNames() {
        ArrayList list = new ArrayList();
        list.add(new CountryName("English", "en", "us", 20, false));
        list.add(new CountryName("Afrikaans (Afrikaans)", "af", "za", 1, false));
        list.add(new CountryName("Arabic (العربية)", "ar", "sa", 4, false));
        list.add(new CountryName("Chinese (中文)", "zh", "cn", 13, false));
        list.add(new CountryName("Czech (Čeština)", "cs", "cz", 17, false));
        list.add(new CountryName("Danish (Dansk)", "da", "dk", 18, false));
        list.add(new CountryName("Dutch (Netherlands)", "nl", "nl", 19, false));
        list.add(new CountryName("French (Français)", "fr", "fr", 25, false));
        list.add(new CountryName("German (Deutsch)", "de", "de", 29, false));
        list.add(new CountryName("Greek (Ελληνικά)", "el", "gr", 30, false));
        list.add(new CountryName("Hindi (हिन्दी)", "hi", "in", 36, false));
        list.add(new CountryName("Indonesian (Bahasa)", "id", "id", 41, false));
        list.add(new CountryName("Italian (Italiano)", "it", "it", 43, false));
        list.add(new CountryName("Japanese (日本語)", "ja", "jp", 44, false));
        list.add(new CountryName("Korean (한국어)", "ko", "kr", 49, false));
        list.add(new CountryName("Malay (Bahasa Melayu)", "ms", "my", 59, false));
        list.add(new CountryName("Norwegian (Norsk)", "no", "no", 67, false));
        list.add(new CountryName("Persian (\u0641\u0627\u0631\u0633\u064a)", "fa", "ir", 70, false));
        list.add(new CountryName("Portuguese (Português)", "pt", "pt", 72, false));
        list.add(new CountryName("Russian (русский)", "ru", "ru", 75, false));
        list.add(new CountryName("Spanish (Español)", "es", "es", 86, false));
        list.add(new CountryName("Thai (ภาษาไทย)", "th", "th", 94, false));
        list.add(new CountryName("Turkish (Türk)", "tr", "tr", 95, false));
        list.add(new CountryName("Urdu (اردو)", "ur", "pk", 97, false));
        list.add(new CountryName("Vietnamese (Tiếng Việt)", "vi", "vn", 99, false));

        // Resources.getSystem reads the device configuration, not the app's, so a language chosen
        // inside the app does not change which entry is promoted.
        Locale deviceLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        String deviceLanguage = deviceLocale.getLanguage();

        // Move the entry matching the device language to the top of the list
        int deviceLanguageIndex = -1;
        // Linear search that stops at the first entry whose language code equals the device
        // language; deviceLanguageIndex stays -1 when none matches, as for a device set to Polish.
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            if (k_2.j(((CountryName) iterator.next()).getLanguageCode(), deviceLanguage)) {
                deviceLanguageIndex = index;
                break;
            }
            index++;
        }

        // Example: device language fr matches French at index 7, which is removed and reinserted
        // at 0, so English shifts to 1 and the rest keep their order. A match on English at index
        // 0 puts it back where it was, and with no match the list stays as built.
        if (deviceLanguageIndex != -1) {
            Object removed = list.remove(deviceLanguageIndex);
            k_2.q(removed, "removeAt(...)");
            list.add(0, (CountryName) removed);
        }

        return list;
    }

    /**
     * Reads the repository's third native ad slot; setNativeAd writes the same slot, so a set
     * followed by a get returns that ad.
     */
    public final NativeAd getNativeAd() {
        return ((DiaryImageRepository) adHolder.repository).getThirdNativeAd();
    }

    public final void setNativeAd(NativeAd nativeAd) {
        ((DiaryImageRepository) adHolder.repository).setThirdNativeAd(nativeAd);
    }

    /**
     * Reads and writes go to the repository's images cache slot; this class keeps no separate
     * banner storage.
     */
    public final InterstitialAdManager getBannerAd() {
        return ((DiaryImageRepository) adHolder.repository).getImagesCache();
    }

    public final void setBannerAd(InterstitialAdManager interstitialAd) {
        ((DiaryImageRepository) adHolder.repository).setImagesCache(interstitialAd);
    }

    /** The editor's save interstitial: the same slot as getBannerAd/setBannerAd. */
    public final InterstitialAdManager getInterstitialAd() {
        return getBannerAd();
    }

    public final void setAdState(InterstitialAdManager interstitialAd) {
        setBannerAd(interstitialAd);
    }

    /**
     * Loads the in-app update type into selectedIndex off the main thread, then runs onLoaded on
     * the main thread.
     */
    public final void fetchUpdateType(kotlin.jvm.functions.Function0<kotlin.Unit> onLoaded) {
        // The task runs on viewModelScope, so if the view model is cleared first, onLoaded may
        // never be called. updateType receives this view model and a callback that ignores its
        // argument and calls onLoaded.
        a_2.P(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> app.journal.tasks.UpdateTypeCoroutineKt.updateType(this,
                        viewModel -> onLoaded.invoke(), (kotlin.coroutines.Continuation) continuation), 3);
    }

    public final SharedFlow getState() {
        return flowReader;
    }

    /**
     * Reads the repository's diaries cache slot; this class has no setter for it.
     */
    public final InterstitialAdManager getSplashAd() {
        return ((DiaryImageRepository) adHolder.repository).getDiariesCache();
    }


    /** Posts a sync status to the store the mine screen observes. */
    public final void updateSyncStatus(SyncStatusModel status) {
        this.adDataSource.postStatus(status);
    }

    /** Clears the last sync status before a restore starts, so a stale one is not shown again. */
    public final void prepareRestore() {
        this.adDataSource.postStatus(new SyncStatusModel("", ""));
    }

    public final int getDiaryCount() {
        // Both the repository and its diaryDao are cast, so each must be of the concrete type
        // named here; this method keeps no cached copy of the count.
        return ((DiaryDaoImpl) ((DiaryImageRepository) adHolder.repository).diaryDao).getDiaryCount();
    }

    /** Saves the chosen mood pack in the preferences, off the caller's coroutine. */
    public final void updateMoodStyle(int moodPackId) {
        // Launched on viewModelScope, so an edit still pending when the view model is cleared is
        // cancelled; SetIntPreference receives moodPackId and is applied to the DataStore returned
        // for this.context.
        a_2.P(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                        app.journal.support.AppUtils.getDataStore2(this.context), new app.swipe.SetIntPreference(moodPackId, null), (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * pristine selects the pack: 1, 2 or 3 each give eight SetMoodModel entries, and any other
     * value gives an empty list. Each call builds new objects and rereads the locale preference.
     */
    public final ArrayList buildMoodSets(int pristine) {
        ArrayList _moodSetList = new ArrayList();
        Context context = this.context;

        // The app's stored locale choice, not the device locale, picks the label language.
        String lang = ContextUtils.readString(R.string.preference_locale, context);
        // A stored value of yes, or no stored value, falls back to English; any other string is
        // used as the language tag, so fr yields French labels.
        Locale locale = k_2.j(lang, "yes") ? new Locale("en") : lang != null ? new Locale(lang) : new Locale("en");

        // The current configuration is copied and a new context is created from it, so only
        // lookups through the new context use the chosen locale, and the original context keeps
        // its own.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        if (config != null) {
            config.setLocale(locale);
        }

        context = context.createConfigurationContext(config);

        if (pristine == 1) {
            Iterable iterable = a_2.e(
                    new h_2(context.getString(R.string.mood_happy), R.drawable.p1_happy),
                    new h_2(context.getString(R.string.mood_loved), R.drawable.p1_loved),
                    new h_2(context.getString(R.string.mood_calm), R.drawable.p1_calm),
                    new h_2(context.getString(R.string.mood_excited), R.drawable.p1_excited),
                    new h_2(context.getString(R.string.mood_relaxed), R.drawable.p1_relaxed),
                    new h_2(context.getString(R.string.mood_angry), R.drawable.p1_angry),
                    new h_2(context.getString(R.string.mood_sad), R.drawable.p1_sad),
                    new h_2(context.getString(R.string.mood_sleepy), R.drawable.p1_sleepy)
            );
            // idx numbers the entries 0 to 7 in iteration order and is passed as the first
            // SetMoodModel argument; each pair's b field supplies the label and c the drawable id.
            int idx = 0;
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                h_2 intentExtra = (h_2) iterator.next();
                _moodSetList.add(new SetMoodModel(idx, ((Number) intentExtra.c).intValue(), pristine, (String) intentExtra.b, false));
                idx++;
            }
        } else if (pristine == 2) {
            Iterable iterable = a_2.e(
                    new h_2(context.getString(R.string.mood_happy), R.drawable.p2_happy),
                    new h_2(context.getString(R.string.mood_loved), R.drawable.p2_loved),
                    new h_2(context.getString(R.string.mood_calm), R.drawable.p2_calm),
                    new h_2(context.getString(R.string.mood_excited), R.drawable.p2_excited),
                    new h_2(context.getString(R.string.mood_relaxed), R.drawable.p2_relaxed),
                    new h_2(context.getString(R.string.mood_angry), R.drawable.p2_angry),
                    new h_2(context.getString(R.string.mood_sad), R.drawable.p2_sad),
                    new h_2(context.getString(R.string.mood_sleepy), R.drawable.p2_sleepy)
            );

            // Same construction as pack 1, using the p2 drawables.
            int idx = 0;
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                h_2 intentExtra = (h_2) iterator.next();
                _moodSetList.add(new SetMoodModel(idx, ((Number) intentExtra.c).intValue(), pristine, (String) intentExtra.b, false));
                idx++;
            }
        } else if (pristine == 3) {
            Iterable iterable = a_2.e(
                    new h_2(context.getString(R.string.mood_happy), R.drawable.p3_happy),
                    new h_2(context.getString(R.string.mood_loved), R.drawable.p3_loved),
                    new h_2(context.getString(R.string.mood_calm), R.drawable.p3_calm),
                    new h_2(context.getString(R.string.mood_excited), R.drawable.p3_excited),
                    new h_2(context.getString(R.string.mood_relaxed), R.drawable.p3_relaxed),
                    new h_2(context.getString(R.string.mood_angry), R.drawable.p3_angry),
                    new h_2(context.getString(R.string.mood_sad), R.drawable.p3_sad),
                    new h_2(context.getString(R.string.mood_sleepy), R.drawable.p3_sleepy)
            );
            // Same again with the p3 drawables; pristine is passed into each model as its third
            // argument.
            int idx = 0;
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                h_2 intentExtra = (h_2) iterator.next();
                _moodSetList.add(new SetMoodModel(idx, ((Number) intentExtra.c).intValue(), pristine, (String) intentExtra.b, false));
                idx++;
            }
        }

        // Empty for any pristine outside 1 to 3, never null.
        return _moodSetList;
    }
}
