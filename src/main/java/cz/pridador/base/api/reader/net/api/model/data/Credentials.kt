/*
 * Holds a user name and a reader device id; it is not a data class, so instances compare by
 * reference.
 */
package cz.pridador.base.api.reader.net.api.model.data

class Credentials(
    val userName: String,
    val readerDeviceId: String,
)
