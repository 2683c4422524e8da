/*
 * Callback used by BackgroundTabFragment in two roles, picked by kind. Kind 0 runs with the host
 * Activity: it reads the fragment arguments, wires the list adapter and its click handler, and
 * passes ObserveSelectionCoroutine and BgStateCollector to a_2.P with the fragment's lifecycle
 * scope. ObserveSelectionCoroutine then registers kinds 1 to 3 against the view model's states, so
 * each update map is scanned for BackgroundBottomSheet.selectedBackground and a freshly built item
 * list, with that index marked, is submitted to the adapter.
 */
package app.diary.background;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentBackgroundViewPagerBinding;
import app.filepicker.PickerClickHandler;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import h.a_2;

import java.util.Map;

import na.k_2;

import kotlin.jvm.functions.Function1;

public final class BackgroundLookupAction implements Function1 {
    public final int kind;
    public final BackgroundTabFragment owner;

    public BackgroundLookupAction(int kind, BackgroundTabFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 sets up the list; kinds 1-3 mark the selected background in the image, color and gradient lists
    @Override
    public final Object invoke(Object value) {
        Unit unitResult = Unit.INSTANCE;
        int kind = this.kind;
        BackgroundTabFragment backgroundTabFragment = this.owner;
        // Shared default: -1 means the position argument is absent or, in the map kinds, that no
        // entry matches the current selection.
        int selectedIndex = -1;
        int entryIndex = 0;
        switch (kind) {
            case 0:
                Activity activity = (Activity) value;
                int defaultPosition = BackgroundTabFragment.DEFAULT_POSITION;
                k_2.r(backgroundTabFragment, "this$0");
                k_2.r(activity, "it");
                BaseBundle bundle = backgroundTabFragment.getArguments();
                if (bundle != null) {
                    selectedIndex = bundle.getInt("position", -1);
                }
                // pendingIndex holds the tab type (0 image, 1 color, otherwise gradient) and is
                // set here, before the coroutines below are launched, because
                // ObserveSelectionCoroutine and BackgroundPickAction branch on it.
                backgroundTabFragment.pendingIndex = selectedIndex;
                BaseBundle bundle2 = backgroundTabFragment.getArguments();
                backgroundTabFragment.locked = bundle2 != null ? bundle2.getBoolean("isSubscribed", false) : false;
                FragmentBackgroundViewPagerBinding binding = backgroundTabFragment.binding;
                // The adapter is attached only when the view binding exists; the click listener
                // and coroutines below are set up either way.
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(backgroundTabFragment.getBgListAdapter());
                    }
                }
                backgroundTabFragment.getBgListAdapter().setClickListener(new PickerClickHandler(backgroundTabFragment, 5));
                a_2.P(LifecycleOwnerKt.getLifecycleScope(backgroundTabFragment), null, 0, new ObserveSelectionCoroutine(backgroundTabFragment, null), 3);
                a_2.P(LifecycleOwnerKt.getLifecycleScope(backgroundTabFragment), null, 0, new BgStateCollector(backgroundTabFragment), 3);
                return unitResult;
            case 1:
                // The index counts entries in the map's iteration order and the first key equal to
                // selectedBackground wins, e.g. keys a, b, c with selection b gives 1.
                for (Object element : ((Map) value).entrySet()) {
                    if (entryIndex < 0) {
                        a_2.j0();
                        throw null;
                    }
                    if (k_2.j(((Map.Entry) element).getKey(), BackgroundBottomSheet.selectedBackground)) {
                        selectedIndex = entryIndex;
                        break;
                    }
                    entryIndex++;
                }
                backgroundTabFragment.getBgListAdapter().submitList(backgroundTabFragment.buildImageItems(selectedIndex));
                return unitResult;
            case 2:
                for (Object element : ((Map) value).entrySet()) {
                    if (entryIndex < 0) {
                        a_2.j0();
                        throw null;
                    }
                    Map.Entry entry = (Map.Entry) element;
                    try {
                        // Color keys are numbers, so selectedBackground is parsed for each entry;
                        // selection "5" with keys 3, 5, 7 gives 1. If it is not numeric, every
                        // parse fails, each entry is skipped and the index stays -1.
                        if (((Number) entry.getKey()).intValue() == Integer.parseInt(BackgroundBottomSheet.selectedBackground)) {
                            selectedIndex = entryIndex;
                            break;
                        }
                        entryIndex++;
                    } catch (NumberFormatException ignored) {
                        entryIndex++;
                    }
                }
                backgroundTabFragment.getBgListAdapter().submitList(backgroundTabFragment.buildColorItems(selectedIndex));
                return unitResult;
            default:
                for (Object element : ((Map) value).entrySet()) {
                    if (entryIndex < 0) {
                        a_2.j0();
                        throw null;
                    }
                    if (k_2.j(((Map.Entry) element).getKey(), BackgroundBottomSheet.selectedBackground)) {
                        selectedIndex = entryIndex;
                        break;
                    }
                    entryIndex++;
                }
                backgroundTabFragment.getBgListAdapter().submitList(backgroundTabFragment.buildGradientItems(selectedIndex));
                return unitResult;
        }
    }
}
