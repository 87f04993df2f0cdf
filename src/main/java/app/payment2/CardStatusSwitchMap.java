/*
 * Builds, once at class load, an int table sized to the number of ValidationResult constants, in
 * which slot 0 holds 1 and every other slot holds 0.
 */
package app.payment2;

import app.expiry.ValidationResult;

// Ordinal lookup table for switches over CardValidity
public abstract class CardStatusSwitchMap {

    public static final int[] $SwitchMap$app$cardvalidation$CardValidity;

    static {
        int[] mapping = new int[ValidationResult.values().length];
        try {
            ValidationResult valid = ValidationResult.VALID;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cardvalidation$CardValidity = mapping;
    }
}
