/*
 * Function object that forwards each NavigationReference as an OnNavigationClicked intent to
 * Box2BoxSummaryViewModel, so it can serve as a plain callback.
 */
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryIntent
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import navigation.reference.NavigationReference

class NavigationClickHandler(
    val viewModel: Box2BoxSummaryViewModel,
) : (NavigationReference) -> Unit {

    override fun invoke(navigation: NavigationReference) {
        viewModel.onIntent(Box2BoxSummaryIntent.OnNavigationClicked(navigation))
    }
}
