package util

import java.util.UUID

/**
 * Makes ids for records created on the device, e.g. a chat message before the server knows it:
 * a random UUID string, the same form the other chat request model uses.
 */
class IdFactory private constructor() {

    fun createId(): String = UUID.randomUUID().toString()

    companion object {
        private val instance = IdFactory()

        @JvmStatic
        fun getInstance(): IdFactory = instance
    }
}
