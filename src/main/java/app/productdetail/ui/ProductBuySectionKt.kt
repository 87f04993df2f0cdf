/*
 * Builds the buy area of a product detail screen in Compose. BuySectionIfPresent drops a null
 * section. BuySectionLayout then chooses between the buy row and a library row. ProductBuySection
 * lays out a quick-order slot beside a buy slot. The buy slot holds either a shopping-cart button
 * or, once the item is in the cart and the picker is enabled, a minus/count/plus picker. Click
 * callbacks pass down unchanged from the public entry point, and the amount callbacks receive the
 * current AmountInCart rather than a new value. Quick-order expansion lives in saveable state
 * seeded from isQuickOrderExpanded and collapses when the list scrolls.
 */
@file:JvmName("ProductBuySectionKt")
package app.productdetail.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ButtonSize
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.alza.button.StartImage
import app.alza.button.VectorImage
import app.texts2.LocalizedStrings
import app.mvi.DataHolder
import app.mvi.SuccessResult
import app.resource.LocalizedText
import resources.stringResource
import app.theme.color.ColorTheme
import cz.pridador.base.theme.common.ui.model.Buttons
import app.theme.style.LocalColorTheme
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection

/**
 * Renders the quick order button and the buy button (or the amount picker) of the [section] in one row.
 *
 * @param section The buy section data to render the component from.
 * @param buttonSize The size of the buttons in the row.
 */
@Composable
private fun ProductBuySection(
    section: ProductBuySection,
    isQuickOrderExpanded: Boolean,
    listState: LazyListState,
    title: String?,
    subtitle: String?,
    onQuickOrderClick: () -> Unit,
    onBuyClick: () -> Unit,
    onIncreaseClick: (AmountInCart) -> Unit,
    onDecreaseClick: (AmountInCart) -> Unit,
    buttonSize: ButtonSize
) {
    // Both children get weight(1f), so with both shown the row splits into two equal halves with a
    // 12dp gap. QuickOrderSection emits nothing when hidden, so its weighted modifier is never
    // applied and the buy box, as the only weighted child, takes the whole width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is a `when` expression over the enum, so it must stay exhaustive. Adding a
        // quick-order theme fails to compile until it is mapped to a ButtonStyle here.
        val buttonStyle = when (section.buyBtnQuickOrderTheme) {
            ProductBuySection.QuickOrderButtonTheme.PRIMARY_TINTED -> ButtonStyle.INVERSE_PRIMARY
            ProductBuySection.QuickOrderButtonTheme.SECONDARY -> ButtonStyle.SECONDARY
            ProductBuySection.QuickOrderButtonTheme.TERTIARY -> ButtonStyle.TERTIARY
        }
        // The quick-order slot receives the mapped style and the row's weight modifier; the
        // visibility check happens inside QuickOrderSection.
        QuickOrderSection(
            modifier = Modifier.weight(1f),
            listState = listState,
            visible = section.buyBtnQuickOrderVisible,
            isExpanded = isQuickOrderExpanded,
            buyBtnQuickOrderText = section.buyBtnQuickOrderText,
            title = title,
            subtitle = subtitle,
            onQuickOrderClick = onQuickOrderClick,
            buttonSize = buttonSize,
            style = buttonStyle
        )
        // The shape serves two purposes: it clips the buy box and it is the background shape of
        // each picker control. Floating sections get circles and default sections get 8dp rounded
        // corners.
        val buttonShape = when (section.buttonStyle) {
            ProductBuySection.ButtonStyle.FLOATING_NO_BACKGROUND -> CircleShape
            ProductBuySection.ButtonStyle.DEFAULT_WITH_BACKGROUND -> RoundedCornerShape(8.dp)
        }
        val amountPickerVisible = section.amountPickerVisible
        // The amount only counts when the picker is enabled and the amount is positive. An amount
        // of 0 gives null, as does an amount of 2 with the picker disabled.
        val amountInCart = section.amountInCart?.takeIf { amountPickerVisible && it.amount > 0 }
        val buyBtnVisible = section.buyBtnVisible

        // The box height is fixed to the large button height whatever buttonSize is passed.
        // AmountPicker reads this height as the width of its controls.
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(buttonShape)
                .height(Buttons().large.height),
            contentAlignment = Alignment.Center
        ) {
            // The state is keyed on amountInCart, so it is recreated with a fresh in-cart flag
            // every time the amount object changes.
            val isInCart = remember(amountInCart) { mutableStateOf(amountInCart != null) }
            val transition = updateTransition(isInCart.value, label = "division")
            // While the picker is enabled, the buy button is never shown, even when buyBtnVisible
            // is true. If there is no positive amount, the box stays empty.
            if (amountPickerVisible) {
                if (amountInCart != null) {
                    AmountPicker(
                        shape = buttonShape,
                        amountInCart = amountInCart,
                        section = section,
                        transition = transition,
                        onIncreaseClick = onIncreaseClick,
                        onDecreaseClick = onDecreaseClick
                    )
                }
            } else if (buyBtnVisible) {
                // The button is enabled from section.buyBtnEnabled, and the test tag lets UI tests
                // find the buy button.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onBuyClick,
                    content = StartImage(VectorImage(Icons.Filled.ShoppingCart), stringResource(section.buyBtnText)),
                    enabled = section.buyBtnEnabled,
                    size = buttonSize,
                    testTag = "ProductDetailBuyButton"
                )
            }
        }
    }
}

/**
 * The slot renders only when visible is a SuccessResult whose data equals true. Any other result,
 * or data that is false or not a Boolean, renders nothing.
 */
@Composable
private fun QuickOrderSection(
    modifier: Modifier,
    listState: LazyListState,
    visible: DataHolder<*>,
    isExpanded: Boolean,
    buyBtnQuickOrderText: LocalizedText,
    title: String?,
    subtitle: String?,
    onQuickOrderClick: () -> Unit,
    buttonSize: ButtonSize,
    style: ButtonStyle
) {
    if (visible is SuccessResult) {
        if (visible.data == true) {
            // rememberSaveable keeps the flag across recreation. Keying it on isExpanded resets it
            // whenever the caller passes a different value.
            val expanded = rememberSaveable(isExpanded) { mutableStateOf(isExpanded) }
            // This plain remembered flag is not saved. It is written only through the panel's
            // callback, and while it is true a scroll leaves the panel as it is.
            val wasScrolled = remember { mutableStateOf(false) }
            // Collapses the quick order panel once the list starts scrolling.
            LaunchedEffect(Unit) {
                // snapshotFlow emits only when isScrollInProgress changes value. Each scroll start
                // therefore triggers one check, not one per frame.
                snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                    if (scrolling && !wasScrolled.value) {
                        expanded.value = false
                    }
                }
            }
            // The panel gets the shared expanded state, a lambda that flips it, and a callback
            // that stores its Boolean argument into wasScrolled. The quick-order button is its
            // content.
            QuickOrderPanel(
                modifier,
                expanded,
                title,
                subtitle,
                { expanded.value = !expanded.value },
                { wasScrolled.value = it }
            ) {
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onQuickOrderClick,
                    style = style,
                    content = OnlyText(stringResource(buyBtnQuickOrderText)),
                    size = buttonSize
                )
            }
        }
    }
}

/**
 * Picks between the buy row and the library row, animating the switch between contents.
 */
@Composable
private fun BuySectionLayout(
    section: ProductBuySection,
    isQuickOrderExpanded: Boolean,
    listState: LazyListState,
    title: String?,
    subtitle: String?,
    onQuickOrderClick: () -> Unit,
    onBuyClick: () -> Unit,
    onShowAlternativesClick: () -> Unit,
    onWatchAvailabilityClick: () -> Unit,
    onGoToLibraryClick: () -> Unit,
    onIncreaseClick: (AmountInCart) -> Unit,
    onDecreaseClick: (AmountInCart) -> Unit
) {
    // contentKey is the runtime class of the section. A new section of the same class counts as
    // the same content and is recomposed in place instead of animated.
    AnimatedContent(
        targetState = section,
        contentKey = { it::class }
    ) { targetSection ->
        if (targetSection.buyBtnVisible || targetSection.amountPickerVisible) {
            // The buy row is chosen when either the buy button or the amount picker is visible,
            // and always at large size.
            ProductBuySection(
                section = targetSection,
                isQuickOrderExpanded = isQuickOrderExpanded,
                listState = listState,
                title = title,
                subtitle = subtitle,
                onQuickOrderClick = onQuickOrderClick,
                onBuyClick = onBuyClick,
                onIncreaseClick = onIncreaseClick,
                onDecreaseClick = onDecreaseClick,
                buttonSize = ButtonSize.LARGE
            )
        } else {
            // Neither buy control is visible, so the row offers the library action instead.
            LibraryButton(ButtonSize.LARGE, onGoToLibraryClick)
        }
    }
}

@Composable
private fun LibraryButton(
    buttonSize: ButtonSize,
    onClick: () -> Unit
) {
    // Shows a label and a secondary button side by side with a 20dp gap. The label uses the
    // primary text color from the theme.
    Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(LocalizedStrings.cardPayment),
            color = LocalColorTheme.current.text.primary
        )
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            style = ButtonStyle.SECONDARY,
            content = OnlyText(stringResource(LocalizedStrings.bought)),
            size = buttonSize,
            testTag = "ProductDetailLibraryButton"
        )
    }
}

/**
 * Renders the [ProductBuySection] component, if provided. Renders nothing otherwise.
 *
 * @param section The buy section data to render the component from, may be null if the component should not be shown.
 * @param listState The state of the list the section is shown with.
 * @param onQuickOrderClick A callback for clicking on the quick order button.
 * @param onBuyClick A callback for clicking on the buy button.
 * @param onShowAlternativesClick A callback for clicking on "Show alternatives" button.
 * @param onWatchAvailabilityClick A callback for clicking on "Watch availability" button.
 * @param onGoToLibraryClick A callback for clicking on "Go to library" button.
 * @param onIncreaseClick A callback for increasing the amount in cart.
 * @param onDecreaseClick A callback for decreasing the amount in cart.
 */
@Composable
fun BuySectionIfPresent(
    section: ProductBuySection?,
    isQuickOrderExpanded: Boolean,
    listState: LazyListState,
    title: String?,
    subtitle: String?,
    onQuickOrderClick: () -> Unit,
    onBuyClick: () -> Unit,
    onShowAlternativesClick: () -> Unit,
    onWatchAvailabilityClick: () -> Unit,
    onGoToLibraryClick: () -> Unit,
    onIncreaseClick: (AmountInCart) -> Unit,
    onDecreaseClick: (AmountInCart) -> Unit
) {
    // A null section emits nothing, so the caller can pass the section unconditionally.
    if (section == null) return
    BuySectionLayout(
        section = section,
        isQuickOrderExpanded = isQuickOrderExpanded,
        listState = listState,
        title = title,
        subtitle = subtitle,
        onQuickOrderClick = onQuickOrderClick,
        onBuyClick = onBuyClick,
        onShowAlternativesClick = onShowAlternativesClick,
        onWatchAvailabilityClick = onWatchAvailabilityClick,
        onGoToLibraryClick = onGoToLibraryClick,
        onIncreaseClick = onIncreaseClick,
        onDecreaseClick = onDecreaseClick
    )
}

/**
 * Draws the minus control, the current count and the plus control across the whole buy box.
 */
@Composable
private fun AmountPicker(
    shape: Shape,
    amountInCart: AmountInCart,
    section: ProductBuySection,
    transition: Transition<Boolean>,
    onIncreaseClick: (AmountInCart) -> Unit,
    onDecreaseClick: (AmountInCart) -> Unit
) {
    // BoxWithConstraints exposes maxHeight, which sets each control's width. With a 48dp-high box,
    // both controls are 48dp wide, and SpaceBetween centres the count between them.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val colors = LocalColorTheme.current
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AmountInCartLabel(
                colors = colors,
                shape = shape,
                amountInCart = amountInCart,
                modifier = Modifier.width(this@BoxWithConstraints.maxHeight),
                icon = Icons.Filled.Remove,
                onClick = onDecreaseClick
            )
            // The count is shown as the plain integer from amountInCart.amount.
            Text(text = amountInCart.amount.toString(), color = colors.text.primary)
            AmountInCartLabel(
                colors = colors,
                shape = shape,
                amountInCart = amountInCart,
                modifier = Modifier.width(this@BoxWithConstraints.maxHeight),
                icon = Icons.Filled.Add,
                onClick = onIncreaseClick
            )
        }
    }
}

/**
 * Builds one tappable square picker control that reports the current amount on each tap.
 */
@Composable
private fun AmountInCartLabel(
    colors: ColorTheme,
    shape: Shape,
    amountInCart: AmountInCart,
    modifier: Modifier,
    icon: ImageVector,
    onClick: (AmountInCart) -> Unit
) {
    // The haptic handle is read during composition because the click lambda cannot read
    // composition locals.
    val hapticFeedback = LocalHapticFeedback.current
    Box(
        modifier = Modifier
            .background(colors.control.background, shape)
            .clip(shape)
            .clickable {
                // Every tap plays the LongPress haptic type before the callback runs.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                // The callback receives the AmountInCart captured at composition, so the caller
                // decides the new amount.
                onClick(amountInCart)
            }
            .then(modifier)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The icon is fixed at 20dp inside the control and tinted with the theme's control content
        // color.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colors.control.content
        )
    }
}
