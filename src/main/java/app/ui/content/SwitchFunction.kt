/*
 * Implements many small one-argument functions as a single Function1 class, picking the body by an
 * integer kind fixed at construction. Each body pairs the captured value with the call argument.
 * Most bodies are reducers: they cast the argument to a view state and return a copy with fields
 * filled from the captured data. The others act on the argument or on the captured object and
 * return Unit: setting semantics, consuming scroll deltas, adding footer items, drawing a gradient
 * or forwarding text to a handler. The kind decides which types captured and input must have, and
 * a wrong pairing fails with ClassCastException at the first cast.
 */
package app.ui.content

import android.content.Context
import android.webkit.WebView

import app.brush.BrushBuilder
import androidx.compose.runtime.internal.ComposableLambda
import app.coroutine2.OblaVelPotentialSavingsViewState
import app.coroutines.CoroutineBuilders
import app.crosssell.services.AdditionalServicesEvent
import additionalservices.view.AdditionalServicesViewState
import app.crosssell.services.ContentEvent
import app.crosssell.services.FailureEvent
import app.crosssell.services.LoadingEvent
import app.crosssell.services.ProcessingEvent
import app.crosssell.services.SideEffectEvent
import app.delivery.ui.CityChangeHandler
import app.delivery.ui.StreetChangeHandler
import app.delivery.ui.ZipChangeHandler
import app.draw.DrawContext
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.flow.switching.OrderCheckoutConfirmViewState
import app.flow13.CursorPosition
import app.flow13.CursorProperty
import app.flow13.CursorSource
import app.flow13.SemanticsKeys
import app.flow2.FlowOperator
import kotlinx.coroutines.flow.Flow
import app.flow5.SuggestViewState
import androidx.compose.ui.graphics.Color
import mg1.QualifierFactory
import app.layout.ScrollPosition
import app.layout.ScrollPositionFactory
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.quavidex.QuaviDexViewState
import app.productdetail.flow.BririNo
import app.productdetail.ui.FooterItem
import app.productdetail.ui.ProductDetailComposables
import app.productdetail.ui.ProductIntentMapper
import app.scroll.ScrollPositionHolder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.serial.SerialCodec
import app.time.Duration
import app.ui.components.OffsetListBuilder
import app.ui.message.ErrorEventMessage
import app.ui2.ErrorMessageMapper
import app.util2.UtilityFunctions
import search.whisperer.WhispererResult
import search.whisperer.WhispererSuccess
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.api.location.api.model.data.MapCircle
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.api.user.web.api.model.data.UserData
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.Address
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavingsFormatted
import cz.pridador.base.lib.box2box.viewmodel.guide.GuideViewModel
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesContentState
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesItems
import cz.pridador.base.lib.delivery.personal.model.data.PlacesState
import cz.pridador.base.lib.delivery.personal.model.data.filter.FilterData
import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceDetailWithPosition
import cz.pridador.base.lib.delivery.personal.model.data.place.Places
import cz.pridador.base.lib.delivery.personal.model.data.points.CurrentZoomedPosition
import cz.pridador.base.lib.delivery.personal.model.data.points.MapCutout
import cz.pridador.base.lib.delivery.personal.model.data.points.PositionZoomListState
import cz.pridador.base.lib.delivery.personal.model.data.search.AddressSearchResultText
import cz.pridador.base.lib.delivery.personal.model.data.search.PlaceSearchResult
import cz.pridador.base.lib.delivery.personal.model.data.search.SearchResult
import cz.pridador.base.lib.delivery.personal.model.data.sections.Sections
import cz.pridador.base.lib.order.checkout.confirm.model.data.CheckoutConfirmContent
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFooter
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.promo.data.ProductCashbackInfo
import cz.pridador.base.lib.remote.config.model.RemoteConfigInfo
import cz.pridador.base.utils.navigation.command.SideEffect
import remoteconfig.menu.RemoteConfigViewState

import kotlin.NoWhenBranchMatchedException

/**
 * Kinds 0 to 28 each have their own branch, and any other value falls through to the
 * street-handler branch. The captured object is read on every call and never replaced, so any
 * state the class carries lives in captured (the scroll state, the position holder or the
 * handlers).
 */
class SwitchFunction(
    val kind: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {
    /**
     * Every branch ends in a return. Action branches return Unit, branch 1 returns the consumed
     * scroll delta, and the reducer branches return the new state object while leaving the input
     * untouched.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The cursor value is read from cursorSource on each invocation, so the semantics
                // property reflects the source at the time the receiver block runs.
                val cursorSource = captured as CursorSource
                (input as SemanticsPropertyReceiver).set(
                    SemanticsKeys.CursorKey,
                    CursorProperty(
                        ReturnReasonEmitCont.Cursor,
                        cursorSource.value(),
                        CursorPosition.Middle,
                        true
                    )
                )
                return Unit
            }
            1 -> {
                // Scroll consumer: input is the requested delta, and the return value is the part
                // of it actually applied to the shared offset state.
                val scrollState = captured as ScrollOffsetState
                var delta = input as Float
                val offset = scrollState.offset
                val newOffset = offset.floatValue + delta
                val maxOffset = scrollState.maxOffset
                // Keep the offset within 0..maxOffset and return the delta actually consumed
                if (newOffset > maxOffset.floatValue) {
                    // Clamping at the top. For example, with offset 90, maxOffset 100 and delta
                    // 25, newOffset is 115, so delta becomes 10.
                    delta = maxOffset.floatValue - offset.floatValue
                } else if (newOffset < 0.0f) {
                    // Clamping at zero. For example, with offset 5 and delta -8, newOffset is -3,
                    // so delta becomes -5 and the offset ends at 0.
                    delta = -offset.floatValue
                }
                // The offset is written only after clamping, so it stays within 0..maxOffset. The
                // caller receives the clamped delta, for example 10 in the case above, rather than
                // the requested 25.
                offset.floatValue = offset.floatValue + delta
                return delta
            }
            2 -> {
                val data = captured as UserData
                // Unauthorized is returned unchanged. Authorized gets its identification replaced
                // by the user's companyCode.
                var authorization = input as Authorization<*>
                if (authorization !is Authorization.Unauthorized) {
                    if (authorization !is Authorization.Authorized) {
                        // Any Authorization that is neither Unauthorized nor Authorized ends here
                        // with an exception instead of a result.
                        throw NoWhenBranchMatchedException()
                    }
                    val authorized = authorization as Authorization.Authorized
                    // The Authorized payload must be a BasicAuthUserWeb, or this cast throws.
                    val userWeb = authorized.data as BasicAuthUserWeb
                    val companyCode = data.companyCode
                    // When companyCode is null, the existing identification is kept, so the copy
                    // differs from the input only when a company code is present.
                    authorization = authorized.copy(
                        userWeb.copy(
                            identification = companyCode
                                ?: (authorized.data as BasicAuthUserWeb).identification
                        )
                    )
                }
                return authorization
            }
            3 -> {
                val guideViewModel = captured as GuideViewModel
                val flow = input as Flow<Any?>
                // The flow is not collected here. It is passed to FlowOperator together with the
                // view model and the constant 0, and that object is returned.
                return FlowOperator(flow, guideViewModel, 0)
            }
            4 -> {
                // BririNo maps the input to a Duration first; its value is then handed to
                // CoroutineBuilders.build.
                val mapped = (captured as BririNo).invoke(input) as Duration
                // The cast to Duration throws if BririNo produces anything else for this input.
                return CoroutineBuilders.build(mapped.value)
            }
            5 -> {
                val codec = captured as SerialCodec
                input as List<*>
                return codec
            }
            6 -> {
                val event = captured as AdditionalServicesEvent
                val viewState = input as AdditionalServicesViewState
                // Each event changes only its own fields, and the rest of viewState carries over.
                return when (event) {
                    is ProcessingEvent -> viewState.copy(
                        state = AdditionalServicesContentState.Processing(
                            event.items
                        )
                    )
                    is ContentEvent -> viewState.copy(sideEffect = event.sideEffect)
                    is LoadingEvent -> viewState.copy(progressDialogVisible = true)
                    is SideEffectEvent -> {
                        val sideEffect = event.sideEffect
                        // A null side effect is replaced with SideEffect.doNothing(), so this path
                        // never stores null into sideEffect.
                        viewState.copy(
                            sideEffect = sideEffect ?: SideEffect.doNothing(),
                            progressDialogVisible = false
                        )
                    }
                    is FailureEvent -> viewState.copy(
                        message = OneShotEvent(
                            ErrorEventMessage(
                                ErrorMessageMapper.toMessage(event.error),
                                null
                            )
                        )
                    )
                }
            }
            7 -> {
                val items = captured as AdditionalServicesItems
                val viewState = input as AdditionalServicesViewState
                // The whole content state becomes Success with the captured items, and the
                // remaining view-state fields are unchanged.
                return viewState.copy(
                    state = AdditionalServicesContentState.Success(
                        items
                    )
                )
            }
            8 -> {
                val content = captured as CheckoutConfirmContent
                val viewState = input as OrderCheckoutConfirmViewState
                // The loaded checkout content replaces whatever result was held, wrapped in
                // SuccessResult.
                return viewState.copy(
                    content = SuccessResult(content)
                )
            }
            9 -> {
                val footer = captured as ProductDetailFooter
                val builder = input as OffsetListBuilder
                // Each non-null footer field adds two items in this order: a spacer or shape item,
                // then a composable built from a FooterItem. Null fields add nothing. For example,
                // a footer with only warranty and catalogNumber set adds ItemSpacing, the warranty
                // item, buybackLambda and the catalog item. If every field is null, the builder is
                // left untouched.
                val code = footer.code
                if (code != null) {
                    builder.addItem(ProductDetailComposables.SelectedCardShape)
                    // The first FooterItem argument runs 1 to 5 down the fields, and the last
                    // field below uses 0.
                    val footerItem = FooterItem(1, code)
                    builder.addItem(androidx.compose.runtime.internal.composableLambdaInstance(-95389618, true, footerItem))
                }
                val warranty = footer.warranty
                if (warranty != null) {
                    builder.addItem(ProductDetailComposables.ItemSpacing)
                    val footerItem = FooterItem(2, warranty)
                    builder.addItem(androidx.compose.runtime.internal.composableLambdaInstance(-409387657, true, footerItem))
                }
                val extendedWarranty = footer.extendedWarranty
                if (extendedWarranty != null) {
                    builder.addItem(ProductDetailComposables.SectionSpacing)
                    val footerItem = FooterItem(3, extendedWarranty)
                    builder.addItem(androidx.compose.runtime.internal.composableLambdaInstance(772845078, true, footerItem))
                }
                val commodityLife = footer.commodityLife
                if (commodityLife != null) {
                    // The item added before each footer composable differs per field, so changing
                    // the order of these blocks changes which spacer precedes which row.
                    builder.addItem(ProductDetailComposables.carouselLambda)
                    val footerItem = FooterItem(4, commodityLife)
                    builder.addItem(androidx.compose.runtime.internal.composableLambdaInstance(1955077813, true, footerItem))
                }
                val catalogNumber = footer.catalogNumber
                if (catalogNumber != null) {
                    builder.addItem(ProductDetailComposables.buybackLambda)
                    val footerItem = FooterItem(5, catalogNumber)
                    builder.addItem(androidx.compose.runtime.internal.composableLambdaInstance(-1157656748, true, footerItem))
                }
                val producerShortDescription = footer.producerShortDescription
                if (producerShortDescription != null) {
                    builder.addItem(ProductDetailComposables.TagShape)
                    val footerItem = FooterItem(0, producerShortDescription)
                    builder.addItem(androidx.compose.runtime.internal.composableLambdaInstance(24575987, true, footerItem))
                }
                return Unit
            }
            10 -> {
                val intentMapper = captured as ProductIntentMapper
                val info = input as ProductCashbackInfo
                // The mapper's result is not used. This branch only hands the cashback info on.
                intentMapper.invoke(info)
                return Unit
            }
            11 -> {
                val section = captured as ProductDetailSection.DescriptionSection
                val drawContext = input as DrawContext
                (drawContext as ContentDrawScope).drawContent()
                if (section.description.isClickable) {
                    // Gradient over the lower half of a clickable description
                    val startStop = 0.5f
                    val startColorValue = Color.GradientStart
                    val startColor = Color(startColorValue)
                    val start = Pair(startStop, startColor)
                    val endStop = 1.0f
                    val endColorValue = Color.GradientEnd
                    val endColor = Color(endColorValue)
                    // Color stops are passed as (position, color) pairs from 0.5 to 1.0. Nothing
                    // is drawn before the halfway point, and the gradient runs from GradientStart
                    // to GradientEnd down the remaining height.
                    UtilityFunctions.drawLinesWithDefaults(
                        drawContext,
                        BrushBuilder.fromColorStops(arrayOf(start, Pair(endStop, endColor)))
                    )
                }
                return Unit
            }
            12 -> {
                val view = captured as WebView
                input as Context
                return view
            }
            13 -> {
                val info = captured as RemoteConfigInfo
                val viewState = input as RemoteConfigViewState
                // Both fields are filled from the same info: menuItems takes its menu list and
                // status takes the whole object.
                return viewState.copy(
                    menuItems = SuccessResult(info.menuItems),
                    status = SuccessResult(info)
                )
            }
            14 -> {
                val holder = captured as ScrollPositionHolder
                val scrollPosition = input as ScrollPosition
                // The holder is changed in place, so whoever reads holder.position sees the new
                // value, built from the given position with the flag true.
                holder.position = ScrollPositionFactory.create(scrollPosition, true)
                return Unit
            }
            15 -> {
                val address = captured as Address
                val items = input as ConfirmDeliveryAddressItems
                val name = address.name
                // The city comes from the first entry in municipality that is a String, and
                // entries of other types are skipped.
                val municipality = address.regionalStructures.municipality
                var firstMunicipality: String? = null
                if (municipality != null) {
                    for (entry in municipality) {
                        if (entry is String) {
                            firstMunicipality = entry
                            break
                        }
                    }
                }
                // A missing municipality list, or one with no String entry, gives an empty city
                // rather than null.
                val city = firstMunicipality ?: ""
                val zip = address.zip
                // The street comes straight from address.name. All three field errors are cleared
                // and addressFilled is set, so the form treats the address as complete even when
                // city or zip ended up empty.
                return items.copy(
                    street = name,
                    city = city,
                    zip = zip ?: "",
                    streetError = null,
                    cityError = null,
                    zipError = null,
                    addressFilled = true
                )
            }
            16 -> {
                val formatted = captured as OblaVelPotentialSavingsFormatted
                val viewState = input as OblaVelPotentialSavingsViewState
                // The formatted savings replace the content state, wrapped in SuccessResult.
                return viewState.copy(
                    contentState = SuccessResult(formatted)
                )
            }
            17 -> {
                val variant = captured as SuggestVariant
                val viewState = input as SuggestViewState
                // Baseline shows PrilaNorEmpty without touching loading; every other variant
                // only sets loading and keeps the current content.
                if (variant == SuggestVariant.Baseline) {
                    // The Baseline result replaces only contentState, so the loading flag keeps
                    // its current value.
                    return viewState.copy(contentState = PrilaNorEmpty)
                }
                return viewState.copy(loading = true)
            }
            18 -> {
                val whispererResult = captured as WhispererResult
                val viewState = input as SuggestViewState
                return viewState.copy(
                    contentState = SuccessResult((whispererResult as WhispererSuccess).whisperer),
                    loading = false
                )
            }
            19 -> {
                val position = captured as PlaceDetailWithPosition
                val viewState = input as QuaviDexViewState
                val mapState = viewState.mapViewState
                val placesState = viewState.placesViewState
                val placesItems = placesState.placesItems
                // Selection is stored only when a places list already exists. With null
                // placesItems the state stays null and only the scroll and sheet fields change.
                val placeItem = if (placesItems != null) {
                    placesItems.copy(selectedPlace = position.place)
                } else {
                    null
                }
                val newPlacesState = placesState.copy(
                    placesItems = placeItem,
                    scrolledPosition = OneShotEvent(position.detailPosition),
                    listBottomSheetState = PlacesState.Expanded
                )
                val currentMapState = viewState.mapViewState
                // The camera event zooms to 15 on the chosen place. It carries
                // placesState.listBottomSheetState from before the copy above, so it holds the
                // sheet state from before this expansion.
                val cameraPosition = OneShotEvent(
                    PositionZoomListState(
                        position.place.gpsPosition,
                        15.0f,
                        placesState.listBottomSheetState
                    )
                )
                val visiblePlaces = mapState.visiblePlaces
                // Each visible marker is marked selected only when its position equals the place's
                // position. For example, with three points where the second matches, the flags
                // come out false, true, false.
                val list = visiblePlaces.map { point ->
                    point.copy(selected = point.gpsPosition == position.place.gpsPosition)
                }
                // The active point is the first visible marker at the place's position, or null
                // when the place is not among the visible points.
                val activePoint = visiblePlaces.firstOrNull { it.gpsPosition == position.place.gpsPosition }
                return viewState.copy(
                    placesViewState = newPlacesState,
                    mapViewState = currentMapState.copy(
                        cameraPosition = cameraPosition,
                        visiblePlaces = list,
                        activePoint = activePoint
                    )
                )
            }
            20 -> {
                val position = captured as CurrentZoomedPosition
                val viewState = input as QuaviDexViewState
                val mapState = viewState.mapViewState
                val currentMapState = viewState.mapViewState
                val currentPosition = position.currentPosition
                // A new current position becomes a fresh event. When it is null, the previous
                // event is kept.
                val currentPositionEvent = if (currentPosition != null) {
                    OneShotEvent(currentPosition)
                } else {
                    mapState.currentPosition
                }
                val latestPosition = position.currentPosition
                // Unlike the current-position event, userPosition becomes null when no current
                // position is given.
                val userPosition = latestPosition?.gpsPosition
                val zoomedPosition = position.zoomedPosition
                // The camera moves only when a zoomed position is given. Otherwise the previous
                // camera event stays.
                val cameraPosition = if (zoomedPosition != null) {
                    OneShotEvent(zoomedPosition)
                } else {
                    mapState.cameraPosition
                }
                val filter = viewState.toolbarViewState.filter
                // Radius circle around the current position for the selected sort and radius
                var circle: MapCircle? = null
                // The circle needs all of the following: a filter, a selected sort item, radius
                // items and a selected radius, plus a current position. If any one is missing,
                // circle stays null and any previous circle is removed.
                if (filter != null) {
                    val sortItems = filter.sortItems
                    if (sortItems != null) {
                        val sortItem = sortItems.firstOrNull { it.selected }
                        if (sortItem != null) {
                            val radiusItems = sortItem.radiusItems
                            if (radiusItems != null) {
                                val radiusItem = radiusItems.firstOrNull { it.selected }
                                if (radiusItem != null) {
                                    val circleCenter = position.currentPosition
                                    if (circleCenter != null) {
                                        // The circle is centred on the current position, and its
                                        // radius is the selected radius value converted to Double.
                                        // For example, a value of 5 gives a radius of 5.0.
                                        circle = MapCircle(
                                            circleCenter.gpsPosition,
                                            radiusItem.value.toDouble()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return viewState.copy(
                    mapViewState = currentMapState.copy(
                        currentPosition = currentPositionEvent,
                        cameraPosition = cameraPosition,
                        circle = circle,
                        userPosition = userPosition
                    )
                )
            }
            21 -> {
                val result = captured as SearchResult
                val viewState = input as QuaviDexViewState
                val searchState = viewState.searchViewState
                var locationUnavailable: Boolean
                // locationUnavailable is true only when delivery places and suggestions are both
                // null or empty and there is no nearPlace. Any delivery place, any suggestion or a
                // nearPlace makes it false.
                run {
                    val deliveryPlaces =
                        result.deliveryPlaces as Collection<PlaceSearchResult>?
                    if (deliveryPlaces == null || deliveryPlaces.isEmpty()) {
                        val suggestPlaces =
                            result.suggestPlaces as Collection<AddressSearchResultText>?
                        if (suggestPlaces == null || suggestPlaces.isEmpty()) {
                            locationUnavailable = result.nearPlace == null
                        } else {
                            locationUnavailable = false
                        }
                    } else {
                        locationUnavailable = false
                    }
                }
                // Loading and error are cleared and the whole result is stored, with nearestPoints
                // copied out of it.
                return viewState.copy(
                    searchViewState = searchState.copy(
                        loading = false,
                        locationUnavailable = locationUnavailable,
                        error = false,
                        searchResult = result,
                        nearestPoints = result.nearestPoints
                    )
                )
            }
            22 -> {
                val places = captured as Places
                val viewState = input as QuaviDexViewState
                val size = places.places.size
                // Flags one place towards the end of longer lists
                val list = places.places.mapIndexed { index, place ->
                    if (size > 5 && index == Math.max(
                            size / 2,
                            size - 20
                        )
                    ) place.copy(loadMoreTrigger = true) else place
                }
                val immutablePlaces = QualifierFactory.toImmutableList(list)
                val placesState = viewState.placesViewState
                val placesItems = placesState.placesItems
                // The places list replaces the old one rather than being appended. When
                // placesItems is null, the new list is dropped and placesItems stays null.
                val placeItem =
                    if (placesItems != null) placesItems.copy(places = immutablePlaces) else null
                return viewState.copy(
                    placesViewState = placesState.copy(
                        hasNext = places.hasMore,
                        placesItems = placeItem
                    )
                )
            }
            23 -> {
                val place = captured as Place
                val viewState = input as QuaviDexViewState
                val placesState = viewState.placesViewState
                val placesItems = placesState.placesItems
                val placeItem =
                    if (placesItems != null) placesItems.copy(selectedPlace = place) else null
                // Selecting a place without a detail position scrolls the list to index 0 and
                // expands the sheet. Map markers are left as they were.
                return viewState.copy(
                    placesViewState = placesState.copy(
                        placesItems = placeItem,
                        scrolledPosition = OneShotEvent(0),
                        listBottomSheetState = PlacesState.Expanded
                    )
                )
            }
            24 -> {
                val sections = captured as Sections
                val viewState = input as QuaviDexViewState
                return viewState.copy(sections = sections)
            }
            25 -> {
                val cutout = captured as MapCutout
                val viewState = input as QuaviDexViewState
                return viewState.copy(
                    mapViewState = viewState.mapViewState.copy(
                        mapCutout = cutout
                    )
                )
            }
            26 -> {
                val data = captured as FilterData
                val viewState = input as QuaviDexViewState
                val toolbarState = viewState.toolbarViewState
                // initialFilter and filter are each set from their own copy() of the loaded
                // filter, so both start equal to it.
                val filter = data.filter.copy()
                return viewState.copy(
                    toolbarViewState = toolbarState.copy(
                        initialFilter = data.filter.copy(),
                        filter = filter
                    )
                )
            }
            27 -> {
                val zipHandler = captured as ZipChangeHandler
                val text = input as String
                // Text changes are forwarded unchanged, and the handler's result is discarded.
                zipHandler.invoke(text)
                return Unit
            }
            28 -> {
                val cityHandler = captured as CityChangeHandler
                val text = input as String
                cityHandler.invoke(text)
                return Unit
            }
            else -> {
                // This branch is reached by any kind other than 0 to 28, so captured must be a
                // StreetChangeHandler here, or the cast throws.
                val streetHandler = captured as StreetChangeHandler
                val text = input as String
                streetHandler.invoke(text)
                return Unit
            }
        }
    }
}
