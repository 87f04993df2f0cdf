/*
 * Loads hierarchical catalog parameters and the city branches near a GPS position from a
 * BranchRemoteSource resolved from the injected provider on each call. Branch loading reports its
 * progress through the state flow, moving to Loading and then to Success with the branches or to
 * Error. The requested position is also kept in location.
 */
package app.localtitle.flow

import app.catalog3.BranchRemoteSource
import app.config10.KoinServiceProvider
import cz.pridador.base.api.catalog.navigation.model.data.HierarchicalFilterParams
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.lib.catalog.model.param.data.CityBranches
import cz.pridador.base.lib.catalog.model.param.data.HierarchicalParamList
import cz.pridador.base.lib.catalog.model.param.request.HierarchicalFilter
import cz.pridador.base.utils.repository.model.data.ResourceState
import errorhandling.ErrorHandlerHolder.errorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

internal class CatalogLocationRepository(
    private val apiProvider: KoinServiceProvider
) : CatalogLocationDataSource {
    /**
     * Starts Idle; each fetchBranches call sets it to Loading and then to Success or Error.
     */
    val state = MutableStateFlow<ResourceState<CityBranches>>(ResourceState.Idle)
    /**
     * Assigned before the request is made, so it holds the last requested position even when that
     * request fails.
     */
    var location: GpsPosition? = null
    override suspend fun fetchHierarchicalParams(
        depth: Int,
        code: String?,
        id: Int?,
        offset: Int,
        filterParams: List<HierarchicalFilterParams.Param>
    ): HierarchicalParamList {
        // Both wrappers are named HierarchicalFilter but come from different packages; the
        // arguments go in as code, id, offset, depth, filterParams.
        val data = (apiProvider.get() as BranchRemoteSource).getHierarchicalParamList(
            HierarchicalFilter(
                cz.pridador.base.lib.catalog.model.param.data.HierarchicalFilter(
                    HierarchicalFilterParams(code, id, offset, depth, filterParams)
                )
            )
        )
        return HierarchicalParamList(data)
    }

    /**
     * Throws nothing but CancellationException; a null location sends null latitude and longitude
     * to getCityBranches.
     */
    suspend fun fetchBranches(location: GpsPosition?) {
        state.value = ResourceState.Loading
        state.value = runCatching {
            this@CatalogLocationRepository.location = location
            ResourceState.Success(
                CityBranches(
                    (apiProvider.get() as BranchRemoteSource).getCityBranches(
                        location?.latitude, location?.longitude
                    )
                )
            )
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            // Failures are passed to the global error handler before being published as state
            errorHandler?.invoke(e)
            // Any other exception ends in an Error state instead of
            // propagating to the caller.
            ResourceState.Error(e)
        }
    }
}
