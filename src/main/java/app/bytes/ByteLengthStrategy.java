/*
 * Gives the length of a byte array in one of two modes. Mode 0 counts every byte. Any other mode
 * leaves out trailing zero bytes. The two shared instances are built once, in the static
 * initializer.
 */
package app.bytes;

import app.ui2.Padding;

public final class ByteLengthStrategy extends Padding {

    public static final ByteLengthStrategy FULL_LENGTH;
    public static final ByteLengthStrategy TRIMMED_LENGTH;
    public final int mode;

    public ByteLengthStrategy(int i) {
        this.mode = i;
    }

    static {
        ByteLengthStrategy byteLengthStrategy2 = new ByteLengthStrategy(0);
        FULL_LENGTH = byteLengthStrategy2;
        ByteLengthStrategy byteLengthStrategy = new ByteLengthStrategy(1);
        TRIMMED_LENGTH = byteLengthStrategy;
    }

    @Override // Padding
    public final int unpaddedLength(byte[] array) {
        switch (this.mode) {
            case 0:
                return array.length;

            default:
                // Length without the trailing zero bytes.
                int i = array.length - 1;
                int i2 = 0;
                // Example: {5,0,0} stops at index 0 with two zeros counted, giving 3 - 2 = 1. An
                // all-zero array returns 0, and so does an empty array, which never enters the
                // loop.
                while (-1 < i && array[i] == 0) {
                    i2++;
                    i--;
                }
                return array.length - i2;


        }
    }
}
