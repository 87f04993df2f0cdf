/*
 * Key wrapping one string; two keys are equal when their strings are equal, with two nulls
 * counting as equal.
 */
package auth.internal.parcels;

import com.google.android.gms.common.internal.Objects;

import app.sync.EmptyPeer;

import java.util.Arrays;

public final class StringKey implements EmptyPeer {
    public static final StringKey EMPTY = new StringKey(null);
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StringKey)) {
            return false;
        }
        StringKey that = (StringKey) o;
        return Objects.equal(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal values give equal hashes, and a null value, as in EMPTY,
        // hashes to 31.
        return Arrays.hashCode(new Object[]{value});
    }
}
