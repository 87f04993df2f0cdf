/*
 * Maps a picked-file event pair and an add-file click pair to CopyDynamicFormFileParams without
 * suspending. invoke builds a fresh instance for each call, stores both pairs in its fields, and
 * runs invokeSuspend immediately with Unit, returning its result.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.form;

import app.dynamicform.attachments.CopyDynamicFormFileParams;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Builds the file copy parameters from a picked file and the add-file click that requested it.
public final class FileAttachmentLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair pickedEvent;
    public Pair addClickEvent;

    /**
     * The no-argument instance has no continuation and its fields stay null; invoke never reads
     * them, so it can still be called.
     */
    public FileAttachmentLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object pickedEvent, Object addClickEvent, Object continuation) {
        FileAttachmentLambda fileAttachmentLambda = new FileAttachmentLambda(3, (Continuation<Object>) continuation);
        fileAttachmentLambda.pickedEvent = (Pair) pickedEvent;
        fileAttachmentLambda.addClickEvent = (Pair) addClickEvent;
        return fileAttachmentLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair pickedEvent = this.pickedEvent;
        Pair addClickEvent = this.addClickEvent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Only the first element of each pair is read; if it is not the expected intent type, the
        // cast throws ClassCastException.
        DynamicFormIntent.OnFilePicked picked = (DynamicFormIntent.OnFilePicked) pickedEvent.getFirst();
        DynamicFormIntent.OnAddFileClicked addClick = (DynamicFormIntent.OnAddFileClicked) addClickEvent.getFirst();
        // The click's value comes first and the picked URI second.
        return new CopyDynamicFormFileParams(addClick.getValue(), picked.getUri());
    }

    public FileAttachmentLambda(int arity, Continuation<Object> continuation) {
        super(arity, continuation);
    }
}
