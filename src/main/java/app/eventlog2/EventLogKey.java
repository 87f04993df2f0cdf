/*
 * Value key made of an error type and a time in milliseconds. Equality and hashing cover both
 * fields, so it can key hash maps and sets.
 */
package app.eventlog2;

import hashing.HashUtils;
import cz.pridador.base.api.log.event.api.model.EventLogParams;

public final class EventLogKey {

    public final EventLogParams.ErrorType errorType;
    public final long timeInMillis;

    public EventLogKey(EventLogParams.ErrorType errorType, long timeInMillis) {
        this.errorType = errorType;
        this.timeInMillis = timeInMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventLogKey)) {
            return false;
        }
        EventLogKey eventLogKey = (EventLogKey) obj;
        // Error types are compared by identity, and two null error types count as equal.
        if (this.errorType != eventLogKey.errorType) {
            return false;
        }
        return this.timeInMillis == eventLogKey.timeInMillis;
    }

    public final int hashCode() {
        EventLogParams.ErrorType errorType = this.errorType;
        // Example: the hash is 31 times the error type's hash (0 when it is null) plus
        // HashUtils.hashLong of the time, so equal keys always hash alike.
        return HashUtils.hashLong(this.timeInMillis) + ((errorType == null ? 0 : errorType.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("EventLog(errorType=");
        sb2.append(this.errorType);
        sb2.append(", timeInMillis=");
        sb2.append(this.timeInMillis);
        sb2.append(")");
        return sb2.toString();
    }
}
