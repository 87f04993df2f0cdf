/*
 * Keeps the suspended state of FontLoadRequest.resolveFile. The current file entry, result and
 * label persist, and resuming re-enters resolveFile with null and this object.
 */
package ui.text.font;

import app.fontfile.FontFileEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveFontContinuation extends ContinuationImpl {

    public final FontLoadRequest owner;
    public Object result;
    public FontFileEntry current;
    public int label;

    public ResolveFontContinuation(FontLoadRequest fontLoadRequest, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fontLoadRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells resolveFile that it is resuming, so it reads its state from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveFile(null, this);
    }
}
