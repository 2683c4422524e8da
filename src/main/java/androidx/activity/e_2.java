/*
 * Runs one of several unrelated Function0 bodies, picked by caseId, against target. Case 1 builds
 * a coroutine scope on the background dispatcher, case 2 launches a folder list refresh for the
 * picker dialog, case 5 refreshes the grid list's empty state and case 6 reloads the folder list.
 * Any other caseId throws IllegalStateException.
 */
package androidx.activity;

import app.filepicker.FolderListFragment;
import app.filepicker.ImageGridFragment;
import app.picker.FolderListRefresher;
import app.picker.ImagePickerDialog;
import common.CoroutineUtils;
import coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import shared.AnalyticsHelper;

/**
 * A lambda group (new e_2(target, caseId)); case 1: the billing wrapper's lazy background scope;
 * cases 2, 5, 6: the picker screens once their images are loaded (album sheet, folder grid, album
 * list).
 */
public final class e_2 implements Function0<Object> {
    public final Object target;
    public final int caseId;

    public e_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            case 1:
                return AnalyticsHelper.coroutineScope(Dispatchers.background);
            case 2: {
                ImagePickerDialog dialog = (ImagePickerDialog) target;
                // The refresh runs in the dialog's own scope, so it ends with that scope, on the
                // main dispatcher plus the dialog's errorHandler context.
                CoroutineUtils.launch(dialog.scope, kotlinx.coroutines.Dispatchers.getMain().plus(dialog.errorHandler), null, new FolderListRefresher(dialog, null), 2);
                return Unit.INSTANCE;
            }
            case 5: {
                ImageGridFragment fragment = (ImageGridFragment) target;
                // A grid whose list is not created yet is skipped; Unit is returned either way.
                if (fragment.recyclerView != null) {
                    fragment.recyclerView.updateEmptyState();
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((FolderListFragment) target).loadFolders();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("e_2 case " + caseId);
        }
    }
}
