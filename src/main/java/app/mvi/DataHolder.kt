package app.mvi

/**
 * Subtypes say what getData returns; it may be null.
 */
abstract class DataHolder<out T> {
    abstract val data: T?

    /**
     * The held data, or null while nothing is loaded.
     */
    fun dataOrNull(): T? = data
}
