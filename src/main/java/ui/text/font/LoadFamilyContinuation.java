/*
 * Keeps the suspended state of FontCacheRegistry.runWithCache. The family key, result and label
 * survive suspension, and on resume runWithCache is called again with null arguments and this
 * object.
 */
package ui.text.font;

import app.plugin.FontCacheRegistry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFamilyContinuation extends ContinuationImpl {

    public final FontCacheRegistry owner;
    public Object result;
    public FontKey family;
    public int label;

    public LoadFamilyContinuation(FontCacheRegistry fontCacheRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fontCacheRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so runWithCache reads its state from this frame instead of
        // from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithCache(null, null, null, this);
    }
}
