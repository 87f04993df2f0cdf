/*
 * Holds the resumption state of a suspended PersonalDataIntentCollector.emit call: result keeps
 * the value the coroutine resumed with, and invokeSuspend re-enters emit with this object and a
 * null value.
 */
package app.mapper.intents;

import app.personaldata.PersonalDataIntentCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final PersonalDataIntentCollector collector;

    public ContinuationE(PersonalDataIntentCollector personalDataIntentCollector, Continuation completion) {
        super(completion);
        this.collector = personalDataIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
