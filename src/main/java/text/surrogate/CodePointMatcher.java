package text.surrogate;

import app.html.TextStep;

/**
 * Step that consumes one char when matches accepts it, otherwise none.
 */
public abstract class CodePointMatcher extends TextStep {
    public abstract boolean matches(int codePoint, StringBuilder builder);

    @Override // app.html.TextStep
    public final int process(int i, String input, StringBuilder builder) {
        // Passes a single UTF-16 char, not a full code point, so a surrogate pair is checked half
        // by half.
        return matches(input.charAt(i), builder) ? 1 : 0;
    }
}
