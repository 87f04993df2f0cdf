/*
 * Wraps one int so it can act as a key compared by value.
 */
package app.lifecycle5;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof IntKey) {
                IntKey other = (IntKey) obj;
                if (this.value != other.value) {
                    return false;
                }
                if (!Objects.equal(null, null)) {
                    return false;
                }
                return Objects.equal(null, null);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value), Boolean.FALSE, null, null});
    }
}
