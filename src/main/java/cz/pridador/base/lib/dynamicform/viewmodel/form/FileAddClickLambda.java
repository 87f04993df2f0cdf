/*
 * Suspend lambda of three arguments that takes two event pairs; invoke copies them into a fresh
 * instance and runs invokeSuspend at once with Unit.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.form;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Every path of this lambda ends in an exception.
public final class FileAddClickLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair event;
    public Pair onAddFileClicked;

    public FileAddClickLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object event, Object onAddFileClicked, Object continuation) {
        // The fresh instance keeps each call's pairs apart from those of other calls.
        FileAddClickLambda fileAddClickLambda = new FileAddClickLambda(3, (Continuation<Object>) continuation);
        fileAddClickLambda.event = (Pair) event;
        fileAddClickLambda.onAddFileClicked = (Pair) onAddFileClicked;
        fileAddClickLambda.invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair event = this.event;
        Pair onAddFileClicked = this.onAddFileClicked;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With Unit as the result, throwOnFailure does not throw.
        kotlin.ResultKt.throwOnFailure(result);
        // A null first element in the event pair selects the branch that reads the
        // OnAddFileClicked value from the other pair; any non-null first element goes to the
        // ClassCastException below.
        if (event.getFirst() == null) {
            ((DynamicFormIntent.OnAddFileClicked) onAddFileClicked.getFirst()).getValue();
            throw null;
        }
        throw new ClassCastException();
    }

    public FileAddClickLambda(int arity, Continuation<Object> continuation) {
        super(arity, continuation);
    }
}
