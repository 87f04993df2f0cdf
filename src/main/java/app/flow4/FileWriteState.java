/*
 * Holds the state of a suspended ConfirmZipState.writeFile call. It keeps a File, two
 * FileOutputStream references and a store reference across suspension, and resuming re-enters
 * writeFile with this object.
 */
package app.flow4;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteState extends ContinuationImpl {
    public final ConfirmZipState owner;
    public int label;
    public ConfirmZipState store;
    public File file;
    public FileOutputStream output;
    public FileOutputStream stream;
    public Object result;


    public FileWriteState(ConfirmZipState confirmZipState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = confirmZipState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells writeFile this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeFile(null, this);
    }
}
