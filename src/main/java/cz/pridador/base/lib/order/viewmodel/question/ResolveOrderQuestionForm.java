/*
 * Picks the form that the order question screen works with from two intent pairs. invoke stores
 * its first argument as the send-button pair and its second as the view-initialised pair, and the
 * body reads the first element of each. A form carried by the send button's app action wins, and
 * otherwise the form from the initialisation intent is returned.
 */
package cz.pridador.base.lib.order.viewmodel.question;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Form;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResolveOrderQuestionForm extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;
    public Pair initialIntent;

    public ResolveOrderQuestionForm() {
        super(3, null);
    }

    public ResolveOrderQuestionForm(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        ResolveOrderQuestionForm resolveOrderQuestionForm = new ResolveOrderQuestionForm(3, (Continuation) continuation);
        resolveOrderQuestionForm.intent = (Pair) intentEvent;
        resolveOrderQuestionForm.initialIntent = (Pair) intentEvent2;
        return resolveOrderQuestionForm.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Both casts expect the first elements of the pairs to be exactly these intent types, and
        // anything else throws a ClassCastException.
        OrderQuestionIntent.OnSendButtonClicked onSendButtonClicked = (OrderQuestionIntent.OnSendButtonClicked) this.intent.getFirst();
        OrderQuestionIntent.OnViewInitialized onViewInitialized = (OrderQuestionIntent.OnViewInitialized) this.initialIntent.getFirst();
        AppAction appAction = onSendButtonClicked.getAppAction();
        // A missing app action and an app action without a form both give null here, which makes
        // the next line fall back.
        Form form = appAction != null ? appAction.getForm() : null;
        return form == null ? onViewInitialized.getForm() : form;
    }
}
