/*
 * Models the next page's state: loading, all pages loaded, or failed with an error.
 */
package cz.pridador.base.lib.catalog.model.product.data

import app.resourcestate.ResourceStateBase

sealed interface NextPageState {
    object Loading : NextPageState

    object AllLoaded : NextPageState

    data class Error(val error: ResourceStateBase) : NextPageState
}
