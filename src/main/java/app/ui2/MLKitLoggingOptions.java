/*
 * Immutable value pairing a library name with an event type, compared, hashed and printed by both
 * fields. equals and hashCode agree on the two fields. The hash also folds in a fixed true flag
 * that toString prints but no field stores.
 */
package app.ui2;

import strings.HashCombiner;

public final class MLKitLoggingOptions {
    public final String libraryName;
    public final int eventType;

    /**
     * Assumes str is non-null, because equals and hashCode call methods on libraryName.
     */
    public MLKitLoggingOptions(String str, int i) {
        this.libraryName = str;
        this.eventType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MLKitLoggingOptions) {
            MLKitLoggingOptions mLKitLoggingOptions = (MLKitLoggingOptions) obj;
            return this.libraryName.equals(mLKitLoggingOptions.libraryName) && this.eventType == mLKitLoggingOptions.eventType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and xors in three parts in turn: the name's hash, then 1231
        // (Boolean.hashCode(true), the constant flag), then eventType.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ 1231) * 1000003) ^ this.eventType;
    }

    @Override
    public final String toString() {
        String str = this.libraryName;
        int i = this.eventType;
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        // The flag printed here is the literal true, matching the constant 1231 folded into
        // hashCode.
        sb.append(", enableFirelog=true, firelogEventType=");
        return HashCombiner.finishWith(i, "}", sb);
    }
}
