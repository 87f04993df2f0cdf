/*
 * Immutable value pairing a millisecond timestamp, shownDateMs, with an int, dataAvailableForUser.
 * equals and hashCode compare both fields, so two instances built from the same pair are equal and
 * hash alike. toString lists both fields for logging.
 */
package app.subscription.settings;

import hashing.HashUtils;

public final class PotentialSavingsSettings {
    public final long shownDateMs;
    public final int dataAvailableForUser;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a null check.
        if (!(obj instanceof PotentialSavingsSettings)) {
            return false;
        }
        PotentialSavingsSettings settings = (PotentialSavingsSettings) obj;
        if (this.shownDateMs != settings.shownDateMs) {
            return false;
        }
        return this.dataAvailableForUser == settings.dataAvailableForUser;
    }

    @Override
    public final int hashCode() {
        // The long's hash is multiplied by 31 and the int is added, wrapping on int overflow. For
        // example, the same shownDateMs with dataAvailableForUser 0 and 1 gives hashes exactly one
        // apart.
        return (HashUtils.hashLong(this.shownDateMs) * 31) + this.dataAvailableForUser;
    }

    @Override
    public final String toString() {
        return "OblaVelPotentialSavingsSettings(shownDateMs=" + this.shownDateMs + ", dataAvailableForUser=" + this.dataAvailableForUser + ")";
    }

    public PotentialSavingsSettings(long shownDateMs, int dataAvailableForUser) {
        this.shownDateMs = shownDateMs;
        this.dataAvailableForUser = dataAvailableForUser;
    }
}
