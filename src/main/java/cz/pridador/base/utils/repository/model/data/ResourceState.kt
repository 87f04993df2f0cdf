package cz.pridador.base.utils.repository.model.data

import app.error.toErrorViewData
import app.resourcestate.ResourceStateBase

/**
 * State of a loaded resource: not requested yet, loading, loaded with data, or failed.
 */
sealed class ResourceState<out T> {

    /** Nothing has been requested yet. */
    object Idle : ResourceState<Nothing>() {
        override fun toString(): String = "Idle"
    }

    /** A request is running. */
    object Loading : ResourceState<Nothing>() {
        override fun toString(): String = "Loading"
    }

    /** The request finished with [data]. */
    data class Success<out T>(val data: T) : ResourceState<T>()

    /** The request failed with [throwable]. */
    data class Error(val throwable: Throwable) : ResourceState<Nothing>() {
        /** The error state a screen shows in place of the content for [throwable]. */
        val error: ResourceStateBase
            get() = throwable.toErrorViewData()
    }
}
