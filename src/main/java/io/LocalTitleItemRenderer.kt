/*
 * Draws one catalog section, choosing the section by a numeric id fixed at construction and
 * casting the items to the LocalTitleDataItems subtype that section needs. The object is itself a
 * composable function with a u1.p_2 receiver. Each branch forwards onAppAction so that actions
 * raised inside a section reach the caller.
 */
package io

import androidx.compose.runtime.Composable
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems

internal class LocalTitleItemRenderer(
    private val items: LocalTitleDataItems,
    private val onAppAction: (AppAction) -> Unit,
    private val id: Int,
) : @Composable u1.p_2.() -> Unit {
    @Composable
    override fun invoke(itemScope: u1.p_2) {
        // If id and items do not match, the cast throws ClassCastException. Any id other than 0 to
        // 3 goes to CurrentCategoryProductsSection, which expects Products, just as id 3 does.
        when (id) {
            0 -> {
                ArticleLinkSection(
                    itemId = (items as LocalTitleDataItems.ArticleLink).items,
                    onAppAction = onAppAction,
                )
            }

            1 -> {
                // While isLoading is true, banners is passed as null, so any items present during
                // loading are not shown.
                val heroBanners = items as LocalTitleDataItems.HeroBanners
                HeroBanners(
                    banners = if (heroBanners.isLoading) null else heroBanners.items,
                    isLoading = heroBanners.isLoading,
                    onAppAction = { onAppAction(it) },
                )
            }

            2 -> {
                NavigationSection(
                    items = (items as LocalTitleDataItems.Navigation).items,
                    onAppAction = onAppAction,
                )
            }

            3 -> {
                ProductsSection(
                    data = items as LocalTitleDataItems.Products,
                    onAppAction = onAppAction,
                )
            }

            else -> {
                CurrentCategoryProductsSection(
                    data = items as LocalTitleDataItems.Products,
                    onAppAction = onAppAction,
                )
            }
        }
    }
}
