/*
 * Records one pointer's change between two events: its id, its current and previous time, position
 * and pressed state, and its pressure. Every field is final except consumed, which starts false.
 */
package app.pointer;

import camera.image.HashCombiner;


public final class IndirectPointerInputChange {
    public boolean consumed;
    public final long pointerId;
    /**
     * The position is packed into one long and printed through offsetToString, and
     * previousPosition is handled the same way.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousPosition;
    public final boolean previousPressed;
    public final long previousUptimeMillis;
    public final long uptimeMillis;

    /**
     * The arguments run as id, uptime, position, pressed and pressure, followed by previous
     * uptime, previous position and previous pressed.
     */
    public IndirectPointerInputChange(long j, long j2, long j3, boolean z, float f, long j4, long j5, boolean z2) {
        this.pointerId = j;
        this.uptimeMillis = j2;
        this.position = j3;
        this.pressed = z;
        this.pressure = f;
        this.previousUptimeMillis = j4;
        this.previousPosition = j5;
        this.previousPressed = z2;
    }

    public final boolean getConsumed() {
        return this.consumed;
    }

    public final String toString() {
        // HashCombiner.finish gets the partly built text, the consumed flag and the closing
        // parenthesis, and it produces the returned string.
        return HashCombiner.finish(new StringBuilder("IndirectPointerInputChange(id=").append(app.cart.collect.ValueCalls.pointerIdToString(this.pointerId))
                .append(", uptimeMillis=").append(this.uptimeMillis).append(", position=").append(app.cart.collect.ValueCalls.offsetToString(this.position))
                .append(", pressed=").append(this.pressed).append(", pressure=").append(this.pressure).append(", previousUptimeMillis=")
                .append(this.previousUptimeMillis).append(", previousPosition=").append(app.cart.collect.ValueCalls.offsetToString(this.previousPosition)).append(", previousPressed=")
                .append(this.previousPressed).append(", isConsumed="), this.consumed, ')');
    }
}
