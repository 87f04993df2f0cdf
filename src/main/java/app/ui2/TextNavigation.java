/*
 * Moves a cursor offset to the next or previous word boundary of a CursorLayout, treating runs of
 * punctuation and runs of letters or digits differently. When no boundary is found, the original
 * offset is returned. checkCondition is a small assertion helper that throws VerifyException.
 */
package app.ui2;

import app.messaging.internal.CoroutineHelpers;
import app.ui.CursorLayout;
import com.google.common.base.VerifyException;

public abstract class TextNavigation {
    public static final int findNextBoundary(CursorLayout layout, int offset) {
        int boundary;
        // Punctuation case: starting at offset itself, walks boundary by boundary until one
        // follows punctuation and is not on punctuation, so a whole punctuation run is skipped. A
        // result of -1 ends the walk.
        if (layout.isAfterPunctuation(layout.nextBoundary(offset))) {
            layout.checkOffsetIsValid(offset);
            for (boundary = offset; boundary != -1 && (layout.isOnPunctuation(boundary) || !layout.isAfterPunctuation(boundary)); boundary = layout.nextBoundary(boundary)) {
            }
        } else {
            layout.checkOffsetIsValid(offset);
            // At the end of a word, meaning a boundary after a letter or digit but not on one, the
            // offset itself is the answer; otherwise the next boundary is.
            if (layout.isAfterLetterOrDigit(offset)) {
                if (layout.isBoundary(offset) && !layout.isOnLetterOrDigit(offset)) {
                    boundary = offset;
                } else {
                    boundary = layout.nextBoundary(offset);
                }
            } else if (layout.isOnLetterOrDigit(offset)) {
                boundary = layout.nextBoundary(offset);
            } else {
                // When the offset is neither on nor after a letter or digit, no word boundary
                // applies.
                boundary = -1;
            }
        }
        if (boundary == -1) {
            // A -1 from the layout never escapes; the caller gets offset back unchanged.
            return offset;
        }
        return boundary;
    }

    public static final int findPreviousBoundary(CursorLayout layout, int offset) {
        int boundary;
        // Mirror of the forward walk: steps back until it reaches a boundary that is on
        // punctuation and not after it, the start of the punctuation run.
        if (layout.isOnPunctuation(layout.prevBoundary(offset))) {
            layout.checkOffsetIsValid(offset);
            for (boundary = offset; boundary != -1 && (!layout.isOnPunctuation(boundary) || layout.isAfterPunctuation(boundary)); boundary = layout.prevBoundary(boundary)) {
            }
        } else {
            layout.checkOffsetIsValid(offset);
            if (layout.isOnLetterOrDigit(offset)) {
                // A word start, meaning a boundary on a letter or digit that does not follow one,
                // is returned as is.
                if (layout.isBoundary(offset) && !layout.isAfterLetterOrDigit(offset)) {
                    boundary = offset;
                } else {
                    boundary = layout.prevBoundary(offset);
                }
            } else if (layout.isAfterLetterOrDigit(offset)) {
                boundary = layout.prevBoundary(offset);
            } else {
                boundary = -1;
            }
        }
        if (boundary == -1) {
            return offset;
        }
        return boundary;
    }

    public static void checkCondition(Object arg, String template, boolean condition) {
        if (!condition) {
            // The template is formatted with arg only when the condition fails.
            throw new VerifyException(CoroutineHelpers.formatLenient(template, arg), 0);
        }
    }
}
