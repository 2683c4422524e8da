/*
 * Holds the suspended state of AdDataSource.loadAds, with label and result recording where it
 * stopped and what it was resumed with.
 */
package app.diary.lookup;

import kd.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiarySyncContinuation extends ContinuationImpl {
    public AdDataSource callback;
    public Object result;
    public int label;
    public final AdDataSource owner;


    public DiarySyncContinuation(AdDataSource viewModel, e_2 continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit makes label negative while keeping its low bits. The continuation
        // then re-enters loadAds with itself.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAds(this);
    }
}
