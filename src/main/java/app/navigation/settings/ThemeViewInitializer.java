/*
 * Sends the theme settings view model its view-initialized intent from inside a coroutine. A
 * caller invokes the lambda with a CoroutineScope and a continuation. This builds a fresh copy
 * bound to the same view model, and that copy's body sends the intent once. The body never
 * suspends, so every run finishes right away with Unit.
 */
package app.navigation.settings;

import kotlin.coroutines.Continuation;
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsIntent;
import cz.pridador.base.lib.settings.viewmodel.theme.ThemeSettingsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ThemeViewInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeSettingsViewModel viewModel;

    public ThemeViewInitializer(ThemeSettingsViewModel themeSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = themeSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeViewInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException. Each
        // call runs on a new instance, so no run shares state with another.
        return ((ThemeViewInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When the value passed in is a failed Result, its exception is rethrown here and the
        // intent is never sent.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.onIntent(ThemeSettingsIntent.OnViewInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
