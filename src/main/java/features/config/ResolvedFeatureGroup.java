/*
 * Wraps a LinkedHashSet of features; toString lists them in the set's insertion order.
 */
package features.config;

import java.util.LinkedHashSet;

public final class ResolvedFeatureGroup {
    public final LinkedHashSet features;

    public ResolvedFeatureGroup(LinkedHashSet linkedHashSet) {
        // Keeps the caller's set by reference, so later changes to it show here.
        this.features = linkedHashSet;
    }

    @Override
    public final String toString() {
        return "ResolvedFeatureGroup(features=" + this.features + ")";
    }
}
