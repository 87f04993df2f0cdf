/*
 * Holds two parser flags, recognizing CDATA and self-closing tags, as an immutable value with
 * equality, hashing and a text form. The constructor sets both flags to true and the fields are
 * final, so every instance carries the same values and equals every other instance. The text form
 * also lists other options as fixed true values.
 */
package app.analytics4;

import hashing.HashUtils;
import camera.image.HashCombiner;

public final class HtmlParserOptions {
    public final boolean recognizeCdata;
    public final boolean recognizeSelfClosing;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HtmlParserOptions)) {
            return false;
        }
        HtmlParserOptions that = (HtmlParserOptions) other;
        return recognizeCdata == that.recognizeCdata &&
                recognizeSelfClosing == that.recognizeSelfClosing;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the sum of the constant and the first flag's hash, plus the
        // second flag's hash, so the two flags weigh differently in the result.
        int h1 = HashUtils.hashBoolean(recognizeCdata);
        // The hash of the fixed options is folded into the constant.
        int result = 31 * (1174748224 + h1);
        result = result + HashUtils.hashBoolean(recognizeSelfClosing);
        return result;
    }

    public final String toString() {
        // The builder already holds every option up to the second flag's label;
        // HashCombiner.finish receives it with the second flag and a closing parenthesis to
        // complete the string.
        return HashCombiner.finish(new StringBuilder("KsoupHtmlOptions(xmlMode=true, decodeEntities=true, lowerCaseTags=true, lowerCaseAttributeNames=true, recognizeCDATA=")
                .append(this.recognizeCdata).append(", recognizeSelfClosing="), this.recognizeSelfClosing, ')');
    }

    public HtmlParserOptions() {
        this.recognizeCdata = true;
        this.recognizeSelfClosing = true;
    }
}
