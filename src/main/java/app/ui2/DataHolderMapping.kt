package app.ui2

import app.mvi.DataHolder
import app.mvi.SuccessResult

/**
 * Applies [transform] to the held data and holds the result as loaded data. A holder without data
 * (empty, loading or error) is returned itself, so [transform] never runs on null.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R : Any> DataHolder<T>.mapValue(transform: (T & Any) -> R): DataHolder<R> {
    val value = data
    return if (value != null) SuccessResult(transform(value)) else this as DataHolder<R>
}
