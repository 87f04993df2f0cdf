package app.coroutines.flow

/**
 * Stands in for a null value sent through a channel: ForwardingCollector sends [NULL] in place of
 * null and EmitLambda turns it back into null by identity.
 */
object NullSentinel {
    @JvmField
    val NULL: Any = object : Any() {
        override fun toString(): String = "NULL"
    }
}
