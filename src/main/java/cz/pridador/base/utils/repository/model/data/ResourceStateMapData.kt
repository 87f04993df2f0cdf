@file:JvmName("ResourceStateMapData")

package cz.pridador.base.utils.repository.model.data

/**
 * Maps the loaded data of a [ResourceState.Success] with [transform]; Idle, Loading and Error
 * pass through unchanged, an Error keeping its throwable.
 */
fun <T, R> ResourceState<T>.mapData(transform: (T) -> R): ResourceState<R> = when (this) {
    is ResourceState.Success -> ResourceState.Success(transform(data))
    is ResourceState.Error -> this
    ResourceState.Loading -> ResourceState.Loading
    ResourceState.Idle -> ResourceState.Idle
}
