/*
 * Holds values for WorkerManagerForGoogleDrive.runSync across suspension: an iterator, a list, a
 * current name, a worker, an index, a count and a label. invokeSuspend stores the resume value in
 * result and calls runSync again with this object.
 */
package app.drive.work;

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;

import coroutines.ContinuationImpl;

public final class DriveSyncContinuation extends ContinuationImpl {
    public Iterator iterator;
    public String currentName;
    public ArrayList items;
    public WorkerManagerForGoogleDrive savedWorker;
    public int index;
    public int count;
    public Object result;
    public final WorkerManagerForGoogleDrive owner;
    public int label;

    public DriveSyncContinuation(
            WorkerManagerForGoogleDrive workerManagerForGoogleDrive, Continuation continuation) {
        super(continuation);
        this.owner = workerManagerForGoogleDrive;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit before re-entering runSync, e.g. label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return WorkerManagerForGoogleDrive.runSync(this.owner, null, this);
    }
}
