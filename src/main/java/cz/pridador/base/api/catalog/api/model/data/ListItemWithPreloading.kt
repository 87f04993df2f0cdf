package cz.pridador.base.api.catalog.api.model.data

/**
 * A list row that, once shown, asks for the next page to be loaded when shouldCausePreloading is
 * true.
 */
interface ListItemWithPreloading {
    val shouldCausePreloading: Boolean
}
