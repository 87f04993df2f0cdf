/*
 * Keeps the suspended state of FontLoadRequest.loadFontFiles. The fonts, index, size and current
 * fields carry its state across each suspension, and resuming calls loadFontFiles again with this
 * object.
 */
package ui.text.font;

import app.fontfile.FontFileEntry;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveFontsContinuation extends ContinuationImpl {

    public final FontLoadRequest owner;
    public Object result;
    public List fonts;
    public int index;
    public int size;
    public FontFileEntry current;
    /**
     * In this class mask takes the role the other frames give to label; its sign bit is set on
     * resume.
     */
    public int mask;

    public ResolveFontsContinuation(FontLoadRequest fontLoadRequest, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fontLoadRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.mask |= Integer.MIN_VALUE;
        return this.owner.loadFontFiles(this);
    }
}
