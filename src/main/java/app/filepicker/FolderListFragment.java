/*
 * Shows the picker's folders in a grid. When the view is created, it attaches an adapter over the
 * shared folders list. It then either fills that list at once from the picker set or, if the
 * picker set has no images yet, passes a callback to loadImageFirst. Filling the list launches a
 * coroutine on the main dispatcher that refreshes the recycler view's empty state. Every such
 * coroutine runs in a scope built on one job, which onDestroy cancels.
 */
package app.filepicker;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.item.FolderItem;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import coroutinesapi.Dispatchers;
import kotlinx.coroutines.Job;

import common.CoroutineUtils;

import java.util.ArrayList;
import java.util.Collection;

import app.work.ContextUtils;

import imagepicker.adapter.MixedItemAdapter;

import pickerbase.BaseListFragment;

import app.picker.ErrorHandler;

import shared.AnalyticsHelper;
import na.Intrinsics;


public final class FolderListFragment extends BaseListFragment<FolderItem> {
    public static final int DEFAULT_MODE;
    /**
     * Set in onViewCreated; it is null before then, and the check there throws if it is still
     * unset.
     */
    public MixedItemAdapter adapter;
    /**
     * Created once per fragment in the constructor and cancelled in onDestroy.
     */
    public final Job glideRequests;
    /**
     * Added to the coroutine context of each refresh that loadFolders launches.
     */
    public final ErrorHandler folderLoader;
    /**
     * The backing list, shared with the adapter and returned by getItems. It is changed in place
     * and never replaced, so the adapter built in onViewCreated always sees the current contents.
     */
    public final ArrayList folders = new ArrayList();
    public final CoroutineScope scope;
    /**
     * Set in onViewCreated; RefreshFoldersContinuation reads it and throws if it is still null.
     */
    public EmptyRecyclerView recyclerView;

    static {
        DEFAULT_MODE = 0;
    }

    public FolderListFragment() {
        Job job;
        job = com.bumptech.glide.d_2.e();
        this.glideRequests = job;
        CoroutineDispatcher defaultContext = Dispatchers.defaultContext;
        MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        dispatcher.getClass();
        // The scope is the main dispatcher plus the job, so cancelling the job cancels every
        // coroutine launched in it.
        this.scope = AnalyticsHelper.createScope(ContextUtils.combine(dispatcher, job));
        this.folderLoader = new ErrorHandler(1);
    }

    @Override
    public final int getSpanCount() {
        // Read from the picker's UI settings on each call rather than cached.
        return PickerSet.INSTANCE.getSettingItem().getUiSetting().folderSpanCount;
    }

    @Override
    public final ArrayList getItems() {
        return this.folders;
    }

    /**
     * Folders are replaced, so calling this again lists every folder once.
     */
    public final void loadFolders() {
        this.folders.clear();
        this.folders.addAll((Collection) PickerSet.INSTANCE.getFolderList(""));
        CoroutineDispatcher defaultContext = Dispatchers.defaultContext;
        // The main dispatcher in this context makes the refresh run on the main thread, where
        // touching the view is allowed.
        CoroutineContext context = kotlinx.coroutines.Dispatchers.getMain().plus(this.folderLoader);
        // The folders are already filled above, so the launched coroutine only refreshes the
        // recycler view's empty state.
        CoroutineUtils.launch(this.scope, context, 0, new RefreshFoldersContinuation(this, null), 2);
    }

    @Override
    public final void onDestroy() {
        // Cancelled before the superclass teardown, so a pending refresh is stopped along with the
        // fragment.
        this.glideRequests.cancel(null);
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The adapter wraps the same list object that loadFolders clears and refills.
        this.adapter = new MixedItemAdapter(this.folders, 0);
        EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) view.findViewById(R.id.recyclerView);
        this.recyclerView = emptyRecyclerView;
        // findViewById returns null when the layout has no such id; that case throws here instead
        // of continuing with no view.
        if (emptyRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        MixedItemAdapter folderAdapter = this.adapter;
        if (folderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        emptyRecyclerView.setAdapter(folderAdapter);
        PickerSet pickerSet = PickerSet.INSTANCE;
        // With no images loaded yet, folders are not listed here. The work goes to loadImageFirst
        // with a callback, and nothing happens if the fragment has no activity.
        if (pickerSet.isEmptyList()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                pickerSet.loadImageFirst(activity, new androidx.activity.e_2(this, 6));
                return;
            }
            return;
        }
        // Images are already present, so folders are listed at once.
        loadFolders();
    }
}
