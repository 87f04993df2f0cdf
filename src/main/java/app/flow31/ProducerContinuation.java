package app.flow31;

import be1.c_2;

import app.ui2.qb_2;

import app.camera.capture.p0_2;

/**
 * Holds the saved state and step label while the suspended call is paused.
 */
public final class ProducerContinuation extends c_2 {
    public p0_2 state;
    public Object result;
    public int label;

    public ProducerContinuation(zd1.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the next call as a resume.
        this.label |= Integer.MIN_VALUE;
        return qb_2.a(null, this);
    }
}
