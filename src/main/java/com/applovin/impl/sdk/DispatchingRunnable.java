package com.applovin.impl.sdk;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.torvavel.journal.R;

import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;
import com.torvavel.journal.ui.home.DiaryFragment;
import com.torvavel.journal.ui.home.DiarySearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;

import app.databinding.SearchBinding;
import app.diary.write.WriteDiaryFragment2;
import app.journal.support.CommonUtilsKt;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runnable posted by the project's listeners; {@code kind} selects the work. Kind 6: the debounced
 * search of DiarySearchActivity, filtering the loaded diaries by the typed text. Kind 3: the diary
 * editor's images, shown full screen. Kind 4: the home screen tells the user that biometric unlock
 * is not available on this device.
 */
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchingRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            // Hands the editor's id-to-image map to the full-screen viewer, which collects diaryEvents.
            WriteDiaryViewModel viewModel = ((WriteDiaryFragment2) target).getViewModel();
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (Function2) (scope, continuation) -> viewModel.diaryEvents.emit(arg, (Continuation) continuation), 3);
        } else if (kind == 4) {
            FragmentActivity activity = (FragmentActivity) target;
            CommonUtilsKt.showToast(activity, ((DiaryFragment) arg).getString(R.string.editor_biometric_unavailable));
        } else if (kind == 6) {
            DiarySearchActivity activity = (DiarySearchActivity) target;
            activity.pending = false;
            String query = String.valueOf((Editable) arg).trim().toLowerCase(Locale.ROOT);
            SearchBinding binding = activity.getBinding();
            if (query.isEmpty()) {
                binding.formLayout.setVisibility(View.GONE);
                return;
            }
            // Matches the title or the entry text (as the rows show it, without the markup), ignoring case.
            List<DiaryWithImagesModel> found = new ArrayList<>();
            for (DiaryWithImagesModel item : activity.getDiaryAdapter().items) {
                if (item.getDairy().getTitle().toLowerCase(Locale.ROOT).contains(query)
                        || Jsoup.parse(item.getDairy().getHtml()).text().toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(item);
                }
            }
            activity.getDiaryAdapter().a(found);
            binding.formLayout.setVisibility(View.VISIBLE);
        }
    }
}
