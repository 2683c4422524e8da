/*
 * Coroutine body that creates one new file in Google Drive. It holds the owning
 * DriveBackupService, the file metadata and the media content, and when run it issues a blocking
 * create call through that service's drive client and returns the resulting File. create copies
 * the captured values into a fresh instance for each new continuation, and invoke chains create
 * with invokeSuspend.
 */
package app.drive;

import kotlinx.coroutines.CoroutineScope;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;

import gd.w_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import td.p_2;

public final class CreateFile extends SuspendLambda implements p_2 {
    public final DriveBackupService this$0;
    public final File $metadata;
    public final FileContent $mediaContent;

    public CreateFile(DriveBackupService repository, File metadata, FileContent mediaContent, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
        this.$metadata = metadata;
        this.$mediaContent = mediaContent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.$metadata;
        FileContent fileContent = this.$mediaContent;
        return new CreateFile(this.this$0, file, fileContent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
            h.a_2.k0(obj);
            // execute() blocks the calling thread until the upload finishes. The File it returns
            // is parsed from the server's response, not the metadata object passed in.
            return this.this$0.drive.files().create(this.$metadata, this.$mediaContent).execute();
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
