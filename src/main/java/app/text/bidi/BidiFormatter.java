/*
 * Wraps a piece of text so that its direction does not disturb surrounding text of a fixed base
 * direction. unicodeWrap measures the text with the LOCALE heuristic. It adds a leading mark when
 * the text's start reads against the formatter's direction, surrounds the text with embedding
 * controls when its overall direction differs, and adds a trailing mark based on how the text
 * ends. getEntryDirection and getExitDirection scan forwards or backwards with
 * TextDirectionIterator while tracking explicit embedding levels. Both return -1 for
 * left-to-right, 1 for right-to-left and 0 when nothing decides.
 */
package app.text.bidi;

import android.text.SpannableStringBuilder;

import app.text.bidi.DirectionHeuristic;

public final class BidiFormatter {
    /**
     * Base direction of the context the wrapped text goes into; it is fixed at construction, and
     * there is one shared instance for each value.
     */
    public final boolean isRtl;
    public static final String ltrMark;
    public static final String rtlMark;
    public static final BidiFormatter ltrInstance;
    public static final BidiFormatter rtlInstance;

    /**
     * Returns -1 as soon as a left-to-right strong character (directionality 0) appears outside
     * any embedding, and 1 for a right-to-left one (1 or 2). Otherwise embeddings decide: "abc"
     * gives -1 and "123" gives 0.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        TextDirectionIterator iterator = new TextDirectionIterator(charSequence);
        iterator.index = 0;

        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;

        while (true) {
            int index = iterator.index;
            // The scan also stops at the first character, other than an embedding control or
            // directionality 9, that sits inside an embedding, because firstNonEmptyLevel then
            // becomes non-zero.
            if (index >= iterator.length || firstNonEmptyLevel != 0) {
                break;
            }
            CharSequence text = iterator.text;
            byte dir;
            // A high surrogate is combined with the next char into one code point and the index
            // advances by its char count. Other chars advance by one and use the cached table when
            // they are below 1792.
            if (Character.isHighSurrogate(iterator.currentChar = text.charAt(index))) {
                int codePoint = Character.codePointAt(text, iterator.index);
                int start = iterator.index;
                iterator.index = Character.charCount(codePoint) + start;
                dir = Character.getDirectionality(codePoint);
            } else {
                iterator.index++;
                char c = iterator.currentChar;
                if (c < 1792) {
                    dir = TextDirectionIterator.directionalityTable[c];
                } else {
                    dir = Character.getDirectionality(c);
                }
            }
            if (dir != 0) {
                if (dir != 1 && dir != 2) {
                    // Directionality 9 (boundary neutral) is skipped without touching any state.
                    if (dir == 9) {
                        continue;
                    }
                    // 14 and 15 open left-to-right embeddings and 16 and 17 open right-to-left
                    // ones, each raising the level and remembering its direction. 18 (pop) lowers
                    // the level and clears the remembered direction.
                    switch (dir) {
                    case 14:
                    case 15:
                        embeddingLevel++;
                        embeddingDirection = -1;
                        continue;
                    case 16:
                    case 17:
                        embeddingLevel++;
                        embeddingDirection = 1;
                        continue;
                    case 18:
                        embeddingLevel--;
                        embeddingDirection = 0;
                        continue;
                    default:
                        break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            firstNonEmptyLevel = embeddingLevel;
        }
        if (firstNonEmptyLevel != 0) {
            // A remembered direction means the last embedding opened before the stop is still
            // open, so its direction wins: RLE followed by "b" gives 1.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walk back to the embedding that holds the first strong character.
            while (iterator.index > 0) {
                // Example: LRE, RLE, PDF, "x" stops at level 1 with no remembered direction.
                // Walking back, PDF raises the level to 2, RLE does not match and lowers it to 1,
                // and LRE matches, giving -1.
                switch (iterator.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    break;
                case 18:
                    embeddingLevel++;
                    continue;
                default:
                    continue;
                }
                embeddingLevel--;
            }
        }
        // Reached for empty text, for text with only digits or neutrals at level 0, or when the
        // backward walk finds no matching embedding.
        return 0;
    }

    /**
     * Scans from the end: a strong character at level 0 decides directly, otherwise an embedding
     * opener at the recorded level does. Example: "a", RLE, "b", PDF gives 1: PDF raises the level
     * to 1, "b" records 1 as lastNonEmptyLevel, and RLE at that level decides.
     */
    public static int getExitDirection(CharSequence charSequence) {
        TextDirectionIterator iterator = new TextDirectionIterator(charSequence);
        iterator.index = iterator.length;
        int embeddingLevel = 0;
        scan: while (true) {
            // Reassigned each time control jumps back to scan, which only happens while it is
            // still 0; once it is non-zero it stays fixed for the rest of the call.
            int lastNonEmptyLevel = embeddingLevel;
            while (iterator.index > 0) {
                byte dir = iterator.previousDirectionality();
                if (dir != 0) {
                    if (dir != 1 && dir != 2) {
                        if (dir != 9) {
                            switch (dir) {
                            case 14:
                            case 15:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return -1;
                                }
                                break;
                            case 16:
                            case 17:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return 1;
                                }
                                break;
                            case 18:
                                embeddingLevel++;
                                continue;
                            default:
                                if (lastNonEmptyLevel == 0) {
                                    continue scan;
                                }
                                continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    // A right-to-left strong character inside an embedding does not decide by
                    // itself; at most it records the current level.
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    return 1;
                }
                // A left-to-right strong character decides only at level 0.
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue scan;
                }
            }
            return 0;
        }
    }

    /**
     * Returns null for null input. Otherwise it returns a new builder holding at most one leading
     * mark, the text (embedded when needed) and at most one trailing mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        DirectionHeuristic textDir = TextDirectionHeuristics.LOCALE;
        if (charSequence == null) {
            return null;
        }
        // Overall direction of the text from the LOCALE heuristic over its full length; it also
        // selects which FIRSTSTRONG heuristic is used below.
        boolean originalIsRtl = textDir.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder result = new SpannableStringBuilder();

        boolean entryIsRtl = (originalIsRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR).isRtl(charSequence, charSequence.length());
        String exitMark = "";
        boolean rtl = isRtl;
        // In an LTR context an LRM is prepended when the start reads right-to-left; in an RTL
        // context an RLM is prepended when it reads left-to-right. getEntryDirection is only
        // evaluated when the heuristic result alone does not settle it.
        result.append(!rtl && (entryIsRtl || getEntryDirection(charSequence) == 1) ? ltrMark : rtl && (!entryIsRtl || getEntryDirection(charSequence) == -1) ? rtlMark : "");
        // Embed the text (RLE/LRE ... PDF) when its direction differs from the context.
        if (originalIsRtl != rtl) {
            result.append(originalIsRtl ? '\u202b' : '\u202a');
            result.append(charSequence);
            result.append('\u202c');
        } else {
            result.append(charSequence);
        }
        boolean exitIsRtl = (originalIsRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR).isRtl(charSequence, charSequence.length());
        // The trailing mark follows the same rule as the leading one, with getExitDirection as the
        // fallback check.
        if (!rtl && (exitIsRtl || getExitDirection(charSequence) == 1)) {
            exitMark = ltrMark;
        } else if (rtl && (!exitIsRtl || getExitDirection(charSequence) == -1)) {
            exitMark = rtlMark;
        }
        result.append(exitMark);
        return result;
    }

    public BidiFormatter(boolean rtl) {
        DirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        isRtl = rtl;
    }

    static {
        DirectionHeuristic localeHeuristic = TextDirectionHeuristics.LOCALE;
        // LRM and RLM, the zero-width direction marks placed before and after wrapped text.
        ltrMark = Character.toString('\u200E');
        rtlMark = Character.toString('\u200F');
        ltrInstance = new BidiFormatter(false);
        rtlInstance = new BidiFormatter(true);
    }

}
