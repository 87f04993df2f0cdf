package cz.pridador.base.utils.resource.model.data

/**
 * The `Asset` class represents an asset path.
 *
 * The [path] is a relative string path from assets folder to the particular asset item.
 * paths example: "asset_path.json", "icons/arrow.svg"
 */
class Asset(
    val path: String
)
