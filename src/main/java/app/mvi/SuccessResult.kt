package app.mvi

data class SuccessResult<T : Any>(
    private val data: T
) : DataHolder() {

    /**
     * Returns the wrapped value, which is never null.
     */
    override fun getData(): T = data

    override fun toString(): String = "Success(data=$data)"

    companion object {
        fun <T : Any> of(data: T): SuccessResult<T> {
            return SuccessResult(data)
        }
    }
}
