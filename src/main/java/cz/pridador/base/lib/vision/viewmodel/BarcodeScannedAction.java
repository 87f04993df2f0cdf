package cz.pridador.base.lib.vision.viewmodel;

import be1.i_2;

import hh.u1_2;

import ke1.g_2;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Arity-3 step that returns the barcode from the first event; the second argument is ignored.
 */
public final class BarcodeScannedAction extends i_2 implements g_2 {
    public j_2 scannedEvent;

    public BarcodeScannedAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j_2 scannedEvent = (j_2) obj;
        j_2 otherEvent = (j_2) obj2;
        c_2 continuation = (c_2) obj3;
        BarcodeScannedAction barcodeScannedAction = new BarcodeScannedAction(3, continuation);
        barcodeScannedAction.scannedEvent = scannedEvent;
        return barcodeScannedAction.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j_2 scannedEvent = this.scannedEvent;
        ae1.a_2 coroutineSingletons = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0(obj);
        // Casts the payload to VisionIntent.OnCodeScanned, so any other payload type throws here.
        return ((VisionIntent.OnCodeScanned) scannedEvent.a).getBarcode();
    }

    public BarcodeScannedAction(int arity, c_2 continuation) {
        super(arity, continuation);
    }
}
