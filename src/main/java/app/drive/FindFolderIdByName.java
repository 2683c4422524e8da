/*
 * Coroutine body that finds a folder by exact name in the app's private Drive space and returns
 * its id. It escapes the name and builds a query limited to non-trashed folders with that name. It
 * then runs a blocking list call on the appDataFolder space and takes the first result's id, or an
 * empty string when there is none.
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

public final class FindFolderIdByName extends SuspendLambda implements p_2 {
    public final String $folderName;
    public final DriveBackupService this$0;

    public FindFolderIdByName(DriveBackupService repository, String folderName, Continuation completion) {
        super(2, completion);
        this.$folderName = folderName;
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String name = this.$folderName;
        return new FindFolderIdByName(this.this$0, name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindFolderIdByName) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
            h.a_2.k0(obj);
            // Escape the name so it cannot break out of the quoted query literal
            String escapedName = String.valueOf(this.$folderName).replace("\\", "\\\\").replace("'", "\\'");
            // The mimeType clause drops ordinary files and trashed=false drops trashed items, so a
            // folder with this name that sits in the trash is not returned.
            FileList fileList = this.this$0.drive.files().list().setSpaces("appDataFolder").setQ("mimeType='application/vnd.google-apps.folder' and name='" + escapedName + "' and trashed=false").execute();
            fileList.getFiles().size();
            if (fileList.getFiles() != null && fileList.getFiles().size() > 0) {
                List<File> files = fileList.getFiles();
                k_2.q(files, "getFiles(...)");
                Iterator<File> it = files.iterator();
                if (it.hasNext()) {
                    String id = it.next().getId();
                    k_2.q(id, "getId(...)");
                    return id;
                }
                return "";
            }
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
