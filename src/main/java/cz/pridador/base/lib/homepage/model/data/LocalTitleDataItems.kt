/*
 * Models the homepage sections as cache entries, one subclass per section kind, each carrying its
 * own items and a loading flag. Each subclass reports to CacheConfig an id and whether counted
 * duplicates are allowed. Sections without a key use a fixed id. Keyed sections append the key to
 * a prefix and allow duplicates only when no key is given.
 */
package cz.pridador.base.lib.homepage.model.data

import app.cache.CacheConfig
import app.resource.LocalizedText
import cz.pridador.base.api.homepage.model.data.Banner
import cz.pridador.base.api.product.api.model.data.CategoryItem
import cz.pridador.base.api.product.api.model.data.ProductWithAction
import cz.pridador.base.utils.action.model.data.AppAction

sealed class LocalTitleDataItems : CacheConfig {
  /**
   * Default for the base class; every subclass shown overrides it with its own rule.
   */
  override val allowCountedDuplicates: Boolean
    get() = false

  abstract override val id: String

  abstract val isLoading: Boolean

  data class HeroBanners(
    override val isLoading: Boolean,
    val items: List<Banner>?
  ) : LocalTitleDataItems() {
    override val allowCountedDuplicates: Boolean = true
    override val id: String = "heroBanners"
  }

  data class ArticleLink(
    override val isLoading: Boolean,
    val items: cz.pridador.base.lib.homepage.model.data.ArticleLink,
  ) : LocalTitleDataItems() {
    override val allowCountedDuplicates: Boolean = false
    /**
     * The id comes from the action's hash, so two links whose actions hash equally get the same
     * id.
     */
    override val id: String = items.appAction.hashCode().toString()
  }

  data class CategoryTiles(
    val title: LocalizedText? = null,
    override val isLoading: Boolean,
    val items: List<CategoryItem>,
    val isSections: Boolean,
  ) : LocalTitleDataItems() {
    override val id: String = "categoryTiles"
    override val allowCountedDuplicates: Boolean = true
  }

  data class DailySlashers(
    private val key: String?,
    val title: String,
    override val isLoading: Boolean,
    val items: List<DailySlasherItem>
  ) : LocalTitleDataItems() {
    /**
     * For example, key "7" gives "dailySlashers7", and a null key gives plain "dailySlashers".
     */
    override val id: String = "dailySlashers${key.orEmpty()}"
    /**
     * Unkeyed instances all share one id, so they are the only ones flagged to allow duplicates;
     * the same rule holds in OthersPurchased and Products.
     */
    override val allowCountedDuplicates: Boolean = key == null
  }

  data class Navigation(
    override val isLoading: Boolean,
    val items: CategoriesNavigation?
  ) : LocalTitleDataItems() {
    override val id: String = "navigation"
    override val allowCountedDuplicates: Boolean = true
  }

  data class OthersPurchased(
    private val key: String?,
    val title: String?,
    override val isLoading: Boolean,
    val items: Map<OthersPurchasedProduct, List<OthersPurchasedProduct>>
  ) : LocalTitleDataItems() {
    override val id: String = "othersPurchased${key.orEmpty()}"
    override val allowCountedDuplicates: Boolean = key == null
  }

  data class Products(
    private val key: String?,
    val title: String,
    val titleAction: AppAction?,
    override val isLoading: Boolean,
    val items: List<ProductWithAction>
  ) : LocalTitleDataItems() {
    override val id: String = "products${key.orEmpty()}"
    override val allowCountedDuplicates: Boolean = key == null
  }

  data class CalmeVanDiscountPromoCategoryTiles(
    val title: LocalizedText,
    override val isLoading: Boolean,
    val items: List<CategoryItem>,
    val titleAction: AppAction?,
  ) : LocalTitleDataItems() {
    override val id: String = "calmeVanDiscountPromoCategoryTiles"
    /**
     * Fixed id with duplicates disallowed, unlike the plain CategoryTiles section.
     */
    override val allowCountedDuplicates: Boolean = false
  }
}
