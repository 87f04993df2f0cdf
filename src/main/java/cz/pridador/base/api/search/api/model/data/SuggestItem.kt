/*
 * A search suggestion with an optional image url, an id and a text; counted duplicates default to
 * off.
 */
package cz.pridador.base.api.search.api.model.data

import app.cache.CacheConfig

interface SuggestItem : CacheConfig {
    val imgUrl: String?

    override val id: String

    val text: String

    override val allowCountedDuplicates: Boolean
        get() = false
}
