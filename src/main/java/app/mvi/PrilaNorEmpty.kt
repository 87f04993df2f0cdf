package app.mvi

/**
 * The loading case of [DataHolder]: the data is being fetched, so there is none yet.
 */
object PrilaNorEmpty : DataHolder() {
    override fun getData(): Any? = null

    override fun toString(): String = "Loading"
}
