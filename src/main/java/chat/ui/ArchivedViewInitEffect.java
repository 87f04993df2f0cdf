/*
 * Coroutine block that tells the archived-chat view model the view is ready. When run, it sends an
 * OnViewInitialized intent carrying the captured conversation to onIntent and finishes without
 * suspending. The view model and conversation are captured at construction, and create copies them
 * into every new instance.
 */
package chat.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.chat.api.model.data.Conversation;
import cz.pridador.base.lib.chat.viewmodel.archive.ArchivedChatIntent;
import cz.pridador.base.lib.chat.viewmodel.archive.ArchivedChatViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ArchivedViewInitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArchivedChatViewModel $viewModel;
    public final Conversation $conversation;

    public ArchivedViewInitEffect(ArchivedChatViewModel viewModel, Conversation conversation,
            Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ArchivedViewInitEffect($viewModel, $conversation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance through create and runs its body at once with Unit as the
        // resume value, so each call dispatches the intent once.
        ArchivedViewInitEffect effect = (ArchivedViewInitEffect) create((CoroutineScope) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any intent is sent.
        kotlin.ResultKt.throwOnFailure(result);
        ArchivedChatIntent.OnViewInitialized initialized = new ArchivedChatIntent.OnViewInitialized($conversation);
        $viewModel.onIntent(initialized);
        return Unit.INSTANCE;
    }
}
