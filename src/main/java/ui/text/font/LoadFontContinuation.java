/*
 * Keeps the suspended state of FontLoaderSettings.load. The result and label survive suspension,
 * and resuming calls load again with a null argument and this object.
 */
package ui.text.font;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFontContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final FontLoaderSettings loader;

    public LoadFontContinuation(FontLoaderSettings loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit tells load to continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
