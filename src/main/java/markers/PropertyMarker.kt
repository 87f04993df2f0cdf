package markers

/** Marks a property of a data model; it carries no value and changes no behaviour. */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class PropertyMarker
