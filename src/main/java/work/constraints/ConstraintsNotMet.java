/*
 * Constraint result that carries an int reason; equality and hashCode depend only on that int, so
 * a ConstraintsNotMet(2) equals any other ConstraintsNotMet(2).
 */
package work.constraints;

import camera.image.HashCombiner;

public final class ConstraintsNotMet extends Constraint {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public final int getReason() {
        return this.reason;
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof ConstraintsNotMet && this.reason == ((ConstraintsNotMet) other).reason);
    }

    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    public final String toString() {
        // The prefix is fixed here, and HashCombiner.append is given the reason and ')' to finish
        // the string.
        return HashCombiner.append(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
