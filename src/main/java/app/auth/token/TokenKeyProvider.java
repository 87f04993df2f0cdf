package app.auth.token;

import app.text.StringCodec;
import app.ui2.AesCipher;
import cipher.CipherTables;
import util.hex.HexUtils;

/**
 * Derives a key string from embedded key material.
 */
public final class TokenKeyProvider {
    /**
     * Builds the key.
     *
     * @return the encrypted material as text
     */
    public final String buildKey() {
        // The key bytes come from the hex decoder, and the embedded text is the data that gets
        // encrypted.
        byte[] preparedKey = HexUtils.decodeHex();
        byte[] data = StringCodec.toBytes(KEY);
        int[] table = CipherTables.table;
        // Sixteen zero bytes are passed as the third cipher argument.
        byte[] macEmpty = new byte[16];
        byte[] encryptedBytes = AesCipher.encrypt(preparedKey, data, macEmpty);
        // The cipher output is turned back into text before it is returned.
        String encryptedString = StringCodec.toText(encryptedBytes);
        return encryptedString;
    }

    private static final String KEY = "QaUXkh4j7MHGgclj0oEW";
}
