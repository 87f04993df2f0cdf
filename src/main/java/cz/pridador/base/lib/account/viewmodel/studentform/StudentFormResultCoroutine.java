package cz.pridador.base.lib.account.viewmodel.studentform;

import app.delivery.reducer.StudentFormViewState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.account.navigation.model.UserStudentCard;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.marker3.CollectorScope;

// Pairs the state of the first event with the result receiver of the initializing intent.
public final class StudentFormResultCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the state event; its state must be a StudentFormViewState.
     */
    public IntentEvent payloadEvent;
    /**
     * Holds the event whose intent must be StudentFormIntent.OnViewInitialized.
     */
    public IntentEvent intentEvent;

    public StudentFormResultCoroutine() {
        super(3, null);
    }

    public StudentFormResultCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Argument order matters: the first is the state event, the second the initializing
        // intent event.
        IntentEvent intentEvent = (IntentEvent) obj;
        IntentEvent intentEvent2 = (IntentEvent) obj2;
        Continuation continuation = (Continuation) obj3;
        StudentFormResultCoroutine studentFormResultCoroutine = new StudentFormResultCoroutine(3, continuation);
        studentFormResultCoroutine.payloadEvent = intentEvent;
        studentFormResultCoroutine.intentEvent = intentEvent2;
        return studentFormResultCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntentEvent intentEvent = this.payloadEvent;
        IntentEvent intentEvent2 = this.intentEvent;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A state of any other type throws ClassCastException.
        StudentFormViewState payloadState = (StudentFormViewState) intentEvent.state;
        // Throws ClassCastException if the second event's intent is not OnViewInitialized.
        CollectorScope<UserStudentCard> resultReceiver = ((StudentFormIntent.OnViewInitialized) intentEvent2.intent).getParams()
                .getResultReceiver();
        return new IntentEvent(payloadState, resultReceiver);
    }
}
