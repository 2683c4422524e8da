/*
 * Coroutine body that looks up a file in the app's private Drive space by a caller-supplied query
 * and returns the id of the first match. It runs a blocking files().list() call with the query
 * string and the appDataFolder space, then reads the first entry of the returned list. An empty
 * string stands for no match, so callers must test for it rather than for null.
 */
package app.drive;

import kotlinx.coroutines.CoroutineScope;

import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import gd.w_2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import na.k_2;

import td.p_2;

public final class FindFileIdByQuery extends SuspendLambda implements p_2 {
    public final DriveBackupService this$0;
    public final String val$query;

    public FindFileIdByQuery(DriveBackupService repository, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
        this.val$query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindFileIdByQuery(this.this$0, this.val$query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindFileIdByQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
            h.a_2.k0(obj);
            // The query string goes to setQ exactly as given. The appDataFolder space limits
            // results to files this app stored in its hidden app data folder.
            FileList fileList = this.this$0.drive.files().list().setQ(this.val$query).setSpaces("appDataFolder").execute();
            List<File> files = fileList.getFiles();
            k_2.q(files, "getFiles(...)");
            if (!files.isEmpty()) {
                List<File> files2 = fileList.getFiles();
                k_2.q(files2, "getFiles(...)");
                Iterator<File> it = files2.iterator();
                if (it.hasNext()) {
                    String id = it.next().getId();
                    k_2.q(id, "getId(...)");
                    return id;
                }
            }
            // Reached when the list is empty, for example when the query matches nothing.
            return "";
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from the blocking Drive call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
