/*
 * Draws one piece of screen content from a shared `DataHolder` and an intent callback, with `kind`
 * choosing the piece. The `scope` argument is cast to `LazyItemScope` for kinds 0 and 1 and to
 * `PaddingValues` for kind 2; the other kinds ignore it. Each branch casts `state` to the subtype
 * it needs, either `Error` or `Success`, and then casts the data inside it to a concrete model, so
 * a mismatched state throws at composition. User actions are wrapped in callback objects held with
 * `remember`, keyed on `onIntent` and the data they capture. Those objects are rebuilt only when a
 * key changes, so their identity stays stable across recompositions.
 */
package app.payment.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.account.ui.ContentTransitions
import app.account.ui.SectionAction
import app.buttons.AppButton
import app.alza.button.StartImage
import app.buttons.ButtonIcon
import app.alza.button.ButtonSize
import app.alza.button.ButtonStyle
import app.callbacks.CallbackAction
import app.chips.FilterChipItem
import app.common.HeaderText
import app.common.LazyItemsColumn
import app.common.mapToTextStateHolder
import app.icons.AppIcon
import app.links.UrlAction
import app.mvi.DataHolder
import app.profile.UserProfileHeader
import app.resources.AppIcons
import app.resources.AppStrings
import app.strings.FooterStrings
import resources.stringResource
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import app.ui.compose2.ErrorView
import app.ui.components.ItemsGrid
import cz.pridador.base.api.user.web.api.model.data.UserInfo
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsInfo
import cz.pridador.base.lib.account.model.user.data.UserAccountOverview

// Composable item content for the screens, selected by [kind].
class PaymentScreenItems(
    private val kind: Int,
    private val state: DataHolder<*>,
    private val onIntent: (Any?) -> Unit,
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // `animateItem` can only be called inside `LazyItemScope`, which is why the scope is
            // cast here. Kind 1 does the same but applies the modifiers in the opposite order.
            0 -> with(scope as LazyItemScope) {
                val modifier = Modifier.fillMaxSize().animateItem()
                val error = (state as DataHolder.Error).error
                // Keyed on `onIntent`, so recomposition reuses the same retry action until the
                // callback itself changes.
                val onRetry = remember(onIntent) { CallbackAction(onIntent, 7) }
                ErrorView(modifier, mapToTextStateHolder(error, null, null, onRetry))
            }

            1 -> with(scope as LazyItemScope) {
                val modifier = Modifier.animateItem().fillMaxSize()
                val error = (state as DataHolder.Error).error
                val onRetry = remember(onIntent) { CallbackAction(onIntent, 10) }
                ErrorView(modifier, mapToTextStateHolder(error, null, null, onRetry))
            }

            2 -> {
                val paddingValues = scope as PaddingValues
                val layoutDirection = LocalLayoutDirection.current
                // For example, a scaffold top padding of 24.dp gives a list top padding of 40.dp.
                // Start and end are resolved against the current layout direction, so
                // right-to-left layouts add the scaffold's right inset to the start side.
                val spacing = 16.dp
                // Scaffold padding plus a fixed inset on every side
                val contentPadding = PaddingValues(
                    start = paddingValues.calculateStartPadding(layoutDirection) + spacing,
                    top = paddingValues.calculateTopPadding() + spacing,
                    end = paddingValues.calculateEndPadding(layoutDirection) + spacing,
                    bottom = paddingValues.calculateBottomPadding() + spacing,
                )
                // Rebuilt only when `state` or `onIntent` changes, so the lazy column keeps the
                // same content lambda between recompositions.
                val content = remember(state, onIntent) { StateListContent(1, state, onIntent) }
                LazyItemsColumn(
                    contentPadding = contentPadding,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = content,
                )
            }

            3 -> Column {
                Text(
                    text = stringResource(AppStrings.privacyConsentsDescription),
                    color = LocalColorTheme.current.text.secondary,
                    style = LocalTextTypography.current.body1Regular,
                )
                // The state must be a `Success` holding `PrivacyConsentsInfo`. A null URL leaves
                // only the description text, with no button.
                val privacyInfoUrl = ((state as DataHolder.Success<*>).data as PrivacyConsentsInfo).privacyInfoUrl
                if (privacyInfoUrl != null) {
                    val content = StartImage(ButtonIcon(AppIcon.ArrowRight.resId), stringResource(AppStrings.moreInfo))
                    // The URL is part of the key so that a changed link produces a new click
                    // action instead of one that still opens the old address.
                    val onClick = remember(onIntent, privacyInfoUrl) { UrlAction(onIntent, privacyInfoUrl, 1) }
                    AppButton(
                        onClick = onClick,
                        style = ButtonStyle.FLAT_SECONDARY,
                        content = content,
                        size = ButtonSize.EXTRA_SMALL,
                        testTag = "PrivacyConsentMoreInfo",
                    )
                }
            }

            4 -> {
                val error = (state as DataHolder.Error).error
                val onRetry = remember(onIntent) { CallbackAction(onIntent, 21) }
                ErrorView(Modifier.fillMaxSize(), mapToTextStateHolder(error, null, null, onRetry))
            }

            5 -> Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                HeaderText(text = stringResource(FooterStrings.title))
                // These two objects have no keys, so each is created once while this item stays in
                // composition. `AnimatedContent` uses them to animate between successive `state`
                // values.
                val transitionSpec = remember { ContentTransitions(3) }
                val contentKey = remember { ContentTransitions(4) }
                AnimatedContent(
                    targetState = state,
                    transitionSpec = transitionSpec,
                    contentKey = contentKey,
                ) { target ->
                    FooterContent(target, onIntent)
                }
            }

            6 -> {
                val modifier = Modifier.fillMaxWidth().padding(top = 32.dp)
                val userInfo = (state as DataHolder.Success<*>).data as UserInfo
                // Keyed on `state` as well, so the click action always captures the state
                // currently shown.
                val onClick = remember(onIntent, state) { StateAction(1, state, onIntent) }
                UserProfileHeader(
                    modifier,
                    userInfo.name,
                    userInfo.email,
                    AppIcons.userAvatar,
                    emptyList(),
                    null,
                    null,
                    null,
                    userInfo.avatarUrl,
                    false,
                    onClick,
                )
            }

            // Horizontal scrolling lets the chip row grow wider than the screen.
            7 -> Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()).padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                @Suppress("UNCHECKED_CAST")
                val sections = (state as DataHolder.Success<*>).data as Iterable<UserAccountOverview.Section>
                for (section in sections) {
                    // A section whose action has no name is shown as a chip with an empty label.
                    val name = section.onActionClick.name ?: ""
                    val selected = section.isSelected
                    // Each loop pass keeps its own remembered action, keyed on its section, so
                    // each chip dispatches for the section it displays.
                    val onClick = remember(onIntent, section) { SectionAction(onIntent, 28, section) }
                    FilterChipItem(text = name, selected = selected, onClick = onClick)
                }
            }

            else -> {
                val modifier = Modifier.fillMaxWidth().padding(16.dp)
                // Every kind above 7 uses this branch, and its success data must be a `List`.
                ItemsGrid((state as DataHolder.Success<*>).data as List<*>, onIntent, modifier)
            }
        }
    }
}
