/*
 * Renders the installment-details part of a payment calculator, choosing what to show from the
 * variant of InstallmentDetailsState. InstallmentDetails is the entry point: a static state
 * becomes a collapsible explanation, and a dynamic state becomes a down-payment form with a
 * more-info button and legal texts. All data and every user action pass through parameters and
 * callbacks supplied by the caller. The one exception is the expanded flag in
 * StaticDetailsContent, which drives both the arrow rotation and the animated reveal of the steps,
 * label rows and shopping button.
 */
package app.payment.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.EndImage
import app.alza.button.ResIdImage
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState
import app.resources2.DrawableResources
import app.ui2.FormattedTextUi
import icons.DropdownArrow
import resources.stringResource
import shared.normalizedOrNull
import app.checkout3.InstallmentLabels
import theme.AlzaTheme

@Composable
private fun StaticDetailsContent(
    details: InstallmentDetailsState.StaticDetails,
    onNavigationClick: (InstallmentNavigation) -> Unit
) {
    // Held with remember, so the flag survives recomposition but starts collapsed again whenever
    // this content leaves composition, for example when the state switches to DynamicDetails and
    // back.
    var expanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole header row is the tap target, and one flip drives both the arrow angle
                // below and the AnimatedVisibility further down.
                expanded = !expanded
            }
            .minimumInteractiveComponentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The arrow rotates from 0 to 180 degrees when expanding and back when collapsing, so
        // midway through either animation it sits at 90 degrees.
        val angle by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

        // The icon has no content description because the label text next to it already names the
        // action.
        Icon(
            imageVector = DropdownArrow,
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer { rotationZ = angle },
            tint = AlzaTheme.colors.action.primary,
        )

        Spacer(Modifier.width(8.dp))

        Text(
            text = stringResource(InstallmentLabels.howInstalmentsWorkLabel),
            style = AlzaTheme.typography.body1Bold,
            color = AlzaTheme.colors.action.primary,
        )
    }

    // Enter and exit each run a fade and a height change together over 300 ms, so the content
    // grows from zero height while fading in and shrinks while fading out.
    AnimatedVisibility(
        visible = expanded,
        enter = fadeIn(animationSpec = tween(300)) +
            expandVertically(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300)) +
            shrinkVertically(animationSpec = tween(300)),
    ) {
        // The spacers sit inside the animated Column, so the top and bottom padding appear and
        // disappear together with the content rather than staying when collapsed.
        Column {
        Spacer(Modifier.height(AlzaTheme.widths.defaultPadding))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AlzaTheme.widths.defaultPadding,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            details.steps.forEach {
                InstallmentStepUi(
                    info = it
                )
            }

            // LabeledValue drops any row whose value normalizes to null, so fewer rows can appear
            // than there are entries in labelWithValues.
            for (info in details.labelWithValues) {
                LabeledValue(
                    modifier = Modifier
                        .fillMaxWidth(),
                    label = info.label,
                    value = info.value
                )
            }

            InstallmentButton(
                modifier = Modifier
                    .fillMaxWidth(),
                model = details.doShoppingButton,
                onNavigationClick = onNavigationClick,
            )
        }
        Spacer(Modifier.height(AlzaTheme.widths.defaultPadding))
        }
    }
}

@Composable
private fun LabeledValue(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AlzaTheme.typography.body1Regular
) {
    // When the value normalizes to null, the label is skipped as well, so the row is either
    // complete or absent.
    val valueString = value.normalizedOrNull()
    if (valueString == null) {
        return
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = AlzaTheme.typography.body1Regular,
            color = AlzaTheme.colors.text.primary
        )

        Text(
            text = valueString,
            style = textStyle,
            color = AlzaTheme.colors.text.primary,
        )
    }
}

@Composable
internal fun InstallmentDetails(
    detailState: InstallmentDetailsState,
    isDownPaymentValid: Boolean,
    onDownPaymentChanged: (DownPaymentResultState) -> Unit,
    onMonthOptionPicked: (InstallmentMonthUi) -> Unit,
    onNavigationClick: (InstallmentNavigation) -> Unit,
    onMoreInfo: () -> Unit,
) {
    // Only the dynamic branch uses isDownPaymentValid, onDownPaymentChanged, onMonthOptionPicked
    // and onMoreInfo; the static branch needs only navigation.
    when (detailState) {
        is InstallmentDetailsState.StaticDetails -> {
            StaticDetailsContent(
                details = detailState,
                onNavigationClick = onNavigationClick,
            )
        }

        is InstallmentDetailsState.DynamicDetails -> {
            DynamicDetailsContent(
                details = detailState,
                isDownPaymentValid = isDownPaymentValid,
                onDownPaymentChanged = onDownPaymentChanged,
                onMonthOptionPicked = onMonthOptionPicked,
                onNavigationClick = onNavigationClick,
                onMoreInfo = onMoreInfo,
            )
        }
    }
}

@Composable
private fun DynamicDetailsContent(
    details: InstallmentDetailsState.DynamicDetails,
    isDownPaymentValid: Boolean,
    onDownPaymentChanged: (DownPaymentResultState) -> Unit,
    onMonthOptionPicked: (InstallmentMonthUi) -> Unit,
    onNavigationClick: (InstallmentNavigation) -> Unit,
    onMoreInfo: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = AlzaTheme.colors.surface.primary
        ) {
            // Every input comes from details except isDownPaymentValid, so validity of the entered
            // down payment is decided by the caller, not by this state.
            DownPaymentUi(
                textFieldModel = details.textFieldModel,
                newPrice = details.newPrice,
                legalText = details.legalText,
                isDownPaymentValid = isDownPaymentValid,
                minimumDownPayment = details.minimumDownPayment,
                downPaymentRange = details.downPaymentRange,
                onDownPaymentChanged = onDownPaymentChanged,
                selectedMonthOption = details.selectedMonthOption,
                onMonthOptionPicked = onMonthOptionPicked,
            )
        }

        // The button shows only an image, so the content description carries its meaning for
        // accessibility, and the fixed test tag lets UI tests find it.
        Button(
            style = ButtonStyle.FLAT_SECONDARY,
            content = EndImage(
                endImage = ResIdImage(
                    resId = DrawableResources.icMenu.resId,
                ),
                contentDescription = stringResource(InstallmentLabels.moreInfoTerms),
            ),
            onClick = onMoreInfo,
            testTag = "InstallmentCalculatorMoreInfo",
        )

        // Each legal item becomes its own formatted text block, and taps on its links are
        // forwarded to onNavigationClick.
        for (legalItem in details.legalInfo) {
            FormattedTextUi(
                rawText = legalItem,
                textStyle = AlzaTheme.typography.body2Regular
                    .copy(
                        color = AlzaTheme.colors.text.primary
                    ),
                onTextClicked = onNavigationClick,
            )
        }
    }
}
