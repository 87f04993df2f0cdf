/*
 * Suspend lambda that merges five values into one CombinedDeliveryPaymentInfo. invoke copies the
 * values into a fresh instance bound to the sixth argument, the continuation, and invokeSuspend
 * builds the result at once without suspending.
 */
package app.deliverypayment2;

import cz.pridador.base.lib.deliverypayment.model.data.group.SelectedDeliveryPayment;
import cz.pridador.base.utils.repository.model.data.ResourceState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class StateCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public SelectedDeliveryPayment selected;
    public ResourceState associationsState;
    public ResourceState itemsState;
    public ResourceState groupsState;
    public ResourceState deliveryState;

    public StateCombiner(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        StateCombiner stateCombiner = new StateCombiner((Continuation) obj6);
        // The argument order is delivery, groups, selected, associations, items, which is the
        // order the CombinedDeliveryPaymentInfo constructor receives them in. Only the third
        // argument has a different type, so two swapped ResourceState arguments raise no error at
        // runtime.
        stateCombiner.deliveryState = (ResourceState) obj;
        stateCombiner.groupsState = (ResourceState) obj2;
        stateCombiner.selected = (SelectedDeliveryPayment) obj3;
        stateCombiner.associationsState = (ResourceState) obj4;
        stateCombiner.itemsState = (ResourceState) obj5;
        return stateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Fields can be null if the inputs were, and no check is made here.
        return new CombinedDeliveryPaymentInfo(deliveryState, groupsState, selected, associationsState, itemsState);
    }
}
