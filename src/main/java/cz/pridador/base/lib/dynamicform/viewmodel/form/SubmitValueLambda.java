/*
 * Maps a submit click and a view-initialization event to SubmitParams without suspending. The
 * submit pair carries the intent first and the current DynamicFormViewState second, while only the
 * first element of the initialization pair is used. invoke builds a fresh instance per call and
 * runs invokeSuspend immediately with Unit.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.form;

import app.dynamicform.attachments.SubmitParams;

import kotlin.ResultKt;

import cz.pridador.base.lib.dynamicform.model.data.RenderData;

import app.dynamicform.effects.DynamicFormViewState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Builds the submit parameters; yields null while there is no render data.
public final class SubmitValueLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair submitEvent;
    public Pair viewInitEvent;

    public SubmitValueLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object submitEvent, Object viewInitEvent, Object continuation) {
        SubmitValueLambda submitValueLambda = new SubmitValueLambda(3, (Continuation<Object>) continuation);
        submitValueLambda.submitEvent = (Pair) submitEvent;
        submitValueLambda.viewInitEvent = (Pair) viewInitEvent;
        return submitValueLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair submitEvent = this.submitEvent;
        Pair viewInitEvent = this.viewInitEvent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Each cast throws ClassCastException if the pair holds a different type in that position.
        DynamicFormIntent.OnSubmitValueClicked submit = (DynamicFormIntent.OnSubmitValueClicked) submitEvent.getFirst();
        DynamicFormViewState state = (DynamicFormViewState) submitEvent.getSecond();
        DynamicFormIntent.OnViewInitialized viewInit = (DynamicFormIntent.OnViewInitialized) viewInitEvent.getFirst();
        // Render data is read from the state that came with the submit click, not from the
        // initialization event.
        RenderData data = state.getRenderData().dataOrNull();
        if (data != null) {
            // Argument order is the init params, the submitted value, the render data, then the
            // state's form for submit.
            return new SubmitParams(viewInit.getParams(), submit.getValue(), data, state.getFormForSubmit());
        }
        return null;
    }

    public SubmitValueLambda(int arity, Continuation<Object> continuation) {
        super(arity, continuation);
    }
}
