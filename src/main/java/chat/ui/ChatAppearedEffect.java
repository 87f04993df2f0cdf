package chat.ui;

import core.Unit;

import coroutinesbase.Continuation;

import coroutinesimpl.SuspendLambda;

import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent;

import functions.Function1;
import functions.Function2;

import intrinsics.CoroutineSingletons;

import reflection.IntentDispatcher;

import results.ResultUtils;

import uicomponents.EffectReceiver;

/**
 * Effect that sends OnChatAppeared once when started; it never suspends.
 */
public final class ChatAppearedEffect extends SuspendLambda implements Function2 {
    public final IntentDispatcher $onIntent;

    public ChatAppearedEffect(IntentDispatcher intentDispatcher, Continuation continuation) {
        super(2, continuation);
        this.$onIntent = intentDispatcher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatAppearedEffect($onIntent, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        ChatAppearedEffect effect = (ChatAppearedEffect) create((EffectReceiver) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs to completion synchronously, so Unit is returned instead of a suspension
        // marker.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any intent is sent.
        ResultUtils.throwOnFailure(result);
        ((Function1) $onIntent).invoke(ChatIntent.OnChatAppeared.INSTANCE);
        return Unit.INSTANCE;
    }
}
