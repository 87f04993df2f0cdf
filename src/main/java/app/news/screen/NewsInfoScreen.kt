package app.news.screen

import androidx.compose.runtime.Composer
import app.cart.collect.runInComposer
import news.info.ShowNewsInfo

/**
 * Composer-taking entry for the news info dialog (as NewsInfoContent calls it): renders
 * ShowNewsInfo with the given callbacks in the caller's composer group.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NewsInfoScreen(
    resolve: Function1<Any, Any>,
    message: Function1<Any, Any>,
    newsInfoHasBeenShown: () -> Unit,
    newsInfoCloseClicked: () -> Unit,
    newsInfoOpenClicked: () -> Unit,
    composer: Composer,
    changed: Int
) {
    runInComposer<Unit>(composer) {
        ShowNewsInfo(
            resolve as (Any?) -> Unit,
            message as (Any?) -> Unit,
            newsInfoHasBeenShown,
            newsInfoCloseClicked,
            newsInfoOpenClicked,
        )
    }
}
