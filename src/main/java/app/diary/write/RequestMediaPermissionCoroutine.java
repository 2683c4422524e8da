/*
 * Coroutine body that opens the fragment's image picker when the media permission for the running
 * Android version is already granted. Otherwise it requests permissions through Dexter, with the
 * fragment as the listener. API 34 and later check READ_MEDIA_VISUAL_USER_SELECTED, API 33 checks
 * READ_MEDIA_IMAGES, and older versions need both external storage permissions. A missing activity
 * counts as not granted and leads to the request path.
 */
package app.diary.write;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import com.karumi.dexter.Dexter;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import common.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.ArityLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import function.Function2;

public final class RequestMediaPermissionCoroutine extends ArityLambdaImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final WriteDiaryFragment2 fragment;

    public RequestMediaPermissionCoroutine(WriteDiaryFragment2 writeDiaryFragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = writeDiaryFragment2;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        return new RequestMediaPermissionCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RequestMediaPermissionCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(p1);
        int i2 = WriteDiaryFragment2.counter;
        int storageveriosn = Build.VERSION.SDK_INT;
        WriteDiaryFragment2 writeDiaryFragment2 = this.fragment;
        if (storageveriosn >= 34) {
            FragmentActivity activity = writeDiaryFragment2.getActivity();
            // 0 is PackageManager.PERMISSION_GRANTED. On API 34, holding only the user-selected
            // permission is enough to open the picker without asking again.
            if (activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                writeDiaryFragment2.openImagePicker();
                return Unit.INSTANCE;
            }
        } else if (storageveriosn >= 33) {
            FragmentActivity activity2 = writeDiaryFragment2.getActivity();
            if (activity2 != null && ContextCompat.checkSelfPermission(activity2, "android.permission.READ_MEDIA_IMAGES") == 0) {
                writeDiaryFragment2.openImagePicker();
                return Unit.INSTANCE;
            }
        } else {
            FragmentActivity activity3 = writeDiaryFragment2.getActivity();
            // Both storage permissions must be granted; if either is missing, control falls
            // through to the request below.
            if (activity3 != null && ContextCompat.checkSelfPermission(activity3, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                FragmentActivity activity4 = writeDiaryFragment2.getActivity();
                if (activity4 != null && ContextCompat.checkSelfPermission(activity4, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    writeDiaryFragment2.openImagePicker();
                    return Unit.INSTANCE;
                }
            }
        }
        // The request set is wider than the check: on API 34 both READ_MEDIA_IMAGES and
        // READ_MEDIA_VISUAL_USER_SELECTED are requested, though only the latter was checked.
        if (storageveriosn >= 34) {
            // onSameThread delivers Dexter's callbacks on the calling thread. The grant result
            // reaches the fragment's listener methods, not this coroutine, which returns right
            // after check.
            Dexter.withContext(writeDiaryFragment2.getContext()).withPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED").withListener(writeDiaryFragment2).onSameThread().check();
        } else {
            if (storageveriosn >= 33) {
                Dexter.withContext(writeDiaryFragment2.getContext()).withPermissions("android.permission.READ_MEDIA_IMAGES").withListener(writeDiaryFragment2).onSameThread().check();
            } else {
                Dexter.withContext(writeDiaryFragment2.getContext()).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(writeDiaryFragment2).onSameThread().check();
            }
        }
        return Unit.INSTANCE;
    }
}
