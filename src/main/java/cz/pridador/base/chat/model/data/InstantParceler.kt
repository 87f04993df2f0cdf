package cz.pridador.base.chat.model.data

import android.os.Parcel
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parceler

/**
 * Writes an Instant as its epoch seconds and nanoseconds of the second, for the @Parcelize chat
 * models whose times are kotlinx.datetime Instants (Parcelize cannot write that type by itself).
 * Both parts are kept, so a restored Instant equals the one written.
 */
object InstantParceler : Parceler<Instant> {
    override fun create(parcel: Parcel): Instant = Instant.fromEpochSeconds(parcel.readLong(), parcel.readInt())

    override fun Instant.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(epochSeconds)
        parcel.writeInt(nanosecondsOfSecond)
    }
}
