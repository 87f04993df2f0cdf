package text.surrogate;

import app.html.TextStep;

/**
 * Step that consumes one code point when matches accepts it, otherwise none.
 */
public abstract class CodePointMatcher extends TextStep {
    public abstract boolean matches(int codePoint, StringBuilder builder);

    @Override // app.html.TextStep
    public final int process(int i, String input, StringBuilder builder) {
        // Passes a full code point, so a surrogate pair is checked as one unit.
        int codePoint = Character.codePointAt(input, i);
        return matches(codePoint, builder) ? Character.charCount(codePoint) : 0;
    }
}
