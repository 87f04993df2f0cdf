/*
 * Models a title state with no visible title. It reports no underlay and no overlap fraction, and
 * its constructor fixes its value.
 */
package app.ui.compose2;

import app.util2.UtilityFunctions;

public final class EmptyTitle implements ImageState {
    public final String value;

    public EmptyTitle() {
        value = "";
    }

    @Override
    public final boolean getUnderlay() {
        return false;
    }

    @Override
    public final Float getOverlappedFraction() {
        return null;
    }

    /**
     * The constructor is the only writer of value and always stores the same literal, so any two
     * instances are equal and share one hash code.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EmptyTitle) {
                EmptyTitle otherTitle = (EmptyTitle) other;
                if (value.equals(otherTitle.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (value.hashCode() * 31 + 1237) * 31;
    }

    @Override
    public final String toString() {
        return UtilityFunctions.concatThreeStrings("EmptyTitle(value=", value, ", disableShadow=false, overlappedFraction=null)");
    }
}
