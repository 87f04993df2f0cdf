/*
 * Builds the place-selection UI for a guide step. showGuidePlaceLocation ties a PlaceViewModel to
 * the step, collects its content and loading flags, and fades between content variants.
 * showGuidePlaceLocationContent chooses the primary or the secondary data, showing a retry step on
 * an error result and the place list otherwise. showPlaceList renders a header with a location
 * button, a selected-place card, fallback address cards and the place cards, or placeholder
 * skeletons while loading. Permission results reach the view model through a callback variable
 * that is assigned only while the animated content composes.
 */
package app.box2box.ui

import android.Manifest
import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.cache.MappedFlow
import app.cache.toKeyedItemList
import app.ui.components.ActionButton
import components.ButtonConfig
import components.ButtonState
import modifiers.placeholder
import cz.pridador.base.api.location.api.model.data.GpsAddress
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel
import kotlinx.coroutines.launch
import app.ui.compose2.ConfirmationScreens
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import permissions.rememberPermissionsState
import viewmodel.argsViewModel

/**
 * Shows a GpsAddress as an info card that is always enabled, with the city as the title, the
 * address text below it, and a decorative home icon with no content description.
 */
@Composable
internal fun showAddressCard(
    address: GpsAddress,
    onClick: () -> Unit,
) = showInfoCard(
    testTag = "Box2BoxAddressCard",
    title = address.city,
    subtitle = address.addressText,
    enabled = true,
    onClick = onClick,
) {
    Icon(imageVector = Icons.Outlined.Home, contentDescription = null)
}

/**
 * The subtitle joins street, zip and city, so street "A", zip "1" and city "B" give "A, 1 B". The
 * card follows place.isEnabled, so a disabled place gets the DISABLED button state.
 */
@Composable
internal fun showPlaceCard(
    place: Box2BoxPlace,
    onClick: () -> Unit,
) = showInfoCard(
    testTag = "Box2BoxPlaceCard",
    title = place.name,
    subtitle = "${place.street}, ${place.zip} ${place.city}",
    enabled = place.isEnabled,
    onClick = onClick,
) {
    Icon(imageVector = Icons.Outlined.Place, contentDescription = place.name)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showGuidePlaceLocation(
    place: Box2BoxGuideStep.Place,
) {
    // Assigned once the content is composed; the permission callback is registered before that.
    var onPermissionsResult: ((Map<String, Boolean>) -> Unit)? = null
    // Below API 31 only fine location is requested. The result lambda forwards through
    // onPermissionsResult, so a result that arrives while that variable is still null is ignored.
    val permissionsState = rememberPermissionsState(
        listOfNotNull(
            Manifest.permission.ACCESS_FINE_LOCATION,
            // Coarse location is requested together with fine location from API 31 on.
            if (Build.VERSION.SDK_INT < 31) null else Manifest.permission.ACCESS_COARSE_LOCATION,
        ),
    ) { result -> onPermissionsResult?.invoke(result) }
    // confirmValueChange refuses any change to Hidden, so the sheet rejects transitions to the
    // hidden state.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = { it != SheetValue.Hidden },
    )
    // The view model is obtained with the place step as its args.
    val viewModel = argsViewModel<PlaceViewModel, Box2BoxGuideStep.Place>(args = place)
    val state = viewModel.state
    handlePlaceEvents(viewModel)
    // Keyed on Unit, so onPlaceLoaded runs once each time this composable enters composition and
    // does not run again if place changes while it stays composed.
    LaunchedEffect(Unit) {
        viewModel.onPlaceLoaded(place)
    }
    // Content and loading are each projected from state and collected separately. When isLoading
    // is true, ConfirmationScreens is composed in addition to the animated content, not in place
    // of it.
    val content = MappedFlow({ it.content }, state).collectAsState().value
    if (MappedFlow({ it.isLoading }, state).collectAsState().value) {
        ConfirmationScreens()
    }
    // contentKey uses the content's class, so the fade runs only when the content switches to a
    // different class. A new value of the same class recomposes in place.
    AnimatedContent(
        targetState = content,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.Center,
        label = "contentAnimation",
        contentKey = { it::class },
    ) { targetContent ->
        onPermissionsResult = viewModel::onLocationPermissionsResult
        // The location button only launches the permission request, and the view model reacts
        // through onLocationPermissionsResult once the result arrives.
        showGuidePlaceLocationContent(
            sheetState = sheetState,
            data = targetContent.data,
            secondaryData = targetContent.secondaryData,
            title = targetContent.title,
            isSecondary = targetContent.isSecondary,
            selectedIndex = targetContent.selectedIndex,
            onPlaceClick = viewModel::onPlaceClick,
            onAddressClick = viewModel::onAddressClick,
            onSecondaryPlaceClick = viewModel::onSecondaryPlaceClick,
            onPlaceDetailClick = viewModel::onPlaceDetailClick,
            onRetry = viewModel::onRetry,
            onSecondaryChange = viewModel::onSecondaryChange,
            onSearchClick = viewModel::onSearchClick,
            onLocationClick = { permissionsState.launchMultiplePermissionRequest() },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showGuidePlaceLocationContent(
    sheetState: SheetState,
    data: DataHolder<*>,
    secondaryData: DataHolder<*>,
    title: String,
    isSecondary: Boolean,
    selectedIndex: Int,
    onPlaceClick: (Box2BoxPlace) -> Unit,
    onAddressClick: (GpsAddress) -> Unit,
    onSecondaryPlaceClick: (Box2BoxPlace) -> Unit,
    onPlaceDetailClick: (Box2BoxPlace) -> Unit,
    onRetry: () -> Unit,
    onSecondaryChange: (Boolean) -> Unit,
    onSearchClick: () -> Unit,
    onLocationClick: () -> Unit,
) {
    // The secondary flag decides which holder drives error and loading. For example, if
    // isSecondary is true and secondaryData is an ErrorResult, the retry step shows even when the
    // primary data is fine.
    val content: DataHolder<*> = if (isSecondary) secondaryData else data
    if (content is ErrorResult) {
        DeliveryVariantsStep(onRetry = onRetry)
    } else {
        // Address fallback is used only when the primary data is empty. An empty secondary holder
        // never sets isEmpty.
        val isEmpty = content is PrilaNorEmpty && !isSecondary
        val localContext = LocalSoftwareKeyboardController.current
        BoxWithConstraints {
            // Places and addresses always come from the primary data, and the secondary places
            // default to an empty list. In secondary mode, place clicks go to
            // onSecondaryPlaceClick.
            showPlaceList(
                sheetState = sheetState,
                title = title,
                isSecondary = isSecondary,
                isLoading = content.isLoading,
                isEmpty = isEmpty,
                places = data.places,
                addresses = data.addresses,
                secondaryPlaces = secondaryData.places.orEmpty(),
                selectedIndex = selectedIndex,
                localContext = localContext,
                onPlaceClick = if (isSecondary) onSecondaryPlaceClick else onPlaceClick,
                onAddressClick = onAddressClick,
                onPlaceDetailClick = onPlaceDetailClick,
                onLocationClick = onLocationClick,
            )
        }
    }
}

@Composable
internal fun showPlaceListPlaceholder() {
    // The skeleton stacks a short bar, a full-width 44dp bar and a wider title bar, then five card
    // placeholders.
    Column(modifier = Modifier.padding(16.dp)) {
        Box(modifier = Modifier.size(80.dp, 12.dp).placeholder(visible = true))
        Spacer(modifier = Modifier.height(2.dp))
        Box(modifier = Modifier.fillMaxWidth().height(44.dp).placeholder(visible = true))
        Spacer(modifier = Modifier.height(32.dp))
        Box(modifier = Modifier.size(120.dp, 16.dp).placeholder(visible = true))
        Spacer(modifier = Modifier.height(8.dp))
        showPlaceCardList()
    }
}

/**
 * Shared card layout: enabled maps to ButtonState DEFAULT or DISABLED. The icon sits first in the
 * row, and the title and subtitle are stacked beside it with a 16dp start padding.
 */
@Composable
internal fun showInfoCard(
    testTag: String,
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
) {
    ActionButton(
        modifier = Modifier.padding(vertical = 4.dp).fillMaxWidth(),
        config = ButtonConfig(
            onClick = onClick,
            state = if (enabled) ButtonState.DEFAULT else ButtonState.DISABLED,
        ),
        testTag = testTag,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon()
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * Uses the same test tag and padding as a real place card but has no click config. A 48dp
 * placeholder box fills it.
 */
@Composable
internal fun showPlaceCardPreview() {
    ActionButton(
        modifier = Modifier.padding(vertical = 4.dp).fillMaxWidth(),
        testTag = "Box2BoxPlaceCard",
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(48.dp).placeholder(visible = true))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showPlaceList(
    sheetState: SheetState,
    title: String,
    isSecondary: Boolean,
    isLoading: Boolean,
    isEmpty: Boolean,
    places: List<Box2BoxPlace>?,
    addresses: List<GpsAddress>,
    secondaryPlaces: List<Box2BoxPlace>,
    selectedIndex: Int,
    localContext: SoftwareKeyboardController?,
    onPlaceClick: (Box2BoxPlace) -> Unit,
    onAddressClick: (GpsAddress) -> Unit,
    onPlaceDetailClick: (Box2BoxPlace) -> Unit,
    onLocationClick: () -> Unit,
) {
    // Both are remembered before the loading branch, so the list scroll state persists while the
    // placeholder is shown. The scope is used to hide the sheet on a place click.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    if (isLoading) {
        showPlaceListPlaceholder()
    } else {
        // Rebuilt only when the places list changes. It is null when places is null, and then no
        // selected card is shown.
        val placesById = remember(places) { places?.toKeyedItemList { it.id } }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
        ) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    IconButton(onClick = onLocationClick) {
                        Icon(imageVector = Icons.Outlined.LocationOn, contentDescription = null)
                    }
                }
            }
            // The entry that placesById returns for selectedIndex is shown right after the header.
            // Clicking it opens the place detail and leaves the sheet as it is.
            placesById?.get(selectedIndex)?.let { selected ->
                item {
                    showPlaceCard(place = selected, onClick = { onPlaceDetailClick(selected) })
                }
            }
            // Address cards appear only in the empty-primary case, ahead of the place cards.
            if (isEmpty) {
                items(addresses) { address ->
                    showAddressCard(address = address, onClick = { onAddressClick(address) })
                }
            }
            // The place source follows isSecondary. A click starts hiding the sheet and calls
            // onPlaceClick at once, without waiting for the hide animation to finish.
            items(if (isSecondary) secondaryPlaces else places.orEmpty()) { place ->
                showPlaceCard(
                    place = place,
                    onClick = {
                        coroutineScope.launch { sheetState.hide() }
                        onPlaceClick(place)
                    },
                )
            }
        }
    }
}

@Composable
internal fun showPlaceCardList() {
    // Draws five preview cards as the list skeleton.
    Column {
        repeat(5) {
            showPlaceCardPreview()
        }
    }
}
