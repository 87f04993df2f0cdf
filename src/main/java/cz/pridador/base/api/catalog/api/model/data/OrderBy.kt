package cz.pridador.base.api.catalog.api.model.data

/**
 * Product list ordering. CategorySort.from maps the numeric sort codes of the response onto
 * these entries.
 */
enum class OrderBy {
    TOP,
    CHEAPEST,
    EXPENSIVE,
    NEWEST,
    RATING,
    SELLING,
    DISCOUNT,
    NEWEST_BF,
    UNIT_PRICE,
}
