package app.key;

import app.digest.DigestKey;

import java.security.MessageDigest;

/**
 * A key that adds nothing to a digest; the one shared instance serves everywhere.
 */
public final class EmptySignature implements DigestKey {
    public static final EmptySignature instance = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
