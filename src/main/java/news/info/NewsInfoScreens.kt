/*
 * Shows the news info dialog and reports three events: the shown callback fires when it enters
 * composition, and both back press and the dialog's close button report a close click.
 */
package news.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.resources.ForgetPasswordItems
import app.texts.ReturnTexts
import app.ui.components.NewsBadgeIcon
import app.ui.components.NewsInfoCloseButton
import app.ui.components.TitledDialog
import app.ui.navigation.BackPressHandler

@Composable
fun ShowNewsInfo(
    resolve: (Any?) -> Unit,
    message: (Any?) -> Unit,
    newsInfoHasBeenShown: () -> Unit,
    newsInfoCloseClicked: () -> Unit,
    newsInfoOpenClicked: () -> Unit,
) {
    // Keyed on Unit, so recomposition does not repeat the shown callback; it runs again only if
    // the composable leaves and re-enters composition.
    LaunchedEffect(Unit) {
        newsInfoHasBeenShown()
    }

    BackPressHandler {
        newsInfoCloseClicked()
    }

    showNewsInfoActions { newsInfoCloseClicked() }
}

@Composable
private fun showNewsInfoActions(onAction: () -> Unit) {
    val badge = ForgetPasswordItems(ReturnTexts.newBadge)
    val actionButton = ForgetPasswordItems(ReturnTexts.dropOffViaApp)
    val infoClick = ForgetPasswordItems(ReturnTexts.oneClickHint)

    TitledDialog(
        badge,
        { NewsBadgeIcon() },
        false,
        true,
        true,
        actionButton,
        infoClick,
    ) {
        NewsInfoCloseButton(onClick = onAction)
    }
}
