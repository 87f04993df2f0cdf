/*
 * Value type for a title item shown as a logo, identified only by its resource id.
 */
package app.ui.compose2;

import strings.HashCombiner;

public final class TopLogo implements TopItem {
    public final int logoResId;

    public TopLogo(int i) {
        this.logoResId = i;
    }

    @Override
    public final int getLogoResId() {
        return this.logoResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopLogo)) {
            return false;
        }
        return this.logoResId == ((TopLogo) obj).logoResId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, which stays consistent with equals comparing only the id; id
        // 7 hashes to 7.
        return this.logoResId;
    }

    @Override
    public final String toString() {
        return HashCombiner.format(this.logoResId, "Top(logoResId=", ")");
    }
}
