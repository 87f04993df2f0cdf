/*
 * Three-argument suspend function that returns the barcode from a scanned-code intent. Its first
 * argument is a Pair whose first element must be a VisionIntent.OnCodeScanned, or the cast fails.
 * invoke stores that Pair on a new instance bound to the caller's continuation and runs its body
 * straight away.
 */
package cz.pridador.base.lib.vision.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class BarcodeScannedAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair scannedEvent;

    public BarcodeScannedAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unlike the view-initialized actions, the result comes from the first argument; the
        // second is only cast to Pair.
        Pair scannedEvent = (Pair) obj;
        Pair otherEvent = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        BarcodeScannedAction barcodeScannedAction = new BarcodeScannedAction(3, continuation);
        barcodeScannedAction.scannedEvent = scannedEvent;
        return barcodeScannedAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair scannedEvent = this.scannedEvent;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return ((VisionIntent.OnCodeScanned) scannedEvent.getFirst()).getBarcode();
    }

    public BarcodeScannedAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
