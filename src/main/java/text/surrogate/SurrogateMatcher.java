/*
 * Accepts a code point only in the surrogate range; because a valid pair arrives as one combined
 * code point, only a lone surrogate can match.
 */
package text.surrogate;

public final class SurrogateMatcher extends CodePointMatcher {
    @Override // text.surrogate.CodePointMatcher
    public final boolean matches(int i, StringBuilder builder) {
        // UTF-16 surrogate range U+D800..U+DFFF
        return i >= 55296 && i <= 57343;
    }
}
