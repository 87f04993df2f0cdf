/*
 * Describes the sections of a local title screen as a closed set of cache entries. Each entry has
 * a loading flag, an id and a rule on counted duplicates. The base class returns false for that
 * rule, but every subtype sets its own value. Sections that appear once use fixed ids. Sections
 * that can repeat build their id from a key or from an action's hash.
 */
package cz.pridador.base.lib.catalog.model.data

import camera.image.HashCombiner
import app.cache.CacheConfig
import cz.pridador.base.lib.homepage.model.data.CategoriesNavigation
import app.cache.KeyedItemList
import app.resource.LocalizedText
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner
import cz.pridador.base.utils.action.model.data.AppAction

sealed class LocalTitleDataItems : CacheConfig {

    abstract val isLoading: Boolean
    abstract override val id: String
    /**
     * Every subtype shown overrides this default, so it takes effect only for subtypes added
     * later.
     */
    override val allowCountedDuplicates: Boolean
        get() = false

    data class Navigation(
        override val isLoading: Boolean,
        val items: CategoriesNavigation?,
    ) : LocalTitleDataItems() {

        override val id: String = "navigation"
        override val allowCountedDuplicates: Boolean = true
    }

    data class CategoryTiles(
        val title: LocalizedText? = null,
        override val isLoading: Boolean,
        val items: KeyedItemList<*>,
        val isSections: Boolean,
    ) : LocalTitleDataItems() {

        override val id: String = "categoryTiles"
        override val allowCountedDuplicates: Boolean = true
    }

    data class ArticleLink(
        override val isLoading: Boolean,
        val items: cz.pridador.base.lib.homepage.model.data.ArticleLink,
    ) : LocalTitleDataItems() {

        /**
         * The id is the action's hashCode as text, so two links whose actions give the same
         * hashCode share an id.
         */
        override val id: String = items.appAction.hashCode().toString()
        override val allowCountedDuplicates: Boolean = false
    }

    data class Products(
        private val key: String?,
        val title: String,
        val titleAction: AppAction?,
        override val isLoading: Boolean,
        val items: List<ProductWithAction>,
    ) : LocalTitleDataItems() {

        /**
         * A null key gives "products" and a key "top" gives "productstop". An empty key also gives
         * "products".
         */
        override val id: String = "products" + (this.key ?: "")
        /**
         * Keyless lists all share the id "products" and allow counted duplicates, while keyed
         * lists do not.
         */
        override val allowCountedDuplicates: Boolean = key == null
    }

    data class HeroBanners(
        override val isLoading: Boolean,
        val items: List<HomepageBanner>?,
    ) : LocalTitleDataItems() {

        override val id: String = "heroBanners"
        override val allowCountedDuplicates: Boolean = true
    }

    data class NewsPreview(
        override val isLoading: Boolean,
        val title: String,
        val allNewsAction: AppAction,
        val items: List<NewsItem>,
    ) : LocalTitleDataItems() {

        override val id: String = "newsPreview"
        override val allowCountedDuplicates: Boolean = false
    }

    data class CategoryGuideSection(
        private val key: String,
        override val isLoading: Boolean,
        val loadGuideAction: AppAction,
        val categoryGuide: CategoryGuide,
    ) : LocalTitleDataItems() {

        /**
         * The id joins the fixed prefix with the key, so guide sections are told apart only by
         * their key.
         */
        override val id: String = HashCombiner.concat("categoryGuide", key)
        override val allowCountedDuplicates: Boolean = false
    }
}
