/*
 * Wraps one int value. Equality and hash use only that int, so two instances holding 3 are equal
 * and both hash to 3.
 */
package app.pointer;

public final class IndirectPointerEventMotionAxis {
    public final int value;

    public IndirectPointerEventMotionAxis(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IndirectPointerEventMotionAxis)) {
            return false;
        }
        return this.value == ((IndirectPointerEventMotionAxis) obj).value;
    }

    public final int hashCode() {
        return this.value;
    }

    public final String toString() {
        // The printed label differs from the class name.
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ')';
    }
}
