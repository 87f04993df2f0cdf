/*
 * Builds a QuickOrderPaymentSelected from two Pairs. invoke binds the first as the selection
 * holder and the second as the intent holder on a fresh instance, then runs invokeSuspend at once.
 * The params come from the QuickOrderIntent.OnViewInitialized in the second Pair. The payment
 * method id and the stored payment token id come from the QuickOrderIntent.OnPaymentSelected in
 * the first.
 */
package cz.pridador.base.lib.payment.viewmodel.quickorder;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.quickorder.payment.QuickOrderPaymentSelected;

public final class BuildQuickOrderPaymentEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair selectionHolder;
    public Pair intentHolder;

    public BuildQuickOrderPaymentEffect() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair first = (Pair) obj;
        Pair second = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        BuildQuickOrderPaymentEffect buildQuickOrderPaymentEffect = new BuildQuickOrderPaymentEffect(3, continuation);
        buildQuickOrderPaymentEffect.selectionHolder = first;
        buildQuickOrderPaymentEffect.intentHolder = second;
        return buildQuickOrderPaymentEffect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QuickOrderIntent.OnPaymentSelected onPaymentSelected = (QuickOrderIntent.OnPaymentSelected) this.selectionHolder.getFirst();
        // The constructor takes params, then method id, then token id. The selection is cast
        // before the intent, so a wrong first Pair fails before the second Pair is read.
        return new QuickOrderPaymentSelected(((QuickOrderIntent.OnViewInitialized) this.intentHolder.getFirst()).getParams(), onPaymentSelected.getPaymentMethodId(), onPaymentSelected.getStoredPaymentTokenId());
    }

    public BuildQuickOrderPaymentEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
