package app.kindedstate

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.Flow

/**
 * A loader whose [state] moves through [ResourceState]s; [load] starts loading (SuspendBlock case 13
 * starts it when it begins to watch [state]).
 */
interface KindedStateLoader {
    val state: Flow<ResourceState<*>>

    suspend fun load()
}
