/*
 * Base for field rules. name labels the field in error text, and fixedLength is non-null when the
 * field has one exact width.
 */
package app.parse;

public abstract class LengthRule {

    public final Integer fixedLength;

    public final String name;

    public LengthRule(Integer num, String str) {
        fixedLength = num;
        name = str;
    }

    public abstract ErrorMessage2 validate(int start, int end, Object rootObj, String dataStr);
}
