/*
 * Compose UI for the cart content screen, built around one shared CartContentViewModel.
 * CartContentScreen forwards lifecycle events to the view model and draws the content inside a
 * scaffold. It then shows a warning, service-pick or quantity-discount dialog whenever the
 * matching state field is non-null. Every state field is read through a remembered MappedFlow
 * collected with the lifecycle, so each composable recomposes only for the field it reads. The
 * other composables are building blocks: checkout buttons laid out by fast-checkout variant,
 * loading placeholders, a success banner, a notice, a title and the warning dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cart.content.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.AppButton
import buttons.ButtonArrangement
import buttons.ButtonIcon
import buttons.ButtonVariant
import buttons.EndIconButtonContent
import buttons.StartIconButtonContent
import buttons.TextButtonContent
import components.ActionRow
import components.AppDialog
import components.InfoMessage
import components.MessageIcon
import components.RefreshableContent
import components.ScreenScaffold
import cz.pridador.base.cart.content.model.data.CardContentButtonsInfo
import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.cart.content.model.data.FastCheckoutVariant
import cz.pridador.base.cart.content.model.data.WarningInfo
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations
import cz.pridador.base.utils.resource.model.data.Drawable
import modifiers.placeholder
import app.cache.MappedFlow
import icons.AppIcons
import app.resources2.DrawableResources
import indicators.SuccessIcon
import localization.TextResource
import resources.stringResource
import spacing.VerticalSpacer
import app.theme.style.LocalColorTheme
import theme.LocalAppTypography
import translations.CartContentTranslations

/**
 * Shows the notice text with the notice icon, stretched to full width on top of whatever modifier
 * the caller passes.
 */
@Composable
fun CartNotice(modifier: Modifier) {
    InfoMessage(
        text = stringResource(CartContentTranslations.noticeText),
        icon = MessageIcon(resId = AppIcons.noticeIcon.resId),
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
fun CartContentScreen() {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so
    // CartContentListScreen gets the same view model when it runs under the same owner.
    val viewModel = viewModel<CartContentViewModel>()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is registered once when the screen enters composition. It is
    // removed on dispose so the lifecycle stops calling into the view model after the screen
    // leaves.
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    ScreenScaffold({}) {
        CartScreenContent(viewModel)
    }
    val state = viewModel.state
    // Each remembered MappedFlow narrows the screen state to one field, so only that field's
    // changes recompose the dialog that reads it.
    val warningInfo = remember { MappedFlow({ it.warningInfo }, state) }
        .collectAsStateWithLifecycle().value
    // The dialog stays on screen as long as the state holds a non-null warning. The callbacks only
    // notify the view model, so the dialog goes away only when the view model's state drops the
    // value.
    if (warningInfo != null) {
        CartWarningDialog(
            info = warningInfo,
            onDismiss = { viewModel.onWarningDismissed() },
            onContinue = { viewModel.onWarningContinueClicked() },
        )
    }
    val pickServiceInfo = remember { MappedFlow({ it.pickServiceInfo }, state) }
        .collectAsStateWithLifecycle().value
    // Same pattern as the warning: the dialog is present exactly while pickServiceInfo is
    // non-null, and both callbacks go straight to the view model.
    if (pickServiceInfo != null) {
        PickServiceDialog(
            pickServiceInfo,
            { viewModel.onPickServiceSelected(it) },
            { viewModel.onPickServiceDismissed() },
        )
    }
    val quantityDiscount = remember { MappedFlow({ it.quantityDiscount }, state) }
        .collectAsStateWithLifecycle().value
    // The state value has a first component, and only that component is passed to the dialog. The
    // four callbacks map selection, confirm, decline and dismiss onto separate view model calls.
    if (quantityDiscount != null) {
        QuantityDiscountDialog(
            quantityDiscount.first,
            { viewModel.onQuantityDiscountSelected(it) },
            { viewModel.onQuantityDiscountConfirmed() },
            { viewModel.onQuantityDiscountDeclined() },
            { viewModel.onQuantityDiscountDismissed() },
        )
    }
}

/**
 * Long titles wrap to at most two lines and are cut with an ellipsis after that.
 */
@Composable
fun CartTitle(modifier: Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = LocalColorTheme.current.text.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = LocalAppTypography.current.headline2Medium,
    )
}

@Composable
fun CheckoutButton(
    modifier: Modifier,
    text: TextResource,
    enabled: Boolean,
    loading: Boolean,
    variant: ButtonVariant,
    icon: Drawable,
    testTag: String,
    onClick: () -> Unit,
) {
    // Once set, the button shows only its text without the icon
    val textOnly = remember(text) { mutableStateOf(false) }
    // The flag is remembered with text as its key, so a new label starts again with the icon. For
    // example, a label that overflows switches to text-only, and a later, shorter label first
    // tries the icon layout again.
    val content = if (textOnly.value) {
        TextButtonContent(text = stringResource(text))
    } else {
        StartIconButtonContent(
            icon = ButtonIcon(resId = icon.resId),
            text = stringResource(text),
        )
    }
    // AppButton reports overflow through onTextOverflow, which sets the flag. The next
    // recomposition then picks TextButtonContent instead of the icon content.
    AppButton(
        modifier = modifier,
        onClick = onClick,
        variant = variant,
        content = content,
        enabled = enabled,
        loading = loading,
        testTag = testTag,
        onTextOverflow = { textOnly.value = true },
    )
}

@Composable
fun CartActionRow(onClick: () -> Unit) {
    ActionRow(modifier = Modifier.fillMaxWidth(), onClick = onClick)
}

@Composable
fun CartContentButtons(
    modifier: Modifier = Modifier,
    info: CardContentButtonsInfo,
    onContinueClick: () -> Unit,
    onFastCheckoutClick: () -> Unit,
) {
    val actionPending = info.actionPending
    // The buttons are disabled while an action is pending or the info marks them disabled, and
    // they show loading only for the pending case. For example, actionPending = true and
    // isDisabled = false gives enabled = false and loading = true.
    val enabled = !actionPending && !info.isDisabled
    val fastCheckoutVariant = info.fastCheckoutVariant
    // The branch is chosen by enum ordinal. Ordinal 0 shows a single full-width continue button,
    // ordinals 1 and 2 show a two-button row, and any other ordinal throws
    // NoWhenBranchMatchedException.
    when (fastCheckoutVariant.ordinal) {
        0 -> AppButton(
            modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
            onClick = onContinueClick,
            variant = ButtonVariant.PRIMARY,
            content = EndIconButtonContent(
                icon = ButtonIcon(resId = DrawableResources.icArrowRight.resId),
                text = stringResource(CartCommonTranslations.labelCartContinue),
            ),
            enabled = enabled,
            loading = actionPending,
            arrangement = ButtonArrangement.SPACE_BETWEEN,
            testTag = "ContinueButton",
        )

        // Both buttons use weight(1f), so they split the row evenly with an 8dp gap between them.
        1, 2 -> Row(
            modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With BUTTON_ONLY the fast-checkout button comes first and the continue button
            // second. The other variant reverses that order while keeping the same texts, icons
            // and test tags.
            if (fastCheckoutVariant == FastCheckoutVariant.BUTTON_ONLY) {
                CheckoutButton(
                    modifier = Modifier.weight(1f),
                    text = info.fastCheckoutText,
                    enabled = enabled,
                    loading = actionPending,
                    variant = ButtonVariant.SECONDARY,
                    icon = AppIcons.fastCheckoutIcon,
                    testTag = "FastCheckoutButton",
                    onClick = onFastCheckoutClick,
                )
                CheckoutButton(
                    modifier = Modifier.weight(1f),
                    text = info.continueToDeliveryPaymentText,
                    enabled = enabled,
                    loading = actionPending,
                    variant = ButtonVariant.PRIMARY,
                    icon = AppIcons.continueToDeliveryIcon,
                    testTag = "ContinueButton",
                    onClick = onContinueClick,
                )
            } else {
                CheckoutButton(
                    modifier = Modifier.weight(1f),
                    text = info.continueToDeliveryPaymentText,
                    enabled = enabled,
                    loading = actionPending,
                    variant = ButtonVariant.PRIMARY,
                    icon = AppIcons.continueToDeliveryIcon,
                    testTag = "ContinueButton",
                    onClick = onContinueClick,
                )
                CheckoutButton(
                    modifier = Modifier.weight(1f),
                    text = info.fastCheckoutText,
                    enabled = enabled,
                    loading = actionPending,
                    variant = ButtonVariant.SECONDARY,
                    icon = AppIcons.fastCheckoutIcon,
                    testTag = "FastCheckoutButton",
                    onClick = onFastCheckoutClick,
                )
            }
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Loading skeleton: two item placeholders, then two 160dp by 12dp placeholder bars aligned to the
 * end edge.
 */
@Composable
fun CartContentPlaceholder() {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        CartItemPlaceholder()
        CartItemPlaceholder()
        VerticalSpacer(8.dp)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End,
        ) {
            Row(modifier = Modifier.width(160.dp).height(12.dp).placeholder()) {}
            VerticalSpacer(16.dp)
            Row(modifier = Modifier.width(160.dp).height(12.dp).placeholder()) {}
        }
    }
}

@Composable
fun SuccessMessage(text: String) {
    // Modifier order matters here. The first 16dp horizontal padding sits outside the green
    // background and border, acting as a margin. The last padding sits inside the border and
    // insets the icon and text.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(LocalColorTheme.current.green100, RoundedCornerShape(12.dp))
            .border(1.dp, LocalColorTheme.current.green500, RoundedCornerShape(12.dp))
            .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
    ) {
        SuccessIcon(tint = LocalColorTheme.current.green700)
        val body1Bold = LocalAppTypography.current.body1Bold
        // The 6dp top padding pushes the text down relative to the top of the icon in the row.
        Text(
            text = text,
            modifier = Modifier.padding(top = 6.dp),
            color = LocalColorTheme.current.text.primary,
            style = body1Bold,
        )
    }
}

@Composable
fun CartContentListScreen(list: CartContentList) {
    val viewModel = viewModel<CartContentViewModel>()
    val state = viewModel.state
    // The refresh flag, items and content state are each collected from their own remembered
    // MappedFlow, so a change in one field does not recompose for the others.
    val isRefreshing = remember { MappedFlow({ it.isRefreshing }, state) }
        .collectAsStateWithLifecycle().value
    val items = remember { MappedFlow({ it.items }, state) }
        .collectAsStateWithLifecycle().value
    val contentState = remember { MappedFlow({ it.contentState }, state) }
        .collectAsStateWithLifecycle().value
    // While this screen is composed, system back is intercepted and handed to the view model
    // instead of leaving the screen by default.
    BackHandler { viewModel.onBackPressed() }
    RefreshableContent(
        isRefreshing = isRefreshing,
        onRefresh = { viewModel.onRefresh() },
    ) {
        // The list argument is passed through unchanged together with the collected state;
        // refreshing is started by the view model's onRefresh.
        CartContentItems(viewModel, contentState, list, items)
    }
}

/**
 * Builds the warning dialog's button list from canContinue.
 */
@Composable
fun CartWarningDialog(info: WarningInfo, onDismiss: () -> Unit, onContinue: () -> Unit) {
    val title = stringResource(CartContentTranslations.warningTitle)
    // A continue button exists only when the warning allows continuing; otherwise it is null.
    val continueButton: (@Composable () -> Unit)? = if (info.canContinue) {
        { DialogButton(onClick = onContinue) }
    } else {
        null
    }
    AppDialog(
        onDismissRequest = onDismiss,
        title = title,
        buttons = listOfNotNull<@Composable () -> Unit>(
            continueButton,
            { DialogButton(onClick = onDismiss) },
        ),
        content = { WarningInfoContent(info) },
    )
}
