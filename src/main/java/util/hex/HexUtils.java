/*
 * Turns a built-in 64-character hex constant into a 32-byte array, two digits per byte, high digit
 * first; any non-hex character raises IllegalStateException.
 */
package util.hex;

public final class HexUtils {
    public static final byte[] decodeHex() {
        byte[] bArr = new byte[32];
        for (int i = 0; i < 32; i++) {
            int i2 = i * 2;
            // Digits 2i and 2i+1 form byte i: "3f" gives (3 << 4) | 15 = 63, while "ff" gives 255,
            // which the byte cast stores as -1.
            bArr[i] = (byte) ((hexDigitValue("970938944c92db9bf5e329905fb9ab6cca6fb29b80ea60a65aff9f8eb4a1c516".charAt(i2)) << 4) | hexDigitValue("970938944c92db9bf5e329905fb9ab6cca6fb29b80ea60a65aff9f8eb4a1c516".charAt(i2 + 1)));
        }
        return bArr;
    }

    public static final int hexDigitValue(char c) {
        int i;
        // ':' follows '9' and 'g' follows 'f', so each upper bound is exclusive; both letter cases
        // are accepted.
        if ('0' <= c && c < ':') {
            i = c - '0';
        } else if ('a' <= c && c < 'g') {
            i = (c - 'a') + 10;
        } else if ('A' <= c && c < 'G') {
            i = (c - 'A') + 10;
        } else {
            i = -1;
        }
        if (i >= 0) {
            return i;
        }
        throw new IllegalStateException(("Invalid hex digit '" + c + "'").toString());
    }
}
