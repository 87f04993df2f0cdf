/*
 * Returns the form carried by an InstallmentsCalculatorIntent.OnViewInitialized. invoke keeps only
 * its second Pair, binds it to a new instance along with the caller's continuation, and evaluates
 * invokeSuspend straight away. That call reads the Pair's first element and returns getForm
 * without suspending.
 */
package cz.pridador.base.lib.payment.viewmodel.installmentscalculator;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class LoadInstallmentsCalculatorFormAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Second argument of invoke. Its first element must be an
     * InstallmentsCalculatorIntent.OnViewInitialized, or the cast in invokeSuspend throws.
     */
    public Pair intentHolder;

    public LoadInstallmentsCalculatorFormAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair first = (Pair) obj;
        Pair second = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        LoadInstallmentsCalculatorFormAction loadInstallmentsCalculatorFormAction = new LoadInstallmentsCalculatorFormAction(3, continuation);
        loadInstallmentsCalculatorFormAction.intentHolder = second;
        return loadInstallmentsCalculatorFormAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the incoming result is a failure; invoke passes Unit, which
        // is never a failure.
        ResultKt.throwOnFailure(obj);
        return ((InstallmentsCalculatorIntent.OnViewInitialized) this.intentHolder.getFirst()).getForm();
    }

    public LoadInstallmentsCalculatorFormAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
