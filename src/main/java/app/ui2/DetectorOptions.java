/*
 * Value object with final fields, built from the five slots of a ViewModelLoaderFactory and used
 * as a map key for detection timestamps; equals and hashCode cover the same fields.
 */
package app.ui2;

import app.coroutine.ViewModelLoaderFactory;
import com.google.android.gms.common.internal.Objects;
import java.util.Arrays;

public final class DetectorOptions {
    public final Identifier primaryId;
    public final ValueHolder shape;
    public final Boolean enabled;
    public final ImmutableArrayList primaryRule;
    public final ImmutableArrayList secondaryRule;

    /**
     * Each slot is cast to its field's type, so a factory holding another type throws
     * ClassCastException. Note that secondary feeds enabled and tertiary feeds shape.
     */
    public DetectorOptions(final ViewModelLoaderFactory viewModelLoaderFactory) {
        this.primaryId = (Identifier) viewModelLoaderFactory.primary;
        this.enabled = (Boolean) viewModelLoaderFactory.secondary;
        this.shape = (ValueHolder) viewModelLoaderFactory.tertiary;
        this.primaryRule = (ImmutableArrayList) viewModelLoaderFactory.quaternary;
        this.secondaryRule = (ImmutableArrayList) viewModelLoaderFactory.quinary;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DetectorOptions) {
            final DetectorOptions detectorOptions = (DetectorOptions) o;
            // Objects.equal is null-safe, and the two null-to-null comparisons are always true, so
            // equality rests on the five fields.
            if (Objects.equal(this.primaryId, detectorOptions.primaryId) && Objects.equal(null, null) && Objects.equal(this.enabled, detectorOptions.enabled) && Objects.equal(null, null) && Objects.equal(this.shape, detectorOptions.shape) && Objects.equal(this.primaryRule, detectorOptions.primaryRule) && Objects.equal(this.secondaryRule, detectorOptions.secondaryRule)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields as equals, with the null placeholders in matching positions,
        // so equal options give equal hashes.
        return Arrays.hashCode(new Object[] { this.primaryId, null, this.enabled, null, this.shape, this.primaryRule, this.secondaryRule });
    }
}
