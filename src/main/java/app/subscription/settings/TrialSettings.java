/*
 * Immutable value holding a millisecond timestamp, shownDateMs, and an int, dataAvailableForUser,
 * with field-by-field equality. Two TrialSettings built from the same pair are equal and share a
 * hash code, but an instance of another class with the same fields never equals one.
 */
package app.subscription.settings;

import hashing.HashUtils;

public final class TrialSettings {
    public final long shownDateMs;
    public final int dataAvailableForUser;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialSettings)) {
            return false;
        }
        // The cast cannot fail, because the instanceof test above has already rejected null and
        // other types.
        TrialSettings trialSettings = (TrialSettings) obj;
        if (this.shownDateMs != trialSettings.shownDateMs) {
            return false;
        }
        return this.dataAvailableForUser == trialSettings.dataAvailableForUser;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the long's hash plus the int, with int overflow wrapping silently.
        // Equal field pairs still always give equal hashes.
        return (HashUtils.hashLong(this.shownDateMs) * 31) + this.dataAvailableForUser;
    }

    @Override
    public final String toString() {
        return "OblaVelTrialSettings(shownDateMs=" + this.shownDateMs + ", dataAvailableForUser=" + this.dataAvailableForUser + ")";
    }

    public TrialSettings(long shownDateMs, int dataAvailableForUser) {
        this.shownDateMs = shownDateMs;
        this.dataAvailableForUser = dataAvailableForUser;
    }
}
