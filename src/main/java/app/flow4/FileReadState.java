/*
 * Holds the state of a suspended ConfirmZipState.readFile call, keeping a FileInputStream and a
 * store reference across suspension. Resuming calls readFile again with this object.
 */
package app.flow4;

import java.io.FileInputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadState extends ContinuationImpl {
    public final ConfirmZipState owner;
    public int label;
    public ConfirmZipState store;
    public FileInputStream input;
    public Object result;

    public FileReadState(ConfirmZipState confirmZipState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = confirmZipState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readFile(this);
    }
}
