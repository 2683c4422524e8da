/*
 * A flow collector that reacts to string values emitted to it, with type choosing the reaction.
 * Type 0 hides the subscription view when "subscribed" arrives. Any other type treats a non-empty
 * value as a diary's created time and checks the biometric status. It then posts a runnable to the
 * main looper, opens enrollment or security settings, or looks the diary up through the
 * WriteDiaryViewModel's repository and collects it with a DiaryFlowCollector. emit hands each
 * value to handleValue, which returns Unit or the coroutine suspension marker.
 */
package app.diary.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;
import com.torvavel.journal.ui.home.DiaryFragment;

import app.databinding.HomeFragmentBinding;
import app.diary.collect.DiaryFlowCollector;
import app.diary.lookup.CreatedTimeDiaryFlow;
import app.journal.support.AppUtils;
import data.AdPreferences;
import app.repository.query.FindDiaryLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class DiaryStateCollector implements FlowCollector {
    public final int type;
    public final DiaryFragment fragment;

    public DiaryStateCollector(DiaryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Returns Unit unless the lookup's collect suspends. In that case COROUTINE_SUSPENDED is
     * returned, so the caller suspends too and resumes through the continuation.
     */
    public final Object handleValue(String value, Continuation continuation) {
        Object result = Unit.INSTANCE;
        int type = this.type;
        DiaryFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // hide the subscription view once the user has subscribed
                if (na.k_2.j(value, "subscribed")) {
                    HomeFragmentBinding binding = fragment.binding;
                    // A null binding or view means there is nothing to hide, and the value is
                    // ignored.
                    if (binding != null) {
                        View view = binding.subscribeView;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
                return result;
            default:
                // the value is the created time of a locked diary to open
                if (!na.k_2.j(value, "")) {
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity is null when the fragment is detached, and nothing happens then.
                    if (activity != null) {
                        int status = AppUtils.getBiometricStatus(activity);
                        if (status == 0) {
                            new Handler(Looper.getMainLooper()).post(new com.applovin.impl.sdk.DispatchingRunnable(4, activity, fragment));
                        } else if (status == 2) {
                            int sdk = Build.VERSION.SDK_INT;
                            if (sdk >= 30) {
                                fragment.startActivityForResult(new Intent("android.settings.BIOMETRIC_ENROLL"), 11223344);
                            } else {
                                try {
                                    fragment.startActivity(sdk >= 28 ? new Intent("android.settings.FINGERPRINT_ENROLL")
                                            : new Intent("android.settings.SECURITY_SETTINGS"));
                                } catch (SecurityException | ActivityNotFoundException e) {
                                    fragment.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                                }
                            }
                        } else if (status == 1) {
                            WriteDiaryViewModel model = fragment.getWriteDiaryViewModel();
                            // Long.parseLong throws NumberFormatException for a non-numeric value;
                            // "12345" becomes 12345L.
                            long createdTime = Long.parseLong(value);
                            AdPreferences repository = model.repository;
                            FindDiaryLambda query = new FindDiaryLambda(repository, createdTime, null);
                            // The continuation is passed on, so the lookup can suspend this emit
                            // call instead of blocking.
                            Object collected = new CreatedTimeDiaryFlow(query).collect(new DiaryFlowCollector(4, activity, fragment), continuation);
                            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                result = collected;
                            }
                        }
                    }
                }
                return result;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both branches call handleValue, and the cast throws ClassCastException if a non-String
        // value is emitted.
        switch (type) {
            case 0:
                return handleValue((String) value, continuation);
            default:
                return handleValue((String) value, continuation);
        }
    }
}
