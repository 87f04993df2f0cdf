/*
 * Value type for a title state that holds a string value, an underlay flag and a boxed overlapped
 * fraction. equals compares all three fields and hashCode mixes all three.
 */
package app.ui.compose2;

import hashing.HashUtils;

public final class PinnedImage implements ImageState {
    public final boolean underlay;
    public final Float overlappedFraction;
    public final String value;

    public PinnedImage(String value, boolean underlay, Float overlappedFraction) {
        this.value = value;
        this.underlay = underlay;
        this.overlappedFraction = overlappedFraction;
    }

    @Override
    public final Float getOverlappedFraction() {
        return this.overlappedFraction;
    }

    @Override
    public final boolean getUnderlay() {
        return this.underlay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Any other type, including null, gives false through instanceof. value and
            // overlappedFraction are compared with equals, so both must be non-null on this
            // instance.
            return (other instanceof PinnedImage) && this.value.equals(((PinnedImage) other).value) && this.underlay == ((PinnedImage) other).underlay && this.overlappedFraction.equals(((PinnedImage) other).overlappedFraction);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With value hash h, boolean hash b and fraction hash f, the result is f + (b + (h*31 +
        // 1231)*31)*31.
        return this.overlappedFraction.hashCode() + ((HashUtils.hashBoolean(this.underlay) + (((this.value.hashCode() * 31) + 1231) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PinnedImage(value=").append(this.value).append(", underlay=true, disableShadow=").append(this.underlay).append(", overlappedFraction=").append(this.overlappedFraction).append(")").toString();
    }
}
