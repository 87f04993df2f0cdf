/*
 * Runs a stored Function0 as a coroutine body that never suspends, with six variants chosen by
 * kind. Kind 0 posts the action to the main looper and finishes at once, while every other kind
 * calls the action inline on the coroutine's thread. create copies the action into a new instance
 * bound to a fresh continuation, and invoke chains create with invokeSuspend(Unit), so each start
 * runs on its own instance.
 */
package app.deliverypayment.ui;

import android.os.Handler;
import android.os.Looper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainThreadPostLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 4 survive create unchanged; any other value is copied as 5, which takes the
     * default branch everywhere.
     */
    public final int kind;
    public final Function0 action;

    public MainThreadPostLambda(Function0 function0, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the action and the kind carry over to the copy.
        switch (this.kind) {
            case 0:
                return new MainThreadPostLambda(this.action, continuation, 0);
            case 1:
                return new MainThreadPostLambda(this.action, continuation, 1);
            case 2:
                return new MainThreadPostLambda(this.action, continuation, 2);
            case 3:
                return new MainThreadPostLambda(this.action, continuation, 3);
            case 4:
                return new MainThreadPostLambda(this.action, continuation, 4);
            default:
                return new MainThreadPostLambda(this.action, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches are identical; obj must be a CoroutineScope or null and obj2 a
        // Continuation, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                return ((MainThreadPostLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MainThreadPostLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MainThreadPostLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MainThreadPostLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MainThreadPostLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MainThreadPostLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        switch (i) {
        case 0:
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failed Result; the Unit passed by
            // invoke always gets through.
            ResultKt.throwOnFailure(obj);
            // Runs the action on the main thread instead of the caller's.
            new Handler(Looper.getMainLooper()).post(function0::invoke);
            return unit;
        case 1:

            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Runs synchronously, so an exception from the action propagates out of invokeSuspend
            // into the coroutine.
            function0.invoke();
            return unit;
        case 2:

            CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            function0.invoke();
            return unit;
        case 3:
            CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            function0.invoke();
            return unit;
        case 4:
            CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            function0.invoke();
            return unit;
        default:

            CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            function0.invoke();
            return unit;
        }
    }
}
