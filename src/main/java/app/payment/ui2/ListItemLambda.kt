/*
 * Builds the scrolling list of places for a quick order. From top to bottom it shows a spacer, an
 * optional divider, the current places, a second optional divider, a section chosen by the load
 * state of placeDataHolder, and a closing spacer. currentPlacesHolder only supplies rows when its
 * data is present, while placeDataHolder picks loading placeholders, loaded results, an empty
 * message, an error row or nothing. Every action from an item and the request for the next page go
 * out through the same onIntent callback.
 */
package app.payment.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import resources.stringResource
import shared.PlaceListWrapperData
import theme.AlzaTheme

@Composable
private fun ListContent(
    isOrderNeeded: Boolean,
    currentPlacesHolder: DataHolder<PlaceListWrapperData<PlaceUi>>,
    placeDataHolder: DataHolder<PlaceListWrapperData<PlaceUi>>,
    canLoadMore: Boolean,
    onIntent: (QuickOrderIntent) -> Unit,
) {

    LazyColumn {
        // The fixed key keeps the spacer's identity stable while the items below it change.
        item(
            key = "topSpacer",
        ) {
            TopSpacer()
        }

        if (isOrderNeeded) {

            // Divider items have no key, so Compose tracks them by position.
            item(
                content = {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = AlzaTheme.colors.background.greyLight
                    )
                }
            )
        }

        // Null data counts as an empty list, so the current section just disappears instead of
        // failing.
        val places = (currentPlacesHolder.data ?: PlaceListWrapperData(emptyList())).places

        // Keys are placeId prefixed by section, so the same place appearing in both current and
        // loaded lists does not repeat a key inside one LazyColumn, which Compose rejects.
        items(
            items = places,
            key = { "current-${it.placeId}" },
        ) { place ->
            PlaceItem(place = place, onIntent = onIntent)
        }

        if (isOrderNeeded) {
            item(
                content = {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = AlzaTheme.colors.background.greyLight
                    )
                }
            )
        }

        when (placeDataHolder) {
            is PrilaNorEmpty -> {
                // Ten fixed placeholders fill the loading state, and their indexed keys
                // (placeLoading-0 to placeLoading-9) stay distinct.
                for (i in 0 until 10) {
                    item(
                        key = "placeLoading-$i",
                    ) {
                        PlaceLoadingItem(modifier = Modifier)
                    }
                }
            }

            is SuccessResult -> {
                // An empty successful result shows a message in the error color in place of the
                // list, and adds no paging item, so no further page is requested.
                if (placeDataHolder.data.places.isEmpty()) {
                    item(
                        content = {
                            AlzaTextsApi.body2Regular(
                                text = UiText(
                                    primitive = stringResource(
                                        cz.pridador.base.lib.order.ui.common.generated.resources.Res.string.placeOrderNoLocationsListReason
                                    )
                                ),
                                color = AlzaTheme.colors.text.error,
                                modifier = Modifier.padding(PlaceFormSpacing.drawerElevation)
                            )
                        }
                    )
                } else {
                    val allPlaces = placeDataHolder.data.places
                    items(
                        items = allPlaces,
                        key = { "loaded-${it.placeId}" },
                    ) { place ->
                        PlaceItem(place = place, onIntent = onIntent)
                    }

                    if (canLoadMore) {
                        // Reaching this item asks for the next page of places.
                        item(
                            content = {
                                PlaceLoadingItem(modifier = Modifier.animateItem())
                                LaunchedEffect(allPlaces.size) {
                                    onIntent(QuickOrderIntent.OnPlacesApproachedBottom)
                                }
                            }
                        )
                    }
                }
            }

            is ErrorResult -> {
                // The whole error holder is passed along with onIntent, so the error row can both
                // show the failure and send intents.
                item(
                    content = {
                        PlacesErrorItem(
                            error = placeDataHolder,
                            onIntent = onIntent,
                        )
                    }
                )
            }

            is EmptyDataHolder<*> -> {

            }
        }

        // The bottom spacer is added for every load state, including the empty-holder branch that
        // adds nothing else.
        item {
            BottomSpacer()
        }
    }
}
