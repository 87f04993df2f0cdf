package app.wizard3;

import app.flow3.FlowCollector;

import ke1.Function0;

import zd1.Continuation;

import ud1.Unit;

/**
 * Runs each emitted value as a Function0. A value of any other type fails the cast.
 */
public final class ActionEmitter implements FlowCollector {
    public static final ActionEmitter INSTANCE = new ActionEmitter();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((Function0)value).invoke();
        return Unit.INSTANCE;
    }
}
