/*
 * Reads the digit run from offset up to endIndex as a field value. It checks the maximum length
 * first and then the minimum, then accumulates the digits into an int. The result is negated when
 * negative is set and assigned through decoder. validate returns null on success, or an
 * ErrorMessage2 for a length mismatch, an overflow or a conflicting value already set.
 */
package app.parse;

import app.parse.ConflictingValueError;
import validation.LengthMismatchError;
import kotlinx.datetime.internal.format.parser.AssignableField;
import kotlin.ranges.IntProgression;

public final class NumericParser extends LengthRule {

    public final AssignableField decoder;

    public final Integer maxLength;

    public final Integer minLength;

    public final boolean negative;

    public NumericParser(Integer minLength, Integer maxLength, AssignableField decoder, String str, boolean z) {
        // fixedLength is set only when the minimum and maximum are equal. For example, 2 and 4
        // give null, while 3 and 3 give 3.
        super(minLength.equals(maxLength) ? minLength : null, str);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.decoder = decoder;
        this.negative = z;
        if (fixedLength != null) {
            // An exact width must be between 1 and 9. Nine digits reach at most 999999999, which
            // fits in an int, while a width of 10 throws.
            kotlin.ranges.IntRange intProgression = new kotlin.ranges.IntRange(1, 9);
            if (!intProgression.contains(fixedLength)) {
                throw new IllegalArgumentException(("Invalid length for field " + str + ": " + fixedLength).toString());
            }
        }
    }

    @Override
    public final ErrorMessage2 validate(int offset, int endIndex, Object object, String str) {
        Integer num = this.maxLength;
        // Example: offset 3 and endIndex 8 span 5 characters, so a maximum of 4 fails here before
        // the minimum is checked.
        if (num != null && endIndex - offset > num.intValue()) {
            return new LengthMismatchError(num.intValue(), 2);
        }
        Integer minLen = this.minLength;
        if (minLen != null && endIndex - offset < minLen.intValue()) {
            return new LengthMismatchError(minLen.intValue(), 1);
        }
        int i = 0;
        Integer int1 = null;
        boolean overflowed = false;
        // a negative running value means the digits overflowed an int
        for (int i2 = offset; i2 < endIndex; i2++) {
            // Each character's offset from '0' is added to ten times the running value. For "123"
            // the value goes 1, then 12, then 123.
            int char0 = (str.charAt(i2) - '0') + (i * 10);
            if (char0 < 0) {
                overflowed = true;
                break;
            } else {
                i = char0;
            }
        }
        if (!overflowed) {
            int1 = Integer.valueOf(i);
        }
        // int1 stays null only when the loop broke on overflow.
        if (int1 == null) {
            return ExpectedIntError.INSTANCE;
        }
        int int2 = int1.intValue();
        // The sign comes from the rule and not from the input, so "42" with negative set gives
        // -42.
        if (this.negative) {
            int2 = -int2;
        }
        Integer num2 = int2;
        // The decoder returns null when it assigns the value, or returns the value already held,
        // which is reported as a conflict.
        Object decodedValue = this.decoder.trySetWithoutReassigning(object, num2);
        return decodedValue != null ? new ConflictingValueError(decodedValue) : null;
    }
}
