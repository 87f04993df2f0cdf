/*
 * Immutable triple of floats (value, maxValue, priceStep) compared field by field with
 * Float.compare. As a result NaN fields match and 0.0f differs from -0.0f.
 */
package app.watchdog.state;

import hashing.HashUtils;

// Data object for price configuration
public final class PricingParams {
    public final float value;
    public final float maxValue;
    public final float priceStep;

    public PricingParams(float f, float f2, float f3) {
        this.value = f;
        this.maxValue = f2;
        this.priceStep = f3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PricingParams)) {
            return false;
        }
        PricingParams params = (PricingParams) o;
        return Float.compare(this.value, params.value) == 0 && Float.compare(this.maxValue, params.maxValue) == 0 && Float.compare(this.priceStep, params.priceStep) == 0;
    }

    @Override
    public final int hashCode() {
        // value enters as its floatToIntBits times 31 and is combined with maxValue through
        // HashUtils.hashFloat, with 31 as the extra argument. priceStep's bits are added last, and
        // any change to the equality rule in equals needs a matching change here.
        return HashUtils.hashFloat(this.maxValue, Float.floatToIntBits(this.value) * 31, 31) + Float.floatToIntBits(this.priceStep);
    }

    @Override
    public final String toString() {
        return "Params(value=" + this.value + ", maxValue=" + this.maxValue + ", priceStep=" + this.priceStep + ")";
    }
}
