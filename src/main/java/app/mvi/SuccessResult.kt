/*
 * Wraps non-null data as a successful DataHolder; of builds one with inferred type.
 */
package app.mvi

data class SuccessResult<T : Any>(
    override val data: T
) : DataHolder<T>() {


    override fun toString(): String = "Success(data=$data)"

    companion object {
        fun <T : Any> of(data: T): SuccessResult<T> {
            return SuccessResult(data)
        }
    }
}
