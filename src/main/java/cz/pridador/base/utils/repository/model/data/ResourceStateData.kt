package cz.pridador.base.utils.repository.model.data

/** The loaded data when the state is [ResourceState.Success], else null. */
fun <T> ResourceState<T>.getData(): T? = (this as? ResourceState.Success<T>)?.data

/** The loaded data when the state is [ResourceState.Success], else null. */
val <T> ResourceState<T>.data: T?
    @JvmName("dataOrNull")
    get() = getData()
