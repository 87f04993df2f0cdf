/*
 * Compose UI for the ValroTec locker screen: a route that gets the view model from the current
 * ViewModelStoreOwner and shows ValroTecScreen inside a dialog, plus smaller composables for
 * headers, status messages, image rows and the wrong-locker state. These composables only receive
 * plain data and callback lambdas, so clicks leave through onAction, onNavigation or onRetry and
 * never reach the view model directly. Two skeleton layouts draw placeholder shapes while content
 * loads. None of these functions keeps its own state: everything comes from parameters or, for the
 * route, from the view model.
 */
package app.valrotec

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.compose.obtainViewModel
import app.compose.skeletonPlaceholder
import app.icons.IconWithDefaults
import app.order.ui2.ValroTecCard
import app.resources.slots.SlotDrawables
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import app.ui.compose2.DialogContent
import app.ui.compose2.ResIdImage
import app.ui.compose2.showPopupContent
import app.ui2.FormattedText
import app.ui2.HorizontalSpacer
import app.ui2.asPainter
import spacing.VerticalSpacer
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecHeader
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecMessage
import cz.pridador.base.lib.order.checkout.locker.model.data.WrongValroTecInfo
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import navigation.reference.NavigationReference
import pickup.strings.PickupStrings
import toolbar.ToolbarMultipleIconImageLambda

/**
 * Entry point of the screen. It throws IllegalStateException with the given message when no
 * ViewModelStoreOwner is in the composition, so it must be called under an owner such as an
 * activity, a fragment or a navigation back stack entry.
 */
@Composable
fun ValroTecRoute() {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners that provide a default factory also supply their default creation extras, such as
    // saved-state access, to the view model. Any other owner gets CreationExtras.Empty.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = obtainViewModel(ValroTecViewModel::class, viewModelStoreOwner, null, extras)

    // When loading fails, the dialog's retry goes to the view model's onRetryClicked, and the
    // screen content is drawn inside the dialog body.
    DialogContent(
        rightSideContainer = ToolbarMultipleIconImageLambda(27),
        onLoadFailed = viewModel::onRetryClicked,
    ) {
        ValroTecScreen(viewModel)
    }
}

/**
 * Loading skeleton: it is centred and inset 12dp on each side. From the top it stacks 46 + 16 + 12
 * + 60 + 32 + 16 + 20 + 46, which is 248dp of gaps and placeholder blocks.
 */
@Composable
@Suppress("MagicNumber")
fun SkeletonContent() {
    val spacerSize = 12.dp
    val lineSideSize = 60.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacerSize),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(46.dp)
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .width(200.dp)
                .skeletonPlaceholder(),
        )
        VerticalSpacer(spacerSize)
        Spacer(
            modifier = Modifier
                .size(lineSideSize)
                .skeletonPlaceholder(),
        )
        VerticalSpacer(32.dp)
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .width(200.dp)
                .skeletonPlaceholder(),
        )
        VerticalSpacer(20.dp)
        Spacer(
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth()
                .skeletonPlaceholder(),
        )
    }
}

/**
 * Despite its name, this shows the empty-state popup, which uses the no-purchases message and the
 * empty-locker illustration. It takes no parameters.
 */
@Composable
fun TitleText() {
    val titleText = PickupStrings.noPurchasesMessages

    showPopupContent(
        primaryMessageText = titleText,
        iconAction = ResIdImage(
            resId = SlotDrawables.emptyLocker.resId,
        ),
    )
}

/**
 * The header icon is loaded from header.iconUrl at 60dp. The title (bold) and the subtitle
 * (regular) are both 20sp, centred and in the theme's primary text colour. A default icon with
 * 20dp of padding above and below ends the column.
 */
@Composable
fun OrdersListHeader(header: ValroTecHeader) {
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(32.dp)
        Image(
            painter = header.iconUrl.asPainter(),
            modifier = Modifier.size(60.dp),
            contentDescription = null,
        )
        VerticalSpacer(12.dp)
        Text(
            text = header.title,
            color = LocalColorTheme.current.text.primary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            text = header.subtitle,
            color = LocalColorTheme.current.text.primary,
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
        )
        IconWithDefaults(
            modifier = Modifier.padding(vertical = 20.dp),
        )
    }
}

/**
 * Arrangement.spacedBy adds 12dp between every child, so the leading 20dp spacer puts the 60dp
 * square 32dp from the top. That is the same offset OrdersListHeader gives its icon. The whole
 * column is 20+12+60+12+20+12+20 = 156dp tall.
 */
@Composable
@Suppress("MagicNumber")
fun ShimmerPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(20.dp)
        Spacer(
            modifier = Modifier
                .size(60.dp)
                .skeletonPlaceholder(),
        )
        Spacer(
            modifier = Modifier
                .height(20.dp)
                .width(200.dp)
                .skeletonPlaceholder(),
        )

        Spacer(
            modifier = Modifier
                .height(20.dp)
                .width(160.dp)
                .skeletonPlaceholder(),
        )
    }
}

@Composable
fun MessageContent(message: ValroTecMessage) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The spinner is drawn only while showProgress is true. The 8dp spacer after it is always
        // added, so the text keeps an 8dp indent even when there is no spinner.
        if (message.showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = LocalColorTheme.current.blue500,
                strokeWidth = 2.dp,
            )
        }
        HorizontalSpacer(8.dp)
        FormattedText(
            text = message.text,
            style = TextStyle(fontSize = 16.sp),
        )
    }
}

@Composable
@Suppress("MagicNumber")
fun HeaderContent(
    locker: Order.ValroTec,
    onAction: (AppAction) -> Unit,
    onNavigation: (NavigationReference) -> Unit,
    onRetry: (Order.ValroTec) -> Unit,
) {
    // The arguments are positional. The same onNavigation callback fills both the second and the
    // third parameter of ValroTecCard, and the card gets 12dp horizontal and 6dp vertical outer
    // padding.
    ValroTecCard(
        locker,
        onNavigation,
        onNavigation,
        onAction,
        onRetry,
        Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * This is the same as ImagesRow except for the extra 12dp horizontal inset. FlowRow wraps the 80dp
 * items onto new centred lines when the width runs out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaddedImagesRow(list: List<Painter>) {
    FlowRow(
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Center,
    ) {
        list.forEach { ItemImage(painter = it) }
    }
}

/**
 * size(80.dp) comes before padding(12.dp), so each item takes up 80dp but the image is drawn in
 * the inner 56dp. A null tint means no colour filter is used, and both row composables leave it
 * null.
 */
@Composable
fun ItemImage(painter: Painter, tint: Color? = null) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(80.dp)
            .padding(12.dp),
        colorFilter = tint?.let { ColorFilter.tint(it) },
    )
}

/**
 * This variant has no outer padding, so items wrap across the full width of the parent.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ImagesRow(list: List<Painter>) {
    FlowRow(
        horizontalArrangement = Arrangement.Center,
    ) {
        list.forEach { ItemImage(painter = it) }
    }
}

@Composable
fun WrongLockerContent(
    info: WrongValroTecInfo,
    onAction: (AppAction) -> Unit,
) {
    // The padding is applied before fillMaxSize, so the column fills whatever is left inside the
    // 16dp inset. Its children are separated by 30dp.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.height(120.dp),
            painter = painterResource(id = SlotDrawables.wrongLocker.resId),
            contentDescription = null,
        )
        Text(
            text = info.message,
            color = LocalColorTheme.current.gray8,
            textAlign = TextAlign.Center,
            style = LocalTextTypography.current.headline2Medium,
        )
        // The button is shown only when the correct locker has a name. Clicking it forwards the
        // navigation's action to onAction, but if action is null the click does nothing.
        info.correctLockerNavigation.name?.let { correctLocker ->
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = { info.correctLockerNavigation.action?.let(onAction) },
                style = ButtonStyle.SECONDARY,
                content = OnlyText(correctLocker),
                testTag = CORRECT_LOCKER_BUTTON_TEST_TAG,
            )
        }
    }
}

/**
 * This tag lets UI tests find the correct-locker button.
 */
private const val CORRECT_LOCKER_BUTTON_TEST_TAG = "CorrectLockerButton"
