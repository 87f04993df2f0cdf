/*
 * Immutable set of thirteen packed color values: seven for the enabled state and six disabled
 * counterparts, with accent having no disabled form. equals checks the fields through
 * ColorValue.areEqual in declaration order and stops at the first mismatch, and hashCode folds the
 * same fields in the same order.
 */
package app.cart.collect;

import graphics.ColorValue;
import hashcodes.HashCombiner;
import hashing.HashUtils;

public final class ColorScheme {

    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long iconColor;
    public final long labelColor;
    public final long placeholderColor;
    public final long accentColor;
    public final long disabledBackgroundColor;
    public final long disabledContentColor;
    public final long disabledBorderColor;
    public final long disabledIconColor;
    public final long disabledLabelColor;
    public final long disabledPlaceholderColor;

    /**
     * Arguments are assigned to fields strictly by position, so with thirteen same-typed longs
     * only argument order decides which color is which, and a swap compiles without complaint.
     */
    public ColorScheme(long l, long l2, long l3, long l4, long l5, long l6, long l7, long l8, long l9, long l10, long l11, long l12, long l13) {
        this.backgroundColor = l;
        this.contentColor = l2;
        this.borderColor = l3;
        this.iconColor = l4;
        this.labelColor = l5;
        this.placeholderColor = l6;
        this.accentColor = l7;
        this.disabledBackgroundColor = l8;
        this.disabledContentColor = l9;
        this.disabledBorderColor = l10;
        this.disabledIconColor = l11;
        this.disabledLabelColor = l12;
        this.disabledPlaceholderColor = l13;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity short-circuit before any field comparison.
        if (this == object) {
            return true;
        }
        // Null and any other type are unequal; since the class is final, no subclass instance can
        // reach the field checks.
        if (object != null && object instanceof ColorScheme) {
            ColorScheme other = (ColorScheme)object;
            long otherBackground = other.backgroundColor;
            // Each color goes through ColorValue.areEqual rather than ==, so whatever equality
            // that method defines applies field by field.
            if (!ColorValue.areEqual(this.backgroundColor, otherBackground)) {
                return false;
            }
            if (!ColorValue.areEqual(this.contentColor, other.contentColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.borderColor, other.borderColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.iconColor, other.iconColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.labelColor, other.labelColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.placeholderColor, other.placeholderColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.accentColor, other.accentColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.disabledBackgroundColor, other.disabledBackgroundColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.disabledContentColor, other.disabledContentColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.disabledBorderColor, other.disabledBorderColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.disabledIconColor, other.disabledIconColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.disabledLabelColor, other.disabledLabelColor)) {
                return false;
            }
            if (!ColorValue.areEqual(this.disabledPlaceholderColor, other.disabledPlaceholderColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.stable;
        // The seed is hashLong(background) times 31, and each HashCombiner.combine call then takes
        // the running value, 31 and the next field, in field order.
        int n = HashCombiner.combine(HashUtils.hashLong(this.backgroundColor) * 31, 31, this.contentColor);
        n = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(n, 31, this.borderColor), 31, this.iconColor), 31, this.labelColor);
        n = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(n, 31, this.placeholderColor), 31, this.accentColor), 31, this.disabledBackgroundColor), 31, this.disabledContentColor);
        n = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(n, 31, this.disabledBorderColor), 31, this.disabledIconColor), 31, this.disabledLabelColor);
        // The last field is added as plain hashLong without passing through combine.
        n += HashUtils.hashLong(this.disabledPlaceholderColor);
        return n;
    }
}
