/*
 * Wraps the value of a SwipeCallback, cast to StoredValue, with value-based equality: two holders
 * are equal when their values are equal or both null, and the hash follows the same value.
 */
package app.ui2;

import app.tasks.SwipeCallback;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ValueHolder
{
    public final StoredValue value;
    
    public ValueHolder(final SwipeCallback source) {
        super();
        // Throws ClassCastException when the callback's value is not a StoredValue.
        this.value = (StoredValue)source.value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof ValueHolder && Objects.equal(this.value, ((ValueHolder)o).value));
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.value });
    }
}
