/*
 * Suspension frame for IntentEffectCollector.emit. It holds the collector, the resumed value in
 * result, and label, which records where emit continues.
 */
package app.newsinfo.viewmodel;

import app.box2box.navigation.IntentEffectCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DetailEmitState extends ContinuationImpl {
    public final IntentEffectCollector owner;
    public Object result;
    public int label;

    public DetailEmitState(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes this frame back to emit so the collector resumes rather than starting a new
        // emission.
        return this.owner.emit(null, this);
    }
}
