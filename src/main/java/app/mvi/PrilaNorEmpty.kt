package app.mvi

/**
 * The loading case of [DataHolder]: the data is being fetched, so there is none yet.
 */
object PrilaNorEmpty : DataHolder<Nothing>() {
    override val data: Nothing? get() = null

    override fun toString(): String = "Loading"
}
