/*
 * Coroutine block that reports that the chat screen appeared: it passes ChatIntent.OnChatAppeared
 * to the captured $onIntent callback and completes without suspending.
 */
package chat.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ChatAppearedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onIntent;

    public ChatAppearedEffect(Function1 intentDispatcher, Continuation continuation) {
        super(2, continuation);
        this.$onIntent = intentDispatcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatAppearedEffect($onIntent, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each invoke makes a new instance through create and runs it with Unit as the resume
        // value, so the callback fires once per invoke.
        ChatAppearedEffect effect = (ChatAppearedEffect) create((CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the callback runs.
        kotlin.ResultKt.throwOnFailure(result);
        $onIntent.invoke(ChatIntent.OnChatAppeared.INSTANCE);
        return Unit.INSTANCE;
    }
}
