package listutil

/** List helpers used by the view model definitions. */
object Lists {

    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = listOf(element)
}
