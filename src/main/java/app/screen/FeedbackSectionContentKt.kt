/*
 * Renders a feedback section screen from a DataHolder state. FeedbackSectionStateContent picks a
 * branch by state type. The empty and success branches both lead into FeedbackSectionContent,
 * which draws a header (animation, title, description, switch) and then a lazy list of menu items.
 * Error shows a full-size reload view, and idle draws nothing. Click callbacks are passed
 * unchanged down to the header switch and the menu rows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.FeedbackAnimation
import app.cache.KeyedItemList
import app.error.ErrorView
import app.menu.feedbackMenuItems
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.IdleDataHolder
import app.mvi.SuccessResult
import modifiers.placeholder
import app.switches.SwitchLabel
import app.switches.SwitchRow
import app.theme.style.LocalColorTheme
import app.theme.LocalAppDimensions
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSection
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionHeader
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionItems
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionSwitchItem

@Composable
internal fun FeedbackSectionContent(
    items: FeedbackSectionItems?,
    onMenuItemClicked: (FeedbackSection) -> Unit,
    onHeaderClicked: (FeedbackSectionSwitchItem) -> Unit
) {
    Column(modifier = Modifier.testTag("FeedbackSectionContent")) {
        // A null items still composes the header, with null data, so it appears in placeholder
        // form instead of being skipped.
        SectionHeader(items?.headerData, onHeaderClicked)
        // The list is composed only when both items and menuItems are non-null, so the placeholder
        // section shows just the header.
        items?.menuItems?.let { menuItems ->
            MenuItemsList(menuItems, onMenuItemClicked)
        }
    }
}

/**
 * Composes nothing, so the idle state leaves the surrounding Column blank.
 */
@Composable
internal fun FeedbackSectionLoading() {
}

@Composable
internal fun ErrorContent(onReloadClicked: () -> Unit) {
    ErrorView(modifier = Modifier.fillMaxSize(), onReloadClick = onReloadClicked)
}

@Composable
fun FeedbackSectionStateContent(
    state: DataHolder<*>,
    onSectionClicked: (FeedbackSection) -> Unit,
    onSwitchClicked: (FeedbackSectionSwitchItem) -> Unit,
    onReloadClicked: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // A success whose data is null gets the same placeholder header as the empty state,
        // because the cast targets a nullable type.
        when (state) {
            is EmptyDataHolder<*> -> EmptySectionContent(onSectionClicked, onSwitchClicked)
            is SuccessResult<*> -> SectionItems(
                state.data as FeedbackSectionItems?,
                onSectionClicked,
                onSwitchClicked
            )
            is ErrorResult -> ErrorContent(onReloadClicked)
            is IdleDataHolder -> FeedbackSectionLoading()
        }
    }
}

@Composable
internal fun SectionHeader(
    header: FeedbackSectionHeader?,
    onSwitchChanged: (FeedbackSectionSwitchItem) -> Unit
) {
    // Placeholders are shown until the header is available.
    val isPlaceholder = header == null
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Until the raw resource has loaded, the delegated composition is null and LottieAnimation
        // draws nothing in its 80dp box.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(FeedbackAnimation.HEADER.resId)
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier.placeholder(isPlaceholder).size(80.dp),
            iterations = LottieConstants.IterateForever
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column whatever width is left after the 80dp animation and the
        // 12dp spacer.
        Column(modifier = Modifier.weight(1f)) {
            // Missing header text becomes an empty string, and the widthIn minimums keep the
            // placeholder boxes visible even then.
            Text(
                text = header?.title ?: "",
                modifier = Modifier.widthIn(min = 150.dp).placeholder(isPlaceholder),
                color = LocalColorTheme.current.brandPrimaryLight,
                fontSize = 20.sp
            )
            Text(
                text = header?.description ?: "",
                modifier = Modifier.widthIn(min = 200.dp).placeholder(isPlaceholder),
                color = LocalColorTheme.current.text.secondary
            )
        }
    }
    // These sit outside the Row and stack in whatever Column the caller provides, as in
    // FeedbackSectionContent.
    Spacer(modifier = Modifier.height(20.dp))
    HorizontalDivider()
    Spacer(modifier = Modifier.height(20.dp))
    // With no header or switchItem, the switch is unchecked with an empty label and toggling does
    // nothing. Otherwise the callback receives the current switchItem rather than the new checked
    // value, so the caller must work out the toggled state.
    SwitchRow(
        Modifier.padding(12.dp).fillMaxWidth(),
        SwitchLabel(header?.switchItem?.text ?: ""),
        checked = header?.switchItem?.isEnabled ?: false,
        onCheckedChange = { header?.switchItem?.let(onSwitchChanged) }
    )
}

@Composable
internal fun EmptySectionContent(
    onSectionClicked: (FeedbackSection) -> Unit,
    onSwitchClicked: (FeedbackSectionSwitchItem) -> Unit
) {
    // Passing null items reuses the full content layout in its placeholder form.
    FeedbackSectionContent(null, onSectionClicked, onSwitchClicked)
}

@Composable
internal fun MenuItemsList(
    menuItems: KeyedItemList<*>,
    onItemClicked: (FeedbackSection) -> Unit
) {
    // Row spacing comes from the app's dimension theme, not a fixed dp value.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(
            LocalAppDimensions.current.spacing.paddingBetweenItems
        )
    ) {
        feedbackMenuItems(menuItems, onItemClicked)
    }
}

@Composable
internal fun SectionItems(
    items: FeedbackSectionItems?,
    onSectionClicked: (FeedbackSection) -> Unit,
    onSwitchClicked: (FeedbackSectionSwitchItem) -> Unit
) {
    // Same layout as the empty state, but filled with the loaded items.
    FeedbackSectionContent(items, onSectionClicked, onSwitchClicked)
}
