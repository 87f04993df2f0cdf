/*
 * Shows the quick-order list as a full-screen LazyColumn on the theme's primary background. The
 * system back press is taken over and sends an intent through `acceptIntent`. The content is
 * padded by the navigation-bar insets plus 16dp at top and bottom. Item building goes to
 * QuickOrderListContent variant 0.
 */
package app.payment.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.form.actions.IntentDispatchAction
import app.mvi.DataHolder
import app.theme.style.LocalColorTheme

@Composable
fun QuickOrderList(
    dataHolder: DataHolder<*>,
    acceptIntent: Function1<Any, Unit>,
    listState: LazyListState,
) {
    // Remembered per `acceptIntent`, so one back action (IntentDispatchAction variant 8) is kept
    // until the intent sink changes.
    val onBack = remember(acceptIntent) { IntentDispatchAction(acceptIntent, 8) }

    // Enabled unconditionally, so while this list is composed it takes the back press instead of
    // the default back behavior.
    BackHandler(true) { onBack() }

    val insets = WindowInsets.navigationBars.asPaddingValues()
    val layoutDirection = LocalLayoutDirection.current

    val backgroundColor = LocalColorTheme.current.background.primary

    val modifier = Modifier.background(backgroundColor, RectangleShape).fillMaxSize()

    val start = insets.calculateStartPadding(layoutDirection)
    val top = insets.calculateTopPadding()
    val extraPadding = 16.dp
    // Only top and bottom get the extra 16dp; for example, a 24dp navigation bar gives 40dp of
    // bottom padding, while start and end use the insets alone.
    val bottom = insets.calculateBottomPadding() + extraPadding
    val end = insets.calculateEndPadding(layoutDirection)

    val contentPadding = PaddingValues(start = start, top = top + extraPadding, end = end, bottom = bottom)

    val arrangement = Arrangement.spacedBy(8.dp)

    // The item-building function is rebuilt only when the data holder or the intent sink changes.
    val content = remember(dataHolder, acceptIntent) {
        QuickOrderListContent(0, dataHolder, acceptIntent)
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = arrangement,
        content = content,
    )
}
