/*
 * Walks a CharSequence by code point and yields Unicode directionality for BidiFormatter's scans;
 * index is the cursor and currentChar is the last char read.
 */
package app.text.bidi;

public final class TextDirectionIterator {
    public final CharSequence text;
    public final int length;
    public int index;
    public char currentChar;
    // Cached directionality of the first 1792 code points.
    public static final byte[] directionalityTable = new byte[1792];

    /**
     * Requires index > 0, or charAt(-1) throws. A low surrogate is merged with the preceding char
     * through codePointBefore, and the cursor moves back by that code point's char count.
     */
    public final byte previousDirectionality() {
        int previous = index - 1;
        CharSequence text = this.text;
        if (Character.isLowSurrogate(currentChar = text.charAt(previous))) {
            int supplementaryCodePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(supplementaryCodePoint);
            return Character.getDirectionality(supplementaryCodePoint);
        }
        index--;
        char c = currentChar;
        return c < 1792 ? directionalityTable[c] : Character.getDirectionality(c);
    }

    public TextDirectionIterator(CharSequence charSequence) {
        text = charSequence;
        length = charSequence.length();
    }

    static {
        // Runs once per class load; every iterator reads this one shared table.
        for (int i = 0; i < 1792; i++) {
            directionalityTable[i] = Character.getDirectionality(i);
        }
    }
}
