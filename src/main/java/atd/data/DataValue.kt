package atd.data

/**
 * The outcome of one device data collector: a value that is written into the device data JSON, or
 * an error whose code is written instead.
 */
public sealed class DataValue {

    /**
     * A collector that could not give a value. The code written for it is the one of its reason.
     */
    public class ErrorResult(public val reason: ErrorReason) : DataValue() {

        public val errorCode: ErrorReason
            get() = reason

        /**
         * The four reasons of the device data specification. Each one carries the code of the
         * matching reason of the served library's collector exception.
         */
        public enum class ErrorReason(private val libraryReason: atd.i.c.a) {
            RESTRICTED(atd.i.c.a.MARKET_OR_REGIONAL_RESTRICTION),
            UNSUPPORTED_OR_DEPRECATED(atd.i.c.a.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED),
            MISSING_PERMISSION(atd.i.c.a.MISSING_PERMISSION),
            NULL_OR_BLANK(atd.i.c.a.PARAMETER_NULL_OR_BLANK);

            public val value: String
                get() = libraryReason.a()
        }
    }

    /**
     * A collected value. Its text form is what goes into the JSON, except for [ListValue], which
     * is written as an array.
     */
    public sealed class ResultFactory : DataValue() {

        public class StringResultFactory(public val value: String) : ResultFactory() {
            override fun toString(): String = value

            public companion object {
                public fun of(value: String): StringResultFactory = StringResultFactory(value)

                public fun normalize(value: String): String = value
            }
        }

        public class BooleanResultFactory(public val value: Boolean) : ResultFactory() {
            override fun toString(): String = value.toString()

            public companion object {
                public fun of(value: Boolean): BooleanResultFactory = BooleanResultFactory(value)

                public fun normalize(value: Boolean): Boolean = value
            }
        }

        public class IntResultFactory(public val value: Int) : ResultFactory() {
            override fun toString(): String = value.toString()
        }

        public class LongResultFactory(public val value: Long) : ResultFactory() {
            override fun toString(): String = value.toString()
        }

        public class FloatResultFactory(public val value: Float) : ResultFactory() {
            override fun toString(): String = value.toString()
        }

        public class DoubleResultFactory(public val value: Double) : ResultFactory() {
            override fun toString(): String = value.toString()
        }

        public class CollectionResultFactory(public val values: Collection<*>) : ResultFactory() {
            override fun toString(): String = values.toString()

            public companion object {
                public fun of(values: Collection<*>): CollectionResultFactory = CollectionResultFactory(values)

                public fun normalize(values: Collection<*>): Collection<*> = values
            }
        }

        public class ListValue(public val values: List<String>) : ResultFactory() {
            override fun toString(): String = values.toString()
        }
    }
}
