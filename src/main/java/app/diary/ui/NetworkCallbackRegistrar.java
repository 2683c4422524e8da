/*
 * A coroutine body that registers DiaryFragment for network changes. It builds a request for
 * networks with internet capability and creates an AppConstants callback with kind 2. It then
 * stores the callback on the fragment and registers it with the fragment's ConnectivityManager. It
 * never suspends.
 */
package app.diary.ui;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import ads.AdUtilsKt;
import c3.AppConstants;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import td.Function2;

import com.torvavel.journal.ui.home.DiaryFragment;

import java.util.concurrent.ConcurrentHashMap;

public final class NetworkCallbackRegistrar extends SuspendLambda implements Function2 {

    public final DiaryFragment fragment;

    public NetworkCallbackRegistrar(DiaryFragment diaryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = diaryFragment;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the same fragment; the scope value is not stored.
        return new NetworkCallbackRegistrar(this.fragment, continuation);
    }

    @Override // td.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkCallbackRegistrar) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        int i = DiaryFragment.defaultFlags;
        DiaryFragment diaryFragment = this.fragment;
        diaryFragment.getClass();
        // Capability 12 is NET_CAPABILITY_INTERNET, so only networks that report internet access
        // match.
        NetworkRequest build = new NetworkRequest.Builder().addCapability(12).build();
        AppConstants appConstants = new AppConstants(diaryFragment, 2);
        // Stored on the fragment before registration, so the fragment holds the same instance the
        // system calls back.
        diaryFragment.networkCallback = appConstants;
        ConnectivityManager connectivityManager = diaryFragment.connectivityManager;
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(build, appConstants);
        }
        // The flag is set whether or not a connectivityManager was available to register with.
        diaryFragment.isNetworkCallbackRegistered = true;
        ConcurrentHashMap concurrentHashMap = AdUtilsKt.pendingLoads;
        return Unit.INSTANCE;
    }
}
