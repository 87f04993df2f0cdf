package timeoffset.intermediate

import app.parse.Copyable
import timeoffset.format.FieldSpec

/**
 * Builds the time value from its parsed intermediate fields.
 */
class LocalTimeSerializer(
    final override val field: FieldSpec
) : ErrorKind() {
    /**
     * Parsing starts from a shared empty intermediate, which is expected to be copied before
     * fields are filled.
     */
    override fun get_intermediateSerializer(): Copyable = ConfirmCityItemsState.emptyIntermediate

    /**
     * Throws ClassCastException when the intermediate is not a BadgeStyle.
     */
    override fun deserialize(intermediate: Copyable): Any? = (intermediate as BadgeStyle).toLocalTime()

}
