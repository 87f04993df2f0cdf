/*
 * Provides reusable configuration lambdas for JsonSettings. Each ErrorKind is a Function1 whose
 * invoke casts its argument to JsonSettings and sets ignoreUnknownKeys and isLenient to true and
 * value to false. The companion holds ten shared instances, preset0 to preset9, one per index, so
 * callers can pass a preset instead of building a new lambda.
 */
package app.newsinfo.data

import json.JsonSettings

// Json configuration block; every index applies the same settings.
class ErrorKind(private val index: Int) : Function1<Any?, Unit> {

    /**
     * Returns Unit and changes the passed settings in place. A null argument, or one of any other
     * type, makes the cast throw before any setting is written.
     */
    override fun invoke(p: Any?) {
        when (this.index) {
            0 -> (p as JsonSettings).apply {
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }

            1 -> (p as JsonSettings).apply {
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }

            2 -> (p as JsonSettings).apply {
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }

            3 -> (p as JsonSettings).apply {
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }

            4 -> (p as JsonSettings).apply {
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }

            5 -> (p as JsonSettings).apply {
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }

            6 -> (p as JsonSettings).apply {
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }

            7 -> (p as JsonSettings).apply {
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }

            8 -> (p as JsonSettings).apply {
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }

            else -> (p as JsonSettings).apply {
                // Reached by preset9 and by any index outside 0 to 8, including negative ones, and
                // applies the same three values as the numbered branches.
                this.ignoreUnknownKeys = true
                this.isLenient = true
                value = false
            }
        }
    }

    /**
     * JvmField exposes each preset to Java callers as a plain static field. Each preset is created
     * once, when the companion initializes.
     */
    companion object {
        @JvmField
        val preset0 = ErrorKind(0)
        @JvmField
        val preset1 = ErrorKind(1)
        @JvmField
        val preset2 = ErrorKind(2)
        @JvmField
        val preset3 = ErrorKind(3)
        @JvmField
        val preset4 = ErrorKind(4)
        @JvmField
        val preset5 = ErrorKind(5)
        @JvmField
        val preset6 = ErrorKind(6)
        @JvmField
        val preset7 = ErrorKind(7)
        @JvmField
        val preset8 = ErrorKind(8)
        @JvmField
        val preset9 = ErrorKind(9)
    }
}
