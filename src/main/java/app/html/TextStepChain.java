package app.html;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Runs several text steps in sequence and lets the first one that applies handle the current
 * position.
 */
public final class TextStepChain extends TextStep {

    public final ArrayList handlers = new ArrayList();

    public TextStepChain(TextStep... handlerArray) {
        // Order in the array is priority order, since process() stops at the first step that
        // returns non-zero.
        CollectionsKt.addAll(this.handlers, handlerArray);
    }

    // Returns the first non-zero result of the chained steps, or 0 when none of them applies.
    @Override
    public final int process(int position, String input, StringBuilder output) {
        Iterator i = this.handlers.iterator();
        while (i.hasNext()) {
            int consumed = ((TextStep) i.next()).process(position, input, output);
            if (consumed != 0) {
                return consumed;
            }
        }
        return 0;
    }
}
