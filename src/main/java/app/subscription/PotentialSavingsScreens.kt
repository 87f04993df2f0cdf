/*
 * Shows the potential-savings promo. PotentialSavingsRoute collects the data and loading flag from
 * PotentialSavingsViewModel, wraps the content in plusStartupPromo and passes the view model's
 * get, reject and more handlers to PotentialSavingsContent. That content runs two animations
 * driven by one 0-to-1 target and builds the two section buttons. It then passes both to
 * contactInfoSection.
 */
package app.subscription

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import buttons.SectionButton
import cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavingsFormatted
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.PotentialSavingsViewModel
import dialog.spinner
import promo.plusStartupPromo
import resources.stringResource
import sections.contactInfoSection
import sections.placeholderSection
import app.cache.MappedFlow
import strings.AlzaStrings

@Composable
fun PotentialSavingsRoute() {
    val viewModel = viewModel<PotentialSavingsViewModel>()
    val potentialSavings = remember { MappedFlow({ it.data }, viewModel.state) }.collectAsState().value
    val loading = remember { MappedFlow({ it.isLoading }, viewModel.state) }.collectAsState().value

    if (loading) spinner()
    plusStartupPromo {
        // Content is composed only once formatted data exists. Until then the promo wrapper has no
        // inner content.
        potentialSavings.data?.let { formatted ->
            PotentialSavingsContent(
                potentialSavings = formatted,
                onGet = viewModel::onGetClicked,
                onReject = viewModel::onRejectClicked,
                onMore = viewModel::onMoreClicked,
            )
        }
    }
}

@Composable
fun PotentialSavingsPlaceholder() {
    // Passing null makes SubscriptionHeadline draw its placeholder in place of text.
    placeholderSection { SubscriptionHeadline(null) }
}

@Composable
fun PotentialSavingsContent(
    potentialSavings: OblaVelPotentialSavingsFormatted,
    onGet: () -> Unit,
    onReject: () -> Unit,
    onMore: () -> Unit,
) {
    // Both animations follow this one target. It starts at 0, and the LaunchedEffect sets it to 1
    // once when the content first enters composition. Both values then rise from 0 to 1, so
    // previousSavingsAnim reaches 1 after 2500 ms and calendarAnim after 3000 ms.
    val savingsAnim = remember { mutableFloatStateOf(0f) }
    val calendarAnim = animateFloatAsState(savingsAnim.floatValue, animationSpec = tween(durationMillis = 3000))
    val previousSavingsAnim = animateFloatAsState(savingsAnim.floatValue, animationSpec = tween(durationMillis = 2500))
    LaunchedEffect(Unit) {
        savingsAnim.floatValue = 1f
    }
    // If the offers, the yearly entry or its name is null, the button title falls back to an empty
    // string.
    val getPrice = potentialSavings.data.calmeVanOffers?.yearlyCalmeVan?.name.orEmpty()
    val getButton = SectionButton(
        title = getPrice,
        analytics = "OblaVelPotentialSavingsGet",
        onClick = onGet,
        isLoading = false,
    )
    val rejectButton = SectionButton(
        title = stringResource(AlzaStrings.oblaVelPotentialSavingsReject),
        analytics = "OblaVelPotentialSavingsReject",
        onClick = onReject,
        isLoading = false,
    )

    // The description gets the animation State objects rather than their current values, so the
    // animated floats are read inside the description.
    contactInfoSection(
        header = {
            PotentialSavingsHeader(potentialSavings)
        },
        description = {
            PotentialSavingsDescription(
                savingsAnimation = previousSavingsAnim,
                potentialSavings = potentialSavings,
                calendarAnimation = calendarAnim,
            )
        },
        analytics = "OblaVelPotentialSavingsMore",
        onClick = onMore,
        buttonStyle = getButton,
        secondaryButtonStyle = rejectButton,
    )
}
