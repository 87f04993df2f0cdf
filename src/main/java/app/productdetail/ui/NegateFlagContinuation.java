/*
 * Implements a suspending boolean-to-boolean function for the Kotlin coroutine runtime, with one
 * class serving six kinds. Calling invoke with a Boolean and a continuation builds a fresh
 * instance through create, which copies the Boolean into value, and then runs invokeSuspend on it
 * at once. That step returns the flipped value for kinds 0 to 4 and the unchanged value for any
 * other kind. No path suspends, so the result comes back directly from invoke rather than through
 * the continuation.
 */
package app.productdetail.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Suspend lambda returning its boolean argument, negated for kinds 0 to 4.
public final class NegateFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copies that create returns; on the instance that invoke is called on it is
     * never read.
     */
    public boolean value;
    public final int kind;

    public NegateFlagContinuation(int arity, int kind, Continuation continuation) {
        // Each create call passes arity 2, matching invoke's two parameters: the Boolean and the
        // continuation.
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                NegateFlagContinuation copy = new NegateFlagContinuation(2, 0, continuation);
                // The argument must be a Boolean; another type makes the cast throw
                // ClassCastException, and null makes the unboxing throw NullPointerException.
                copy.value = ((Boolean) obj).booleanValue();
                return copy;
            }
            case 1: {
                NegateFlagContinuation copy = new NegateFlagContinuation(2, 1, continuation);
                copy.value = ((Boolean) obj).booleanValue();
                return copy;
            }
            case 2: {
                NegateFlagContinuation copy = new NegateFlagContinuation(2, 2, continuation);
                copy.value = ((Boolean) obj).booleanValue();
                return copy;
            }
            case 3: {
                NegateFlagContinuation copy = new NegateFlagContinuation(2, 3, continuation);
                copy.value = ((Boolean) obj).booleanValue();
                return copy;
            }
            case 4: {
                NegateFlagContinuation copy = new NegateFlagContinuation(2, 4, continuation);
                copy.value = ((Boolean) obj).booleanValue();
                return copy;
            }
            // Any kind outside 0 to 4 yields a copy with kind 5, so an instance of kind 9 produces
            // a kind-5 copy; both take the pass-through branch in invokeSuspend.
            default: {
                NegateFlagContinuation copy = new NegateFlagContinuation(2, 5, continuation);
                copy.value = ((Boolean) obj).booleanValue();
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Unboxes and reboxes the argument, so a non-Boolean fails here, before create runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((NegateFlagContinuation) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((NegateFlagContinuation) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((NegateFlagContinuation) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((NegateFlagContinuation) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((NegateFlagContinuation) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((NegateFlagContinuation) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        boolean z = this.value;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Rethrows only if obj carries a failed Result; invoke always passes
                // Unit.INSTANCE, so on that path it returns normally.
                kotlin.ResultKt.throwOnFailure(obj);
                // Example: value true gives false for kinds 0 to 4.
                return Boolean.valueOf(!z);
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                // Example: value true stays true for kind 5.
                return Boolean.valueOf(z);
        }
    }
}
