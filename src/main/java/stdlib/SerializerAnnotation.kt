package stdlib

/**
 * Marker that the form model's item types carry on FILE; nothing reads it at run time.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
annotation class SerializerAnnotation
