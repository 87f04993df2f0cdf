package app.richtext;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.resource.LocalizedText;

import rg.b_2;

import vd1.n_2;
import vd1.o_2;

public abstract class TextFormat {
    /**
     * Combines this text with the given one into a single concatenated text.
     */
    public final ConcatFormattedTextResource merge(TextFormat textFormat) {
        List texts;
        if (this instanceof ConcatFormattedTextResource) {
            List list = ((ConcatFormattedTextResource) this).texts;
            if (textFormat instanceof ConcatFormattedTextResource) {
                // Argument order puts this list's texts first, followed by the other text's texts.
                texts = o_2.a1(((ConcatFormattedTextResource) textFormat).texts, (Collection) list);
            } else if (textFormat instanceof SingleFormattedTextResource) {
                texts = o_2.b1((Collection) ((ConcatFormattedTextResource) this).texts, textFormat);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (this instanceof SingleFormattedTextResource) {
            if (textFormat instanceof ConcatFormattedTextResource) {
                // A single text is wrapped in a one-element list so it stays ahead of the other's
                // texts.
                texts = o_2.a1(((ConcatFormattedTextResource) textFormat).texts, (Collection) b_2.K(this));
            } else if (textFormat instanceof SingleFormattedTextResource) {
                texts = n_2.P0(new SingleFormattedTextResource[]{(SingleFormattedTextResource) this, (SingleFormattedTextResource) textFormat});
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new ConcatFormattedTextResource(texts);
    }

    public abstract LocalizedText toStyle();
}
