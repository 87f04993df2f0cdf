/*
 * Coroutine body that dispatches an OnViewInitialized intent carrying the stored form to the
 * stored view model, then completes with Unit without suspending. invoke builds a fresh instance
 * through create, sharing the same view model and form, and runs invokeSuspend on it.
 */
package app.nav.screens;

import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class PrideRexViewInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Form $form;
    public final PrideRexViewModel $viewModel;

    public PrideRexViewInitializer(PrideRexViewModel viewModel, Form form, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$form = form;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrideRexViewInitializer(this.$viewModel, this.$form, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrideRexViewInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result rethrows its exception here, so no intent is dispatched in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        PrideRexViewModel prideRexViewModel = this.$viewModel;
        Form form = this.$form;
        prideRexViewModel.dispatch(new PrideRexIntent.OnViewInitialized(form));
        return Unit.INSTANCE;
    }
}
