/*
 * Immutable single-float value compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f
 * are unequal.
 */
package app.watchdog.state;

// Data object holding a price
public final class PriceOutput {
    public final float price;

    public PriceOutput(float f) {
        this.price = f;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriceOutput)) {
            return false;
        }
        return Float.compare(this.price, ((PriceOutput) o).price) == 0;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits keeps the hash in step with Float.compare equality, including for NaN and
        // signed zero.
        return Float.floatToIntBits(this.price);
    }

    @Override
    public final String toString() {
        return "Output(price=" + this.price + ")";
    }
}
