package app.news.content

import androidx.compose.runtime.Composer
import app.news.screen.NewsInfoScreen

/**
 * Composer-taking form of the news info dialog (the non-zero kind of NewsInfoContent): the same
 * dialog as [NewsInfoScreen], which it renders with the given callbacks.
 */
fun showNewsInfo(
    resolve: Function1<Any, Any>,
    message: Function1<Any, Any>,
    newsInfoHasBeenShown: () -> Unit,
    newsInfoCloseClicked: () -> Unit,
    newsInfoOpenClicked: () -> Unit,
    composer: Composer,
    changed: Int
) = NewsInfoScreen(resolve, message, newsInfoHasBeenShown, newsInfoCloseClicked, newsInfoOpenClicked, composer, changed)
