/*
 * Saves the locals of a suspended DiaryImageRepository.syncDiaryEntries call (loader, items,
 * iterator, pending), along with the resume value and the state label. invokeSuspend stores the
 * resume value and re-enters syncDiaryEntries with this same object, so that call can carry on
 * from where it stopped.
 */
package app.diary.repository;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

public final class LoadConfigContinuation extends ContinuationImpl {
    public DiaryImageRepository loader;
    public Iterable items;
    public Iterator iterator;
    public Object pending;
    public Object result;
    public int label;
    public final DiaryImageRepository this$0;

    public LoadConfigContinuation(DiaryImageRepository owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        return this.this$0.syncDiaryEntries(this);
    }
}
