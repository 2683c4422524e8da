/*
 * Continuation object for DriveBackupService.collectFolderEntries. It keeps the repository, a
 * label and saved values between suspensions, and on resumption it stores the result and re-enters
 * that method with itself.
 */
package app.drive;

import java.io.Serializable;

import kd.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final DriveBackupService repository;
    public Object result;
    public DriveBackupService savedRepository;
    public Object savedArg;
    public Serializable savedContent;
    public Object savedFile;
    public int label;

    public RepositoryContinuation(DriveBackupService repository, e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        this.result = objResult;
        // Sets the sign bit of label before re-entering; the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.repository.collectFolderEntries(null, null, this);
    }
}
