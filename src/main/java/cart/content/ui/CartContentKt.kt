/*
 * Composables that draw one cart item and its parts: the card, an expandable action menu, the
 * additional-services list, and small labels and icons. CartItemCard puts CartItemCardContent
 * inside a ContentCard and places CartItemActions after it. A local flag links the two: the
 * content's callback opens the menu, and the menu's close action hides it again.
 * AdditionalServices switches between collapsed and full service lists using a saveable flag per
 * order item, and adds a toggle button to the last row it shows. Colours and text styles come from
 * the LocalColorTheme and LocalTextTypography composition locals.
 */
package cart.content.ui

import actionmenu.ExpandableSection
import app.ui.compose2.LabelCardItem
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.CardStyle
import components.CheckBox
import components.ContentCard
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.api.catalog.api.model.data.PromoDiscountInfo
import cz.pridador.base.style.res.model.data.ColorBaseTheme
import cz.pridador.base.utils.action.model.data.AppAction
import icons.CartActionIcons
import spacing.VerticalSpacer
import app.resource.LocalizedText
import app.cart.messages.CartMessages
import app.resources2.DrawableResources
import stock.AvailabilityLabel
import resources.localizedString
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import spacing.HorizontalSpacer
import uikit.composableOf

/**
 * Tapping anywhere on the row calls onToggle. The checkbox also calls onToggle and ignores the
 * value it reports, so the caller owns the checked state and must pass the new value back in. The
 * subtitle row has its own clickable, so a tap there runs onSubtitleClick instead of the toggle.
 */
@Composable
fun ServiceRow(
    checked: Boolean,
    title: String,
    subtitle: String?,
    badge: String,
    showInfo: Boolean,
    onToggle: () -> Unit,
    onSubtitleClick: () -> Unit,
    onInfoClick: () -> Unit,
) = Row(
    modifier = Modifier.clickable(onClick = onToggle),
    verticalAlignment = Alignment.CenterVertically,
) {
    CheckBox(
        Modifier.testTag("CartContentItemServiceCheckBox"),
        null,
        checked,
        onCheckedChange = { onToggle() },
    )

    // Weight 1f gives this column all the width left after the checkbox, badge and spacers, so the
    // badge keeps its natural width.
    Column(modifier = Modifier.weight(1f)) {
        Text(text = title, color = LocalColorTheme.current.gray8, fontSize = 12.sp)

        // The subtitle line and its arrow appear only when a subtitle is given.
        subtitle?.let {
            Row(
                modifier = Modifier.clickable(onClick = onSubtitleClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With fill = false the text takes only the width it needs but can still shrink
                // and ellipsize, which keeps the arrow icon visible when the subtitle is long.
                Text(
                    modifier = Modifier.weight(1f, fill = false),
                    text = it,
                    color = LocalColorTheme.current.blue500,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Icon(
                    painter = painterResource(DrawableResources.variantArrow.resId),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = LocalColorTheme.current.gray4,
                )
            }
        }
    }

    HorizontalSpacer(4.dp)

    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = badge, color = LocalColorTheme.current.green500, fontSize = 12.sp, maxLines = 1)

        // The info button is laid out only when showInfo is true, so without it the badge sits
        // next to the trailing spacer.
        if (showInfo) {
            IconButton(
                modifier = Modifier
                    .size(22.dp)
                    .padding(2.dp)
                    .testTag("CartContentItemServiceInfoButton"),
                onClick = onInfoClick,
            ) {
            }
        }
    }

    HorizontalSpacer(4.dp)
}

/**
 * Color.Unspecified draws the drawable in its own colours. The caller's modifier comes first, so
 * any size it sets takes precedence over 16dp.
 */
@Composable
fun EmptyIcon(modifier: Modifier = Modifier) = Icon(
    painter = painterResource(DrawableResources.emptyIcon.resId),
    contentDescription = null,
    modifier = modifier.size(16.dp),
    tint = Color.Unspecified,
)

/**
 * Most callbacks that take a CartItem are passed straight through to CartItemCardContent by
 * position. amountDecrease comes before amountIncrease there, so that argument order must match
 * the callee's parameters. The three menu callbacks are bound to this item here.
 */
@Composable
fun CartItemCard(
    modifier: Modifier,
    item: CartItem,
    productClick: (CartItem) -> Unit,
    removeClick: (CartItem) -> Unit,
    amountIncrease: (CartItem) -> Unit,
    amountDecrease: (CartItem) -> Unit,
    infoClick: (CartItem) -> Unit,
    ignored: (CartItem) -> Unit,
    serviceClick: (
        CartItem,
        OrderItemService,
        service: AppAction,
    ) -> Unit,
    serviceVariantClick: (
        CartItem,
        service: OrderItemService,
        variant: OrderItemService?,
    ) -> Unit,
    moveToFavouriteClick: (CartItem) -> Unit,
    buyLaterClick: (CartItem) -> Unit,
    info: PromoDiscountInfo,
    onClick: () -> Unit,
) {
    // This is plain remember, not rememberSaveable, so the menu closes again after configuration
    // changes or when the card leaves composition.
    var isPopupVisible by remember { mutableStateOf(false) }

    ContentCard(modifier.fillMaxWidth(), testTag = "CartContentCard") {
        CartItemCardContent(
            item,
            serviceClick,
            serviceVariantClick,
            infoClick,
            productClick,
            info,
            onClick,
            ignored,
            { isPopupVisible = true },
            amountDecrease,
            amountIncrease,
        )
    }

    // The action menu is a sibling of the card, not part of it. Its visibility follows
    // isPopupVisible, and its close action writes false back through onSelect.
    CartItemActions(
        item = item,
        onRemove = { removeClick(item) },
        onBuyLater = { buyLaterClick(item) },
        onMoveToFavourite = { moveToFavouriteClick(item) },
        selected = isPopupVisible,
        onSelect = { isPopupVisible = it },
    )
}

/**
 * listOfNotNull keeps the order remove, move-to-list, favourites and drops the middle entry when
 * moveToListAction or its name is null. The move-to-list entry calls onBuyLater and uses the
 * action's enabled flag. Closing the section always calls onSelect(false).
 */
@Composable
fun CartItemActions(
    item: CartItem,
    onRemove: () -> Unit,
    onBuyLater: () -> Unit,
    onMoveToFavourite: () -> Unit,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
) {
    // Copied to a local so that the name check and the enabled read use the same value.
    val moveToListAction = item.moveToListAction
    ExpandableSection(
        title = item.product.name,
        show = selected,
        header = {},
        items = listOfNotNull(
            LabelCardItem(
                icon = DrawableResources.removeIcon,
                iconColor = LocalColorTheme.current.red700,
                text = localizedString(CartMessages.remove),
                action = onRemove,
            ),
            moveToListAction?.name?.let { name ->
                LabelCardItem(
                    resId = CartActionIcons.moveToList.resId,
                    iconColor = LocalColorTheme.current.brandPrimaryLight,
                    text = name,
                    action = onBuyLater,
                    enabled = moveToListAction.enabled,
                )
            },
            LabelCardItem(
                resId = CartActionIcons.favourite.resId,
                iconColor = LocalColorTheme.current.red500,
                text = localizedString(CartMessages.moveToFavourites),
                action = onMoveToFavourite,
            ),
        ),
        action = { onSelect(false) },
    )
}

/**
 * The content lambda is empty, so only the muted card surface is drawn.
 */
@Composable
fun LoadingCard() =
    ContentCard(
        Modifier.fillMaxWidth(),
        CardStyle.Muted,
        testTag = "CartContentLoadingCard",
    ) {
    }

/**
 * onExpand and onCollapse are not called here directly. They go to ProductInfoRow together with
 * onGroupClick for every displayed group.
 */
@Composable
fun AdditionalServices(
    item: CartItem,
    onExpand: (
        CartItem,
        OrderItemService,
        service: AppAction,
    ) -> Unit,
    onCollapse: (
        CartItem,
        service: OrderItemService,
        variant: OrderItemService?,
    ) -> Unit,
    onGroupClick: OrderItemServiceGroup.() -> Unit,
) {
    // Animates the height change when the list switches between its collapsed and full forms.
    Column(modifier = Modifier.animateContentSize(animationSpec = tween(durationMillis = 300))) {
        // The key includes the order item id, so each cart line keeps its own expanded state
        // across recreation. It starts collapsed.
        val isExpanded = rememberSaveable(key = "servicesExpanded-${item.amountInCart.orderItemId}") {
            mutableStateOf(false)
        }
        val services =
            if (isExpanded.value) item.additionalServices.allServices else item.additionalServices.collapsedServices
        // Some services are hidden while the list is collapsed
        val hasHiddenServices =
            item.additionalServices.allServices.size > item.additionalServices.collapsedServices.size &&
                !isExpanded.value
        // A collapse button is offered only when the list is expanded, shows more than 3 groups,
        // and more than one of them is unchecked. For example, 5 groups with 2 unchecked can
        // collapse, while 5 groups with 1 unchecked cannot.
        val canCollapse = services.size > 3 && services.count { !it.isChecked } > 1 && isExpanded.value

        services.forEachIndexed { index, group ->
            val displayedItem = group.displayedItem
            // The row is wrapped once so that the same content can be placed either under the
            // gradient overlay or above the button.
            val serviceContent = composableOf {
                ProductInfoRow(group, displayedItem, onExpand, item, onCollapse, onGroupClick)
            }

            // The toggle is attached only to the last displayed group. For example, collapsed to 2
            // of 4 groups, index 1 gets the overlay with an expand button. An expanded list that
            // cannot collapse gets no button.
            if (index == services.lastIndex && (canCollapse || hasHiddenServices)) {
                val toggleButton = composableOf {
                    // The MutableState holder itself is passed, not its value, so the button can
                    // change the expanded flag.
                    ServicesToggleButton(isExpanded, hasHiddenServices)
                }
                if (hasHiddenServices) {
                    // The Box stacks the gradient and the button on top of the bottom edge of the
                    // last visible row.
                    Box {
                        serviceContent()

                        // Fades out the last visible service above the toggle button
                        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                            // A 24dp gradient from transparent to the gray0 theme colour, drawn
                            // across the full width.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(24.dp)
                                    .background(
                                        Brush.verticalGradient(
                                            listOf(Color.Transparent, LocalColorTheme.current.gray0),
                                        ),
                                    ),
                            )
                            toggleButton()
                        }
                    }
                } else {
                    // When expanded, the button is placed below the last row instead of over it.
                    Column {
                        serviceContent()
                        toggleButton()
                    }
                }
            } else {
                serviceContent()
            }
        }
    }
}

/**
 * The label is a plain Text inside an IconButton, so it gets the button's click handling and test
 * tag.
 */
@Composable
fun ContextButton(text: String, onClick: () -> Unit) = IconButton(
    modifier = Modifier.testTag("CartContentItemContextButton"),
    onClick = onClick,
) {
    Text(text = text)
}

/**
 * Like EmptyIcon, but with a different drawable. The caller's size also takes precedence over 16dp
 * here.
 */
@Composable
fun PlaceholderIcon(modifier: Modifier = Modifier) = Icon(
    painter = painterResource(DrawableResources.placeholderIcon.resId),
    contentDescription = null,
    modifier = modifier.size(16.dp),
    tint = Color.Unspecified,
)

/**
 * Each chip is drawn only when its text is non-null, and both chips share onClick. The colours are
 * swapped between them: the first is light text on red, the second is red text on a light
 * background.
 */
@Composable
fun PriceLabels(
    first: LocalizedText?,
    second: LocalizedText?,
    onClick: () -> Unit,
) {
    val theme: ColorBaseTheme = LocalColorTheme.current

    Row {
        first?.let {
            // Modifier order matters: background comes first, then clickable, then padding, so the
            // rounded fill and the tap area cover the padded chip.
            Text(
                text = localizedString(it),
                modifier = Modifier
                    .background(theme.red500, RoundedCornerShape(8.dp))
                    .clickable(onClick = onClick)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = theme.red100,
                style = LocalTextTypography.current.body1Regular,
            )
        }

        // The 8dp gap is always added, even when one or both chips are missing.
        Spacer(modifier = Modifier.width(8.dp))

        second?.let {
            Text(
                text = localizedString(it),
                modifier = Modifier
                    .background(theme.red100, RoundedCornerShape(8.dp))
                    .clickable(onClick = onClick)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = theme.red500,
                style = LocalTextTypography.current.body1Bold,
            )
        }
    }
}

/**
 * Nothing is emitted when text is null.
 */
@Composable
fun SubtitleText(text: String?) {
    text?.let {
        Text(
            text = it,
            modifier = Modifier.padding(end = 12.dp),
            color = LocalColorTheme.current.red500,
            style = LocalTextTypography.current.body1Medium,
        )
    }
}

/**
 * The name calls onIntent. Every availability entry gets its own label, and each of them calls
 * onDismiss when tapped.
 */
@Composable
fun ProductInfo(
    modifier: Modifier,
    item: CartItem,
    onIntent: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = item.product.name,
            modifier = Modifier.clickable { onIntent() },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTextTypography.current.headline4Medium.copy(
                color = LocalColorTheme.current.textColors.primary,
            ),
        )

        // An empty availability list adds no labels and no top padding.
        item.availability.forEach { availability ->
            AvailabilityLabel(
                Modifier.padding(top = 8.dp),
                availability.availability,
                color = availability.color,
                onClick = onDismiss,
            )
        }
        // The gift label and its spacer appear only for a positive gift count.
        if (item.giftsCount > 0) {
            VerticalSpacer(4.dp)
            GiftCountLabel(item.giftsCount)
        }
    }
}

@Composable
fun GiftCountLabel(count: Int) =
    Text(
        text = buildAnnotatedString {
            // The count is formatted into the giftsCount message before localizedString resolves
            // it. A plain space follows, then the gift label in bold.
            append(localizedString(CartMessages.giftsCount.format(count)))
            append(" ")
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(localizedString(CartMessages.giftLabel))
            }
        },
        fontSize = 12.sp,
        color = LocalColorTheme.current.gray8,
        modifier = Modifier
            .background(LocalColorTheme.current.gray2, RoundedCornerShape(8.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
    )
