/*
 * A two-argument suspend lambda that writes one fixed string from DeliveryFormStrings into a
 * Compose MutableState and finishes without suspending. The kind chooses the string: 0 the
 * destination question, 1 the address label, 2 the method label, 3 the date label, and anything
 * else the address delivery label. invoke builds a fresh instance through create and runs its body
 * at once. The shared stateHolder is the only state carried from one instance to the next.
 */
package app.delivery.ui;

import checkout.delivery.DeliveryFormStrings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * The state is shared with whoever created this lambda, and composables reading it are
     * recomposed after setValue changes it.
     */
    public final MutableState stateHolder;

    public StateUpdateCoroutine(MutableState stateHolder, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    /**
     * Ignores the value argument and copies only the state holder and kind into a new instance
     * bound to the given continuation. Kinds of 4 and above, and negative kinds, become 4, which
     * selects the same default string in invokeSuspend.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 0);
            case 1:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 1);
            case 2:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 2);
            case 3:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 3);
            default:
                return new StateUpdateCoroutine(this.stateHolder, continuation, 4);
        }
    }

    /**
     * The first argument must be a CoroutineScope and the second a Continuation, or the casts
     * throw. The value returned by invokeSuspend is discarded and Unit is returned, which matches
     * it because no branch suspends.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        switch (this.kind) {
            case 0: {
                StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                stateUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                stateUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                stateUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                stateUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateUpdateCoroutine stateUpdateCoroutine = (StateUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                stateUpdateCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if the resumed result is a failure, before the state is
                // touched, so a failed resumption leaves the state as it was.
                kotlin.ResultKt.throwOnFailure(result);
                this.stateHolder.setValue(DeliveryFormStrings.deliveryDestinationQuestion);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                this.stateHolder.setValue(DeliveryFormStrings.deliveryAddressLabel);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                this.stateHolder.setValue(DeliveryFormStrings.deliveryMethodLabel);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                this.stateHolder.setValue(DeliveryFormStrings.deliveryDateLabel);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Reached for kind 4 and for any other value outside 0 to 3.
                this.stateHolder.setValue(DeliveryFormStrings.addressDeliveryLabel);
                return Unit.INSTANCE;
            }
        }
    }
}
