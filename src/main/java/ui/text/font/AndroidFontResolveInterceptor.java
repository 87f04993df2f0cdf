/*
 * Wraps one int, a font weight adjustment, as a value type. Equality and hashing depend only on
 * that int, so two instances with the same adjustment are interchangeable.
 */
package ui.text.font;

import camera.image.HashCombiner;

public final class AndroidFontResolveInterceptor {

    /**
     * FontFamilyResolver.resolve treats 0 and Integer.MAX_VALUE as meaning no change.
     */
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return this.fontWeightAdjustment;
    }

    @Override
    public final String toString() {
        // The text is the class prefix, then the field, then a closing parenthesis, all joined by
        // HashCombiner.appendField.
        return HashCombiner.appendField(new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), this.fontWeightAdjustment, ')');
    }
}
