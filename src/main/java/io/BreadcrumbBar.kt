/*
 * Renders a breadcrumb trail as a row of tabs by turning each Breadcrumb into a text tab or an
 * icon tab. While breadcrumbs is null, it shows a disabled loading layout instead. Optional
 * collapsing replaces the middle of a long trail with an ellipsis item, and clicking that item
 * goes to a separate callback.
 */
package io

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import app.resources2.DrawableResources
import placeholder.loadingPlaceholder
import tabs.IconTabItem
import tabs.LoaderTabItem
import tabs.TabItem
import tabs.Tabs
import tabs.TextTabItem

@Composable
fun Breadcrumbs(
    modifier: Modifier = Modifier,
    collapseIfNecessary: Boolean = false,
    iconSpacing: Float = 8f,
    onEllipsisClick: () -> Unit = {},
    breadcrumbs: List<Breadcrumb>?,
    onClick: (Breadcrumb) -> Unit,
) {
    // Without breadcrumbs a prefix and two loaders are shown as placeholders
    val buttons: List<TabItem> =
        if (breadcrumbs == null) {
            // When the list is null, the Tabs are also disabled and every item shows the loading
            // placeholder.
            listOf(
                IconTabItem(
                    onClick = null,
                    isEnabled = false,
                    iconRes = DrawableResources.icBreadcrumbsHome.resId,
                ),
                LoaderTabItem,
                LoaderTabItem,
            )
        } else {
            (
                if (collapseIfNecessary && breadcrumbs.size > 3) {
                    // The collapsed trail keeps the first crumb, an ellipsis and the last two
                    // crumbs. For A, B, C, D, E this yields A, ..., D, E, and with exactly four
                    // crumbs only the second one is hidden.
                    listOf(
                        breadcrumbs.first(),
                        Breadcrumb.Ellipsis,
                        breadcrumbs.dropLast(1).last(),
                        breadcrumbs.last(),
                    )
                } else {
                    breadcrumbs
                }
            ).map {
                // Prefix crumbs show the home icon instead of text. Text and prefix items pass the
                // clicked breadcrumb to onClick, while the ellipsis calls onEllipsisClick with no
                // argument.
                when (it) {
                    is Breadcrumb.Text ->
                        TextTabItem(
                            text = it.title,
                            isEnabled = it.isEnabled,
                            onClick = { onClick.invoke(it) },
                        )
                    is Breadcrumb.Prefix ->
                        IconTabItem(
                            iconRes = DrawableResources.icBreadcrumbsHome.resId,
                            isEnabled = it.isEnabled,
                            onClick = { onClick.invoke(it) },
                        )
                    is Breadcrumb.Ellipsis ->
                        TextTabItem(
                            text = "...",
                            isEnabled = it.isEnabled,
                            onClick = onEllipsisClick,
                        )
                }
            }
        }

    Tabs(
        modifier = modifier,
        items = buttons,
        spacing = iconSpacing,
        itemModifier = Modifier.loadingPlaceholder(visible = breadcrumbs == null),
        enabled = breadcrumbs != null,
    )
}
