/*
 * Yields the form of an OblaVelPaymentMethodIntent.OnViewInitialized. invoke creates a fresh
 * instance bound to the given continuation, stores only its second Pair, and runs invokeSuspend
 * immediately. invokeSuspend returns the form read from that Pair's first element without
 * suspending.
 */
package cz.pridador.base.lib.payment.viewmodel.oblavel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class OblaVelLoadFormAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Assigned only by invoke on the newly built instance; an instance from the no-argument
     * constructor holds null here until then.
     */
    public Pair intentHolder;

    public OblaVelLoadFormAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair first = (Pair) obj;
        Pair second = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        OblaVelLoadFormAction oblaVelLoadFormAction = new OblaVelLoadFormAction(3, continuation);
        oblaVelLoadFormAction.intentHolder = second;
        return oblaVelLoadFormAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Throws ClassCastException if the second Pair's first element is not
        // OblaVelPaymentMethodIntent.OnViewInitialized.
        return ((OblaVelPaymentMethodIntent.OnViewInitialized) this.intentHolder.getFirst()).getForm();
    }

    public OblaVelLoadFormAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
