/*
 * Static one-line wrappers over Android framework calls. They cover notification channel setup,
 * broadcast receiver registration with explicit flags or a permission, audio focus request
 * builders and abandonment, a one-shot vibration, and focus on a NumberPicker. Each method only
 * forwards its arguments.
 */
package app.swipe;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;

import android.content.BroadcastReceiver;
import com.torvavel.journal.core.utility.NumberPicker;
import common.PrivateBroadcastReceiver;

public abstract class AndroidHelpers {
    public static void doNothing() {
    }

    public static void setLightColorMagenta(NotificationChannel notificationChannel) {
        // Passes a fixed packed color int, which takes effect only when lights are also enabled on
        // the channel, as enableChannelLights does.
        notificationChannel.setLightColor(-65281);
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // The caller's flags reach the registerReceiver overload that takes a flags argument
        // unchanged.
        context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static void enableChannelVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel createSyncChannel() {
        // "Syncing" is the channel id that notifications must name to post here, and the second
        // string is the name users see.
        return new NotificationChannel("Syncing", "Diary Data Syncing", 4);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static VibrationEffect createShortVibration() {
        // Builds a one-shot effect lasting 100 milliseconds; the second argument is the amplitude.
        return VibrationEffect.createOneShot(100L, -1);
    }

    public static void doNothingStub() {
    }

    public static void enableChannelLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only broadcasters holding the named permission can deliver to this receiver. The null
        // handler means onReceive runs on the process's main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void registerPrivateReceiver(Context context, PrivateBroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The flags value is fixed here instead of coming from the caller, unlike in
        // registerReceiverWithFlags.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // Focus is released for the same request object that gained it, so the request built
        // earlier must be kept until this call.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void enableFocus(NumberPicker numberPicker) {
        numberPicker.setFocusable(1);
    }
}
