/*
 * A base for formatted text values that can be joined together or turned into a LocalizedText.
 * merge flattens joins: a side that is already a ConcatFormattedTextResource contributes its list
 * of texts rather than itself, so a result never nests one concatenation inside another. Only
 * those two subtypes are handled; any other subtype, or a null argument, ends in
 * NoWhenBranchMatchedException.
 */
package app.richtext;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.resource.LocalizedText;

import kotlin.collections.CollectionsKt;

public abstract class TextFormat {
    /**
     * Combines this text with the given one into a single concatenated text.
     */
    public final ConcatFormattedTextResource merge(TextFormat textFormat) {
        List texts;
        if (this instanceof ConcatFormattedTextResource) {
            List list = ((ConcatFormattedTextResource) this).getTexts();
            if (textFormat instanceof ConcatFormattedTextResource) {
                // With two concatenations, CollectionsKt.plus builds a new list of this side's
                // texts followed by the argument's, leaving both inputs unaltered.
                texts = CollectionsKt.plus((Collection) list, ((ConcatFormattedTextResource) textFormat).getTexts());
            } else if (textFormat instanceof SingleFormattedTextResource) {
                texts = CollectionsKt.plus((Collection) ((ConcatFormattedTextResource) this).getTexts(), textFormat);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (this instanceof SingleFormattedTextResource) {
            if (textFormat instanceof ConcatFormattedTextResource) {
                // A single this is placed in front of the argument's texts.
                texts = CollectionsKt.plus((Collection) CollectionsKt.listOf(this), ((ConcatFormattedTextResource) textFormat).getTexts());
            } else if (textFormat instanceof SingleFormattedTextResource) {
                // Two singles become a two-element list, with this first.
                texts = CollectionsKt.listOf(new SingleFormattedTextResource[]{(SingleFormattedTextResource) this, (SingleFormattedTextResource) textFormat});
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
