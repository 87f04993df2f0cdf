/*
 * Combines an order list with a boolean into one ItemsPrepared list and puts the order-type switch
 * item in front when the boolean is true. invoke copies both values into a fresh instance and runs
 * invokeSuspend immediately, which never suspends.
 */
package app.navigation.effects;

import cz.pridador.base.api.order.api.model.data.OrderListViewData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class OrderTypeCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List orders;
    public boolean reload;

    /**
     * The arity comes from the caller; invoke always passes 3, for two values plus the
     * continuation.
     */
    public OrderTypeCombiner(int i7, Continuation continuation) {
        super(i7, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OrderTypeCombiner orderTypeCombiner = new OrderTypeCombiner(3, (Continuation) obj3);
        orderTypeCombiner.orders = (List) obj;
        // Unboxing throws NullPointerException if the flag arrives as null.
        orderTypeCombiner.reload = ((Boolean) obj2).booleanValue();
        return orderTypeCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        List list2 = this.orders;
        boolean z = this.reload;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List listK = CollectionsKt.listOf(OrderListViewData.OrderTypeSwitch.INSTANCE);
        // Despite its name, reload decides only whether the switch item is shown.
        if (!z) {
            listK = null;
        }
        // Example: orders [A, B] with reload true gives [OrderTypeSwitch, A, B]; with false it
        // gives [A, B].
        list = CollectionsKt.flatten((List) CollectionsKt.listOfNotNull(new List[]{listK, list2}));
        return new ItemsPrepared(list);
    }
}
