/*
 * A two-argument suspend lambda that takes one value, a Request, a Mapper or a Response depending
 * on variant, and launches a SideEffectContinuation for it on Dispatchers.getDefault() in the
 * stored scope, then finishes at once with Unit. invoke builds a fresh copy through create, which
 * stores the value in L$0, and runs invokeSuspend on that copy. invokeSuspend reads L$0 back and
 * casts it by variant. The launched child is not awaited, so the caller resumes without waiting
 * for the side effect to finish.
 */
package app.mvi;

import app.intent.BaseIntentHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create for this run; invokeSuspend casts it to the type chosen by
     * variant.
     */
    public Object L$0;
    // Selects the handled value type: 0 request, 1 mapper, otherwise response.
    public final int variant;
    /**
     * Scope that every launched side effect belongs to; each copy made in create shares it.
     */
    public final CoroutineScope $this_performAction;
    public final BaseIntentHandler this$0;
    public final String $tag;

    public ActionCoroutine(CoroutineScope scope, BaseIntentHandler baseIntentHandler, String str, Continuation completion, int variant) {
        // Arity 2 matches the Function2 shape: one value plus the completion continuation.
        super(2, completion);
        this.variant = variant;
        this.$this_performAction = scope;
        this.this$0 = baseIntentHandler;
        this.$tag = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch copies scope, handler and tag into a new instance, so runs never share L$0;
        // any variant above 1 becomes 2, e.g. a lambda built with 5 yields a copy with 2.
        switch (this.variant) {
            case 0: {
                String tag = this.$tag;
                ActionCoroutine actionCoroutine = new ActionCoroutine(this.$this_performAction, this.this$0, tag, completion, 0);
                actionCoroutine.L$0 = value;
                return actionCoroutine;
            }
            case 1: {
                String tag = this.$tag;
                ActionCoroutine actionCoroutine = new ActionCoroutine(this.$this_performAction, this.this$0, tag, completion, 1);
                actionCoroutine.L$0 = value;
                return actionCoroutine;
            }
            default: {
                String tag = this.$tag;
                ActionCoroutine actionCoroutine = new ActionCoroutine(this.$this_performAction, this.this$0, tag, completion, 2);
                actionCoroutine.L$0 = value;
                return actionCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // For variant 0 the value must be a Request, or the cast throws
                // ClassCastException.
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((Request) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit returned; every branch of
                // invokeSuspend returns Unit without suspending.
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((Mapper) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ActionCoroutine actionCoroutine = (ActionCoroutine) create((Response) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.$this_performAction;
        switch (variant) {
            case 0: {
                Request request = (Request) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure carried in the resume result is rethrown here, before any side effect
                // starts.
                kotlin.ResultKt.throwOnFailure($result);
                // launch uses the stored scope, not the caller's, so the side effect lives and is
                // cancelled with that scope; SideEffectContinuation gets the tag before the
                // request, with kind 1.
                kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SideEffectContinuation(this.this$0, this.$tag, request, null, 1));
                return unit;
            }
            case 1: {
                Mapper mapper = (Mapper) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SideEffectContinuation(this.this$0, this.$tag, mapper, null, 2));
                return unit;
            }
            default: {
                Response response = (Response) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                // Unlike the other two branches, the response is passed before the tag, with kind
                // 3.
                kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SideEffectContinuation(this.this$0, response, this.$tag, null, 3));
                return unit;
            }
        }
    }
}
