/*
 * Sends the chat detail view model its OnViewInitialized intent from a single coroutine body.
 * invoke builds a fresh instance bound to the given continuation and runs that body at once. The
 * body has no suspension point, so it always returns Unit.
 */
package app.chat.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel;
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChatViewInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatDetailViewModel viewModel;

    public ChatViewInitializer(ChatDetailViewModel chatDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatDetailViewModel;
    }

    /**
     * Each call gives a new instance that shares only the view model, so separate launches hold no
     * state in common.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatViewInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ChatViewInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so in that case no intent is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.onIntent(ChatIntent.OnViewInitialized.INSTANCE);
        return Unit.INSTANCE;
    }
}
