package shared

/** Marks a field of a state that is left at its default value. */
object DefaultValue
