/*
 * Coroutine body that builds OnViewInitialized from the stored DynamicFormParams and dispatches it
 * to the stored DynamicFormViewModel, returning Unit on its first run. invoke goes through create
 * to get a new instance tied to the given continuation, then runs that copy, so the view model and
 * params are shared by every run.
 */
package app.dynamicform2;

import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams;
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormIntent;
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DynamicFormViewInitSuspendB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ DynamicFormParams $params;
    public final /* synthetic */ DynamicFormViewModel $viewModel;

    public DynamicFormViewInitSuspendB(DynamicFormViewModel dynamicFormViewModel, DynamicFormParams dynamicFormParams, Continuation continuation) {
        // Two parameters, as Function2 requires: the scope and the continuation.
        super(2, continuation);
        this.$viewModel = dynamicFormViewModel;
        this.$params = dynamicFormParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DynamicFormViewInitSuspendB(this.$viewModel, this.$params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; create keeps only the
        // continuation from the pair.
        DynamicFormViewInitSuspendB dynamicFormViewInitSuspendB = (DynamicFormViewInitSuspendB) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dynamicFormViewInitSuspendB.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming value is a failed Result, before any intent is created.
        kotlin.ResultKt.throwOnFailure(obj);
        DynamicFormIntent.OnViewInitialized onViewInitialized = new DynamicFormIntent.OnViewInitialized(this.$params);
        DynamicFormViewModel dynamicFormViewModel = this.$viewModel;
        dynamicFormViewModel.dispatch(onViewInitialized);
        return Unit.INSTANCE;
    }
}
