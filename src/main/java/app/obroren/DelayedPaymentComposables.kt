/*
 * Builds a Compose screen that lays out one delayed-payment offer: a heading, a timeline graphic,
 * the amount due today and the amount due within three months, a product image row, benefit rows,
 * a buy button, a hint and a clickable terms text. DelayedPaymentScreen reads the view model's
 * `started` flow through a `viewState` mapping and hands the current data to
 * DelayedPaymentContent. The buy button calls back into the view model's `onBuyClick`, and the
 * terms text calls `onTermsClick`. Inside the content, a Box stacks a fixed-height header over a
 * second column, and both are positioned from the same size constants.
 */
package app.obroren

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.lib.detail.misc.model.data.DelayedPaymentInfo
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel
import cz.pridador.eshop.R
import app.ui.strings.UiStrings
import resources.stringResource
import app.resources2.DrawableResources
import app.ui.compose2.IconTextRow
import app.alza.button.Button
import app.alza.button.OnlyText
import app.ui2.FormattedText
import app.ui2.formatHtmlResource
import app.richtext.TextFormat
import app.cache.MappedFlow
import app.theme.style.LocalColorTheme

/**
 * Test tag on the buy button, so UI tests can find it without matching its localized label.
 */
private const val TAG_BUY = "DelayedPaymentBuyButton"

@Composable
fun DelayedPaymentScreen() {
    val vm = viewModel<DelayedPaymentViewModel>()
    // `remember` keeps one MappedFlow across recompositions, so the flow is not rebuilt and
    // collection is not restarted on every recomposition.
    val state by remember { MappedFlow({ it.viewState }, vm.started) }.collectAsState()
    // The content slot shows nothing while `state.data` is null, so only the toolbar appears until
    // data arrives.
    IconTextRow(
        text = { ScreenToolbar(vm) },
        content = {
            state.data?.let { info ->
                DelayedPaymentContent(
                    delayedPaymentInfo = info,
                    onClick = vm::onBuyClick,
                    checkboxClick = vm::onTermsClick,
                )
            }
        },
    )
}

@Preview
@Composable
fun DelayedPaymentPreview() {
}

@Composable
fun SectionHeader(title: String) {
    // Shows an 18 dp icon tinted green500, then a 16 dp gap, then the title in gray5.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableResources.icBasketFill.resId),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.green500),
        )
        Spacer(modifier = Modifier.width(16.dp))

        Text(
            text = title,
            color = LocalColorTheme.current.gray5,
        )
    }
}

@Composable
fun HintRow() {
    // Smaller version of SectionHeader's layout: a 14 dp gray icon, a 12 dp gap and a fixed hint
    // string in 12 sp.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(DrawableResources.icCommentOutline.resId),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            colorFilter = ColorFilter.tint(LocalColorTheme.current.gray5),
        )
        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = stringResource(UiStrings.hint),
            color = LocalColorTheme.current.gray5,
            fontSize = 12.sp,
        )
    }
}

@Composable
fun TitleSubtitle(str1: String, str2: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is limited to 1 line and the subtitle to 3, so longer text is cut off instead
        // of growing the price row.
        Text(
            text = str1,
            color = LocalColorTheme.current.gray0,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
        Text(
            text = str2,
            color = LocalColorTheme.current.gray0,
            maxLines = 3,
        )
    }
}

@Composable
fun PriceSummary(str1: String, str2: String) {
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        // The two weighted spacers split the leftover width equally, which keeps the pair of price
        // columns centered. The fixed 126 dp gap between them matches `barWidth` in
        // DelayedPaymentContent.
        Spacer(modifier = Modifier.weight(1f))
        TitleSubtitle(str1, stringResource(UiStrings.today))
        Spacer(modifier = Modifier.width(126.dp))
        TitleSubtitle(str2, stringResource(UiStrings.withinThreeMonths))
        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun DelayedPaymentContent(
    delayedPaymentInfo: DelayedPaymentInfo,
    onClick: () -> Unit,
    checkboxClick: (Any) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The header is `barWidth / 2 + height` tall: 63 + 200 = 263 dp. The overlay starts
            // its content at `height - barWidth / 2` = 137 dp. The overlapping band runs from 137
            // dp to 263 dp, and both edges are derived from these two values.
            val height = 200.dp
            val barWidth = 126.dp
            val i = 16.dp
            // The color list has the same green500 twice.
            GradientBackground(
                maxHorizontalProgress = height,
                paddingEnd = listOf(
                    LocalColorTheme.current.green500,
                    LocalColorTheme.current.green500,
                ),
            )
            Column(
                modifier = Modifier.fillMaxWidth().height(barWidth / 2 + height),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(i))
                PaymentHeading()
                Spacer(modifier = Modifier.height(i))
                DecorTimeline()
                Spacer(modifier = Modifier.height(4.dp))
                // A null price from the params is shown as empty text rather than skipping its
                // column.
                PriceSummary(
                    str1 = delayedPaymentInfo.delayedPaymentParams.pricePayNow ?: "",
                    str2 = delayedPaymentInfo.delayedPaymentParams.pricePayLater ?: "",
                )
            }

            // Drawn over the header so that the product image straddles its bottom edge
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = i),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Pushes ProgressIndicatorRow down to 137 dp, which is 63 dp above the 200 dp
                // passed to GradientBackground. Changing `height` or `barWidth` moves the header
                // and this offset together.
                Spacer(modifier = Modifier.height(height - barWidth / 2))
                val thinImageUrl = delayedPaymentInfo.delayedPaymentParams.imgUrl
                ProgressIndicatorRow(barWidth, thinImageUrl)
                Spacer(modifier = Modifier.height(12.dp))
                Column {
                    BenefitRow(formatHtmlResource(UiStrings.payNothingExtra))
                    Spacer(modifier = Modifier.height(12.dp))
                    BenefitRow(formatHtmlResource(UiStrings.paymentByCardOnly))
                    Spacer(modifier = Modifier.height(12.dp))
                    InfoRow(stringResource(UiStrings.paymentNote))
                    Spacer(modifier = Modifier.height(12.dp))
                    SectionHeader(stringResource(UiStrings.serviceProvidedBy))
                }
                Spacer(modifier = Modifier.height(18.dp))
                // `actionTitle` is resolved through stringResource, so the button label comes from
                // the data rather than a fixed string.
                Button(
                    onClick = { onClick() },
                    content = OnlyText(stringResource(delayedPaymentInfo.actionTitle)),
                    testTag = TAG_BUY,
                )
                Spacer(modifier = Modifier.height(8.dp))
                HintRow()
                Spacer(modifier = Modifier.height(8.dp))
                // Receives the screen's `checkboxClick`, which DelayedPaymentScreen wires to the
                // view model's `onTermsClick`.
                TermsCheckbox(
                    termsTitle = delayedPaymentInfo.termsTitle,
                    checkboxClick = checkboxClick,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Composable
fun TermsCheckbox(
    termsTitle: TextFormat,
    checkboxClick: (Any) -> Unit,
) {
    // This localized "conditions" title is the argument that every terms click passes to
    // `checkboxClick`.
    val tcTitle = stringResource(UiStrings.conditions)
    // The lambda is keyed on `checkboxClick` and `tcTitle`, so it is recreated only when one of
    // them changes. It serves as the click handler for the whole padded text area.
    val clickable = remember(checkboxClick, tcTitle) {
        { checkboxClick(tcTitle) }
    }
    // Both the modifier click and FormattedText's own `onClick` invoke `checkboxClick(tcTitle)`,
    // so either route reports the same value.
    FormattedText(
        html = termsTitle,
        modifier = Modifier.clickable(onClick = clickable).padding(4.dp),
        style = LocalTextStyle.current.copy(
            color = LocalColorTheme.current.gray5,
            fontSize = 13.sp,
        ),
        onClick = remember(checkboxClick, tcTitle) {
            { checkboxClick(tcTitle) }
        },
    )
}

@Composable
fun DecorTimeline() {
    // A fixed 216 dp width with FillWidth scales the drawable's height to keep its aspect ratio.
    // The image is tinted green700.
    Image(
        painter = painterResource(R.drawable.decor_timeline),
        contentDescription = null,
        modifier = Modifier.width(216.dp),
        contentScale = ContentScale.FillWidth,
        colorFilter = ColorFilter.tint(LocalColorTheme.current.green700),
    )
}

@Composable
fun PaymentHeading() {
    // Spans the full width minus 16 dp on each side, centered in 28 sp.
    Text(
        text = stringResource(UiStrings.payOnlyThird),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = LocalColorTheme.current.gray0,
        fontSize = 28.sp,
    )
}
