/*
 * Immutable value of four network flags, compared field by field in equals and hashCode and
 * printed by toString in a fixed order.
 */
package work.constraints;

import camera.image.HashCombiner;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * The argument order is connected, validated, metered, not-roaming, which differs from the
     * field declaration order, so swapped booleans still compile without error.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) other;
        // All four flags must match; for example, two states that differ only in isMetered are
        // unequal.
        return this.isConnected == networkState.isConnected && this.isValidated == networkState.isValidated && this.isMetered == networkState.isMetered && this.isNotRoaming == networkState.isNotRoaming;
    }

    public final int hashCode() {
        // Each flag contributes 1 or 0
        int result = (this.isConnected ? 1 : 0) * 31;
        // Folds the flags in constructor order with multiplier 31: all true gives
        // ((31+1)*31+1)*31+1 = 30784, all false gives 0, and only isNotRoaming true gives 1.
        result = (result + (this.isValidated ? 1 : 0)) * 31;
        result = (result + (this.isMetered ? 1 : 0)) * 31;
        return result + (this.isNotRoaming ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        // HashCombiner.appendAndClose is handed the last flag and ')' and produces the returned
        // string.
        return HashCombiner.appendAndClose(sb, this.isNotRoaming, ')');
    }
}
