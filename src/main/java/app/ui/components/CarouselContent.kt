/*
 * Builds composable lambdas that adapt one shared item composable to a carousel or to a pager.
 * Both adapters call it with the index, a modifier, a width in pixels and a flag. The flag is true
 * for carousel items and false for pager pages. catalogScreenContent maps each catalog screen
 * state to its screen. It pairs a mapped view of the view model's shared state with action objects
 * that are remembered per view model.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.account.actions.FieldAccessor
import app.cache.MappedFlow
import app.catalog.CatalogActions
import app.category.CategoryDirectoryScreen
import app.dialog.DialogFactory
import app.home.HomepageScreen
import app.productlist.ProductListScreen
import app.suggest.SuggestScreen
import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel

/**
 * Clips each item to rounded corners of 12 percent. It passes the item's current main-axis size
 * from the carousel, which changes as items grow and shrink.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun carouselItemContent(
    content: @Composable (Int, Modifier, Float, Boolean) -> Unit,
    modifier: Modifier,
): @Composable CarouselItemScope.(Int) -> Unit = { index ->
    content(
        index,
        modifier.maskClip(RoundedCornerShape(12)),
        carouselItemDrawInfo.size,
        true,
    )
}

/**
 * There is no clipping here. The width passed is the box's maximum width constraint, converted to
 * Float.
 */
fun pagerItemContent(
    content: @Composable (Int, Modifier, Float, Boolean) -> Unit,
    modifier: Modifier,
): @Composable BoxWithConstraintsScope.(Int) -> Unit = { index ->
    content(
        index,
        modifier,
        constraints.maxWidth.toFloat(),
        false,
    )
}

/**
 * The lambda's argument is ignored. Only the screen state chooses the branch.
 */
fun catalogScreenContent(
    state: CatalogScreenState,
    viewModel: CatalogViewModel,
): @Composable BoxScope.(Any?) -> Unit = { _ ->
    when (state) {
        is CatalogScreenState.Homepage -> {
            // MappedFlow is rebuilt on each recomposition, while the actions are remembered and
            // reused until the view model changes. Every branch wraps viewModel.sharedState with
            // its own selector and integer.
            val viewState = MappedFlow(DialogFactory(16), viewModel.sharedState)
            HomepageScreen(
                viewState,
                remember(viewModel) { CatalogActions(viewModel, 2) },
            )
        }
        is CatalogScreenState.CategoryDirectory -> {
            val viewState = MappedFlow(FieldAccessor(8), viewModel.sharedState)
            CategoryDirectoryScreen(
                viewState,
                remember(viewModel) { CatalogActions(viewModel, 3) },
            )
        }
        is CatalogScreenState.Suggest -> {
            // This is the only branch that takes three action objects, each built with a different
            // integer.
            val viewState = MappedFlow(FieldAccessor(9), viewModel.sharedState)
            SuggestScreen(
                viewState,
                remember(viewModel) { CatalogActions(viewModel, 4) },
                remember(viewModel) { CatalogActions(viewModel, 5) },
                remember(viewModel) { CatalogActions(viewModel, 6) },
            )
        }
        is CatalogScreenState.ProductList -> {
            val viewState = MappedFlow(FieldAccessor(10), viewModel.sharedState)
            ProductListScreen(
                viewState,
                remember(viewModel) { CatalogActions(viewModel, 7) },
            )
        }
    }
}
