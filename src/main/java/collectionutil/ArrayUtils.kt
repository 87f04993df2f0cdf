package collectionutil

/** Array helpers used by the view model definitions. */
object ArrayUtils {

    /** A list view of [array], in the array's order. */
    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()
}
