/*
 * Shows the benchmark "how it works" screen. `HowItWorkScreen` maps the view model's state flow to
 * its `howItWork` part and collects it with lifecycle awareness. It sends the entry intent once,
 * then hands the state to `HowItWorkStateContent`. Only a `SuccessResult` draws anything:
 * `HowItWorkDescription` shows formatted text, then one coloured-dot item per point, then a
 * disclaimer. Link taps and back presses go back to the view model as intents.
 */
package app.productdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.cache.MappedFlow
import app.flow3.collectAsStateWithLifecycle
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.screen.Screen
import resources.stringResource
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography
import app.ui2.FormattedTextUi
import app.ui2.ItemsColumn
import app.viewmodel.getViewModel
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolutionFpsState
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContent
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContentPoint
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkContract
import cz.pridador.base.lib.product.detail.viewmodel.benchmark.CommodityBenchmarkViewModel

@Composable
fun HowItWorkStateContent(
    state: DataHolder<*>,
    onNavigationClick: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // Empty, error and PrilaNorEmpty states render nothing, leaving only the padded empty
        // column.
        when (state) {
            is EmptyDataHolder<*> -> {}

            is ErrorResult -> {}

            is PrilaNorEmpty -> {}

            is SuccessResult -> {
                // The holder is untyped, so its data is cast. A `SuccessResult` carrying anything
                // other than `HowItWorkContent` throws `ClassCastException` here.
                HowItWorkDescription(
                    state.data as HowItWorkContent,
                    onNavigationClick,
                )
            }
        }
    }
}

@Composable
fun HowItWorkDescription(
    howItWorkContent: HowItWorkContent,
    onNavigationClick: (Int) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Link taps inside the description pass up an Int. `HowItWorkScreen` wraps that Int in a
        // `HowItWorkLinkClick` intent.
        FormattedTextUi(
            text = howItWorkContent.description,
            textStyle = LocalTextTypography.current.body1Regular.copy(
                color = LocalColorTheme.current.text.default,
            ),
            onLinkClick = onNavigationClick,
        )

        ItemsColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Adds one `HowItWorkPointItem` per content entry, in list order. An empty list adds
            // no rows.
            items(howItWorkContent.content) { point ->
                HowItWorkPointItem(point)
            }
        }

        Text(
            text = howItWorkContent.disclaimer.stringResource(),
            color = LocalColorTheme.current.text.secondary,
            style = LocalTextTypography.current.body1Regular,
        )
    }
}

@Composable
fun HowItWorkPointItem(
    point: HowItWorkContentPoint,
) {
    Column {
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // The `when` covers all four fps states, each with its own theme colour: Best is blue,
            // Good is green, Low is orange and Unplayable is gray.
            val color = when (point.state) {
                CommodityBenchmarkGameResolutionFpsState.Best -> LocalColorTheme.current.blue500
                CommodityBenchmarkGameResolutionFpsState.Good -> LocalColorTheme.current.green500
                CommodityBenchmarkGameResolutionFpsState.Low -> LocalColorTheme.current.orange500
                CommodityBenchmarkGameResolutionFpsState.Unplayable -> LocalColorTheme.current.gray5
            }
            // A 20dp circle filled with the state colour works as the legend dot beside the title.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(color),
            )
            Text(
                text = point.title.stringResource(),
                color = LocalColorTheme.current.text.default,
                style = LocalTextTypography.current.headline4Medium,
            )
        }
        // The 40dp start padding equals the 20dp dot plus the row's 20dp spacing. This lines the
        // body text up under the title rather than under the dot.
        Text(
            text = point.text.stringResource(),
            modifier = Modifier.padding(start = 40.dp),
            color = LocalColorTheme.current.text.default,
            style = LocalTextTypography.current.body1Regular,
        )
    }
}

@Composable
fun HowItWorkScreen() {
    val viewModel = getViewModel<CommodityBenchmarkViewModel>()
    val stateFlow = viewModel.stateFlow
    // `remember` keeps one `MappedFlow` across recompositions. Without it, each recomposition
    // would build a new flow and restart collection. The mapping exposes only the `howItWork` part
    // of the contract state.
    val state = remember {
        MappedFlow({ it.howItWork }, stateFlow)
    }.collectAsStateWithLifecycle().value
    // Keyed on `Unit`, the effect runs once when the screen enters composition, not on
    // recompositions. So `InitEntryScreen` is sent once per entry.
    LaunchedEffect(Unit) {
        viewModel.sendIntent(CommodityBenchmarkContract.InitEntryScreen)
    }

    // The app bar slot is left empty. Back presses are not handled locally; they are sent to the
    // view model as a `BackClick` intent.
    Screen(
        appBar = {},
        onBackClick = {
            viewModel.sendIntent(CommodityBenchmarkContract.IntentFine.BackClick)
        },
    ) {
        HowItWorkStateContent(
            state = state,
            onNavigationClick = {
                viewModel.sendIntent(CommodityBenchmarkContract.IntentFine.HowItWorkLinkClick(it))
            },
        )
    }
}
