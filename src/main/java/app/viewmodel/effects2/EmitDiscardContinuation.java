package app.viewmodel.effects2;

import account.CoroutineStateDispatcher;

import be1.c_2;

import ud1.z_2;

public final class EmitDiscardContinuation extends c_2 {
    public Object result;
    public int stateBits;
    public final CoroutineStateDispatcher dispatcher;

    public EmitDiscardContinuation(CoroutineStateDispatcher coroutineStateDispatcher, zd1.c_2 continuation) {
        super(continuation);
        this.dispatcher = coroutineStateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as resumed, so emit reuses it rather than allocating a new
        // frame.
        this.stateBits |= Integer.MIN_VALUE;
        // The result of emit is discarded; this frame always completes with the unit value, even
        // if emit suspends.
        this.dispatcher.emit(null, this);
        return z_2.a;
    }
}
