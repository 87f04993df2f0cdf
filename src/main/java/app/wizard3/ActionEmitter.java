/*
 * Singleton flow collector that runs each emitted value as a no-argument function and completes at
 * once with Unit, never suspending.
 */
package app.wizard3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ActionEmitter implements FlowCollector {
    public static final ActionEmitter INSTANCE = new ActionEmitter();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((Function0)value).invoke();
        return Unit.INSTANCE;
    }
}
