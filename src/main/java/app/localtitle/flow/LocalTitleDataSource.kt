package app.localtitle.flow

/**
 * Loads the category tiles of a local title page by its rel; LocalTitleItemsRepository is the
 * implementation (the tiles' items of every CategoryTiles entry, in response order).
 */
internal interface LocalTitleDataSource {
    suspend fun loadCategoryTiles(rel: String): List<Any?>
}
