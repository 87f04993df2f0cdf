package collectionutil

/** Iterable helpers used by the view model definitions. */
object IterableUtils {

    /** The elements of [iterable] copied into a new list, in iteration order. */
    @JvmStatic
    fun toList(iterable: Iterable<Any?>): List<Any?> = iterable.toList()
}
