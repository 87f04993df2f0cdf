package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui2.FormattedTextUi
import components.HorizontalSpacer
import components.UrlImage
import components.asPainter
import cz.pridador.base.api.order.api.model.data.WarrantyClaimMessageBanner
import cz.pridador.base.api.order.api.model.data.item.OrderItemService
import cz.pridador.base.utils.action.model.data.AppAction
import icons.RemoveCircleIcon
import app.resource.LocalizedText
import app.resources2.DrawableResources
import app.orders.texts.OrderTexts
import texts.localizedString
import theme.LocalAlzaColors
import theme.LocalAlzaTextTypography

@Composable
private fun PurchasedItemWarrantyClaimBanner(
    banner: WarrantyClaimMessageBanner,
    horizontalPadding: Dp,
    onWarrantyClaimBannerClick: (String) -> Unit,
) {
    // Only end padding is applied; the start inset is left to the caller's layout.
    Row(
        modifier = Modifier.padding(end = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so screen readers skip it and read only the
        // message.
        Image(
            painter = banner.icon.asPainter(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        // Links inside the message call onWarrantyClaimBannerClick with the clicked URL string.
        FormattedTextUi(
            text = banner.message,
            style = LocalAlzaTextTypography.current.body1Regular.copy(
                color = LocalAlzaColors.current.gray8,
            ),
            onUrlClick = onWarrantyClaimBannerClick,
        )
    }
}

@Composable
private fun PurchasedRelatedItem(
    service: OrderItemService,
    horizontalPadding: Dp,
    navigator: ((AppAction) -> Unit)?,
) {
    Row(verticalAlignment = Alignment.Top) {
        // This fixed 60.dp slot holds the service marker and the image, right-aligned, so the text
        // column starts at the same x for every service regardless of image width.
        Row(
            modifier = Modifier.padding(horizontal = 4.dp).width(60.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(DrawableResources.icService.resId),
                contentDescription = null,
                modifier = Modifier.padding(6.dp).size(12.dp),
                colorFilter = ColorFilter.tint(LocalAlzaColors.current.text.secondary),
            )
            UrlImage(
                Modifier.size(24.dp),
                service.imageUrl,
                contentDescription = null,
            )
        }
        HorizontalSpacer(20.dp)
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // The name takes the remaining width through weight(1f), which keeps room for the
                // remove icon and truncates long names after two lines.
                Text(
                    text = service.commodityName,
                    modifier = Modifier.weight(1f),
                    color = LocalAlzaColors.current.foreground.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalAlzaTextTypography.current.headline4Medium,
                )
                // The remove button is shown only for services that can be removed
                if (service.removeItemAction != null) {
                    // The end padding is reduced by 6.dp because the inner 6.dp touch padding
                    // would otherwise push the icon's visible edge past the text column's
                    // horizontal padding. The clip is applied before clickable so the ripple is
                    // circular.
                    Icon(
                        imageVector = RemoveCircleIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = horizontalPadding - 6.dp)
                            .clip(CircleShape)
                            .clickable {
                                // With no navigator the icon is still shown and clickable, but a
                                // tap has no effect.
                                if (navigator != null) {
                                    // The null check runs again inside the click handler because
                                    // removeItemAction is a property of another object and cannot
                                    // be smart-cast from the outer check; if it has become null by
                                    // click time, the click does nothing.
                                    val removeItemAction = service.removeItemAction ?: return@clickable
                                    navigator(removeItemAction)
                                }
                            }
                            .padding(6.dp)
                            .testTag("PurchasedGoodsRemoveServiceButton"),
                        tint = LocalAlzaColors.current.text.secondary,
                    )
                }
            }
            // Status colour depends on the service phase
            val statusColor = when (service.phase) {
                // Phases 1 to 3 map to green, orange and red. Phase 4 and any unknown phase fall
                // back to gray5, so a new phase value never fails here.
                1 -> LocalAlzaColors.current.green500
                2 -> LocalAlzaColors.current.orange700
                3 -> LocalAlzaColors.current.red500
                4 -> LocalAlzaColors.current.gray5
                else -> LocalAlzaColors.current.gray5
            }
            Text(
                text = service.status,
                modifier = Modifier.padding(end = horizontalPadding),
                color = statusColor,
                maxLines = 1,
                style = LocalAlzaTextTypography.current.body1Regular,
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(end = horizontalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = localizedString(
                        LocalizedText.format(
                            OrderTexts.itemCount,
                            LocalizedText.raw(service.count.toInt().toString()),
                        ),
                    ),
                    modifier = Modifier.padding(vertical = 4.dp).padding(start = 52.dp),
                    color = LocalAlzaColors.current.text.secondary,
                    style = LocalAlzaTextTypography.current.body1Medium,
                )
                Text(
                    text = service.price,
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = LocalAlzaColors.current.highlight.strong,
                    style = LocalAlzaTextTypography.current.headline4Medium,
                )
            }
        }
    }
}
