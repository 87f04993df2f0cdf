package cz.pridador.base.lib.delivery.time.model.prilanor.data

public val PrilaNorFrame.key: String
    get() {
        // The slots' keys go into the frame key, so a frame whose slot list changes gets a new key
        // even when its id stays the same.
        val contentHashCode = this.timeSlots.map { it.key }.hashCode()
        return "hourFrame-$id-$contentHashCode"
    }

/**
 * Falls back to the date's hash when there are no hour frames.
 */
public val DeliveryTimeFrame.key: String
    get() {
        val contentHashCode = this.timeFrames
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.key }
            ?.hashCode()
            ?: this.date.hashCode()
        return "timeFrame-$id-$contentHashCode"
    }

/**
 * Only the id goes into this key, so a price or selection change keeps the same key.
 */
public val DeliveryTimeSlot.key: String
    get() = "timeSlot-$id"
