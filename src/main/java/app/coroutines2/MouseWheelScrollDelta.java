/*
 * An immutable wheel-scroll delta made of a packed offset value, a time in milliseconds and an
 * apply-immediately flag. plus merges two deltas, and equals, hashCode and toString all cover the
 * same three fields.
 */
package app.coroutines2;

import camera.image.HashCombiner;

public final class MouseWheelScrollDelta {
    public final long timeMillis;
    public final boolean shouldApplyImmediately;
    /**
     * A packed long that is read only through the ValueCalls offset helpers, never as a plain
     * number.
     */
    public final long value;

    public MouseWheelScrollDelta(long v, long t, boolean s) {
        this.value = v;
        this.timeMillis = t;
        this.shouldApplyImmediately = s;
    }
    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
        long sum = app.cart.collect.ValueCalls.offsetPlus(this.value, other.value);
        // Keeps the later of the two times; for example, 100 and 140 give 140.
        long t = Math.max(this.timeMillis, other.timeMillis);
        // The flag always comes from the receiver and the other delta's flag is dropped, so
        // a(true).plus(b(false)) is true while b.plus(a) is false.
        return new MouseWheelScrollDelta(sum, t, this.shouldApplyImmediately);
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta o = (MouseWheelScrollDelta) other;

                // Values are compared with ValueCalls.offsetEquals and timestamps with ==, so equals agrees with
                // hashCode's inputs.
                if (!app.cart.collect.ValueCalls.offsetEquals(this.value, o.value) || this.timeMillis != o.timeMillis
                        || this.shouldApplyImmediately != o.shouldApplyImmediately) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiply-by-31 pattern. The time term equals
        // Long.hashCode of timeMillis.
        int value1 = (Long.hashCode(this.value) * 31 + (int) (this.timeMillis ^ this.timeMillis >>> 32)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int flag = (this.shouldApplyImmediately) ? 1231 : 1237;
        return value1 + flag;
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MouseWheelScrollDelta(value=");
        sb.append((Object) app.cart.collect.ValueCalls.offsetToString(this.value));
        sb.append(", timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", shouldApplyImmediately=");
        return HashCombiner.appendAndClose(sb, this.shouldApplyImmediately, ')');
    }
}
