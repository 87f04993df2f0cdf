/*
 * Implements six Compose content bodies in one Function4, with the kind field choosing the body:
 * product variant button, buyback product row, form attachment preview, category guide tile, place
 * screen and place card. Item bodies take a scope, a list index, the Composer and changed flags.
 * They skip when the flags show no change, read items[index] and remember a click lambda keyed on
 * its inputs. The buyback and place bodies also fire a load-more callback on the trigger or last
 * item. Kind 4 takes a state holder instead of an index, runs effects and collects four
 * uiState-derived flows. It then hands remembered view-model handlers to placeContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cart.collect.runInComposer
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import async.LaunchScope
import app.box2box.ui.AddressClickHandler
import app.box2box.ui.BottomReachedClick
import app.box2box.ui.Box2BoxCardsKt
import app.box2box.ui.CameraPositionCollector
import app.box2box.ui.FieldSelector
import app.box2box.ui.LocationPermissionEffect
import app.box2box.ui.MapClusterClickHandler
import app.box2box.ui.MapPlaceClickHandler
import app.box2box.ui.PlaceClickAction
import app.box2box.ui.PlaceClickHandler
import app.box2box.ui.PlaceReloadAction
import app.box2box.ui.PrivacySettingsClick
import app.box2box.ui.RuleRefreshLambda
import app.box2box.ui.SearchChangedHandler
import app.buyback.ui.BuybackComposables
import app.buyback.ui.BuybackProductClick
import app.cache.MappedFlow
import app.ui.components.ActionButton
import app.ui.components.Clickable
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlaceItems
import cz.pridador.base.lib.box2box.viewmodel.place.PlaceViewModel
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductsItems
import cz.pridador.base.lib.catalog.model.data.CategoryGuideItem
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems
import cz.pridador.base.lib.product.detail.model.variants.data.ProductVariantValue
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.form.model.request.FileUpload
import draw.ShapeSpec
import dynamicform.ui.AttachmentFileClickHandler
import dynamicform.ui.DynamicFormAttachmentKt
import errorhandling.ErrorHandlerHolder
import flow.ValueFlow
import foundation.BorderKt
import foundation.NodeHashUpdater
import geometry.GeometryUtils
import androidx.compose.foundation.layout.ColumnScope
import groups.HashCombiner
import app.ui2.rememberImagePainter
import io.CategoryGuideClick
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
import app.ui3.ModifierChain
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import app.cart.collect.NavigationHandler
import app.cart.collect.TextCalls
import modifiers.ModifierMaterializer
import app.mvi.BaseViewModel
import app.mvi.DataHolder
import androidx.compose.ui.node.ComposeUiNode
import app.theme.color.ColorTheme
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import scale.ContentScales
import screen.ScreenCallbacks
import shapes.PaddingSpec
import state.StateCollectors
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The four Any? fields are reinterpreted per kind inside invoke. A constructor's arguments must
 * match the types the chosen branch casts them to, or invoke throws ClassCastException.
 */
class ComposeLambda3 : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the body in invoke: 0 is the variant button, 1 the buyback row, 2 the attachment
     * preview, 3 the category guide tile and 4 the place screen. Any other value runs the place
     * card branch.
     */
    @JvmField val kind: Int
    /**
     * Holds the row list for item kinds, indexed by the lambda's index argument, and the view
     * model for kind 4. The data, callback and action fields carry per-kind extras, such as a
     * LaunchScope, pagination info, a width ref or a load-more callback.
     */
    @JvmField val items: Any?
    @JvmField val data: Any?
    @JvmField val callback: Any?
    @JvmField val action: Any?

    constructor(viewModel: BaseViewModel<*>, placeRef: Ref.ObjectRef<*>, callbacks: ScreenCallbacks, handler: NavigationHandler) {
        // This constructor fixes kind to 4. Its argument must be a PlaceViewModel, because that
        // branch casts items to PlaceViewModel although the parameter is typed BaseViewModel.
        kind = 4
        this.items = viewModel
        this.data = placeRef
        this.callback = callbacks
        this.action = handler
    }

    /**
     * Suits kinds whose extras are not a plain click plus load-more pair. In the attachment body,
     * callback is the Attachment and action a two-argument handler. In the category guide body,
     * callback is the section, action a two-argument click and data a FloatRef width.
     */
    constructor(list: List<*>, data: Any?, action: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.items = list
        this.data = data
        this.action = action
        this.callback = callback
    }

    /**
     * Suits the buyback and place-card kinds. Callback is the per-item click, action is invoked
     * when the trigger or last item is composed, and data is the pagination source:
     * BuybackProductsItems or the full place list.
     */
    constructor(list: List<*>, onClick: Function1<*, *>, data: Any?, onLastItem: Function0<*>, kind: Int) {
        this.kind = kind
        this.items = list
        this.callback = onClick
        this.data = data
        this.action = onLastItem
    }

    /**
     * p1 is the item scope, p2 the index (the state holder for kind 4), p3 the Composer and p4 the
     * caller's changed flags. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            val onVariantSelected = callback as Function1<*, *>
            val handler = action as NavigationHandler
            val launchScope = data as LaunchScope
            val impl = composer as Composer
            // Compose dirty flags: 2/4 for the scope, 16/32 for the index
            var dirty = if ((changed and 6) == 0) (if (impl.changed(scope)) 4 else 2) or changed else changed
            // When the caller supplied no index bits, the index is compared with the last
            // composition: 32 means changed, 16 means same. Example: changed = 0, scope unchanged
            // and index changed give dirty = 2 or 32 = 34.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(index)) 32 else 16)
            }
            // The body runs unless the masked flags equal exactly 146. For dirty = 18 (2 or 16),
            // the mask gives 18, not 146, so the body still executes. Bit 0 of dirty is passed
            // along as well.
            if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Throws if index is outside items or the element is not a ProductVariantValue.
                val value = (items as List<*>)[index] as ProductVariantValue
                // Every group opened here must be closed by the endReplaceGroup below. The skip
                // path never opens it.
                impl.startReplaceGroup(-2127100700)
                // A change in the value, the LaunchScope instance, the navigation handler or the
                // selection callback discards the remembered click action and builds a new one.
                val invalid = impl.changed(value) or impl.changedInstance(launchScope) or impl.changed(handler) or impl.changed(onVariantSelected)
                var remembered = impl.rememberedValue()
                // Composer.Empty marks a slot with nothing stored yet, so the first composition
                // also builds the action.
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    val selectAction = VariantSelectionAction(value, launchScope, onVariantSelected, handler, 0)
                    impl.updateRememberedValue(selectAction)
                    remembered = selectAction
                }
                val onClick = remembered as Function0<*>
                val selected = value.selected
                // Passes the value's selected flag so the button reflects the current choice.
                val buttonState = Clickable(onClick, selected)
                // The card content is a restartable composable lambda built from the value. The
                // test tag lets UI tests locate each card.
                runInComposer(impl) { ActionButton(Modifier.fillMaxWidth(1.0f), buttonState, testTag = "ProductVariantParamValueItemCard", content = androidx.compose.runtime.internal.composableLambda(impl, -1886540443, true, VariantPriceComposable(value))) }
                impl.endReplaceGroup(false)
            } else {
                // Skipping reuses what the previous composition emitted for this item.
                impl.skipToGroupEnd()
            }
            Unit
        }
        1 -> {
            val scope = p1 as ColumnScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            val onProductClick = callback as Function1<*, *>
            val impl = composer as Composer
            var dirty = if ((changed and 6) == 0) (if (impl.changed(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(index)) 32 else 16)
            }
            if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Reads the product at the index; a mismatched type or out-of-range index throws.
                val product = (items as List<*>)[index] as BuybackProduct
                impl.startReplaceGroup(1643655030)
                // The remembered click is rebuilt only when the click callback or the product
                // changes.
                val invalid = impl.changed(onProductClick) or impl.changed(product)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = BuybackProductClick(onProductClick, product, 2)
                    impl.updateRememberedValue(remembered)
                }
                // Draws the row with the remembered click and no modifier. The pagination check
                // after it runs in the same execution, so each re-execution of this body for the
                // trigger product invokes the load callback again. The match uses equals, not
                // identity.
                BuybackComposables.productItem(null, product, remembered as Function0<*>, impl, 0, 1)
                // Reaching the preload trigger item requests the next page
                if ((data as BuybackProductsItems).productsPagination.valueTriggerPreload == product) {
                    (action as Function0<*>).invoke()
                }
                impl.endReplaceGroup(false)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val scope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            val attachment = callback as DynamicFormValue.Attachment
            val onFileAction = action as Function2<*, *, *>
            val impl = composer as Composer
            var dirty = if ((changed and 6) == 0) (if (impl.changed(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(index)) 32 else 16)
            }
            if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Reads the FileUpload at the index. The attachment itself comes from callback and
                // is shared by all rows.
                val upload = (items as List<*>)[index] as FileUpload
                impl.startReplaceGroup(1472526597)
                // data holds the preview content, which is passed unchanged to FileUploadPreview.
                val preview = data as Function3<*, *, *, *>
                // Attachment and upload are compared by instance. An equal but newly created
                // object therefore still rebuilds the click handler.
                val invalid = impl.changed(onFileAction) or impl.changedInstance(attachment) or impl.changedInstance(upload)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = AttachmentFileClickHandler(onFileAction, attachment, upload)
                    impl.updateRememberedValue(remembered)
                }
                // The remembered handler becomes the one-argument file action for this upload.
                DynamicFormAttachmentKt.FileUploadPreview(upload, preview, remembered as Function1<*, *>, impl, 0)
                impl.endReplaceGroup(false)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val scope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            // The section's row size aspect ratio shapes every image drawn by this body.
            val section = callback as LocalTitleDataItems.CategoryGuideSection
            val onItemClick = action as Function2<*, *, *>
            // The FloatRef element is read on each execution, so the tile width follows whatever
            // value was written into it before composition.
            val itemWidth = data as Ref.FloatRef
            val impl = composer as Composer
            var dirty = if ((changed and 6) == 0) (if (impl.changed(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(index)) 32 else 16)
            }
            if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val item = (items as List<*>)[index] as CategoryGuideItem
                impl.startReplaceGroup(-1923557431)
                // The single spacing value of 8 serves three purposes: the outer clip radius, the
                // column's gap between children and the image corner radius.
                val spacing = 8f
                val shape = PaddingSpec.rounded(spacing)
                val modifier = Modifier.Companion
                val boxModifier = ShapeSpec.clip(modifier, shape)
                // The outer box is aligned top-start, and its clip gives the tile rounded corners.
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = impl.compositeKeyHashCode
                // Folds the Long hash into an Int by xoring its high half into its low half.
                // Example: a high half of 1 and a low half of 2 give key 3.
                val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = impl.currentCompositionLocalMap
                val boxMaterialized = ModifierMaterializer.materialize(boxModifier, impl)
                val nodeFactory = ComposeUiNode.Constructor
                // Reuses the node when recomposing and creates one only while inserting new
                // content.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Measure policy, composition locals and key hash are applied first, then
                // applyOnAttach is reconciled, and the modifier is set last.
                androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<Nothing>(impl).set(boxLocals, setCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                androidx.compose.runtime.Updater<Nothing>(impl).set(boxKey, setCompositeKeyHash)
                val applyOnAttach = ComposeUiNode.applyOnAttach
                androidx.compose.runtime.Updater<Nothing>(impl).reconcile(applyOnAttach)
                val setModifier = ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<Nothing>(impl).set(boxMaterialized, setModifier)
                // Column children are separated by the same 8 spacing.
                val arrangement = HorizontalOrVertical.spacedBy(spacing)
                // The clickable column is fixed to the tile width, taken in dp.
                val widthModifier = modifier.width(itemWidth.element.dp)
                // The index is checked only when the dirty index bits leave it unknown. Bits 32
                // mark it changed without a call. Bits 16 give 16 xor 48 = 32, which is not above
                // 32, so no check is made. Bits 0 give 48, which is above 32, so
                // impl.changed(index) decides.
                val invalid = impl.changed(onItemClick) or
                    ((((dirty and 0x70) xor 0x30) > 32 && impl.changed(index)) || (dirty and 0x30) == 32) or
                    impl.changed(item)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = CategoryGuideClick(onItemClick, index, item)
                    impl.updateRememberedValue(remembered)
                }
                // Wraps the width modifier, so the whole column is the click target for the
                // remembered handler.
                val clickModifier = BorderKt.clickable(widthModifier, remembered as Function0<*>, null, false, 15)
                // The column stacks children with the spaced arrangement, aligned to the start.
                val columnPolicy = BoxLayout.columnMeasurePolicy(arrangement, Alignment.Start, impl, 6)
                val columnHash = impl.compositeKeyHashCode
                val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(clickModifier, impl)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(impl).set(columnLocals, setCompositionLocals)
                // Replaces the set-and-reconcile pair used for the box, receiving the same key,
                // setter and attach callback.
                NodeHashUpdater.updateCompositeKeyHash(columnKey, impl, setCompositeKeyHash, impl, applyOnAttach)
                androidx.compose.runtime.Updater<Nothing>(impl).set(columnMaterialized, setModifier)
                // The image is sized to the tile width, then given the section's aspect ratio,
                // then rounded with the same radius.
                val imageModifier = ShapeSpec.clip(
                    ModifierChain.aspectRatio(
                        modifier.width(itemWidth.element.dp),
                        section.categoryGuide.rowSize.aspectRatio
                    ),
                    PaddingSpec.rounded(spacing)
                )
                val image = item.image
                val width = itemWidth.element
                // Example: width 160 and aspect ratio 0.8 give height 200. A ratio of 0 gives
                // infinite height.
                val height = width / section.categoryGuide.rowSize.aspectRatio
                // Width in the high 32 bits, height in the low 32 bits
                val widthBits = width.toRawBits().toLong()
                // Masking the height bits stops the sign extension of toLong from spilling into
                // the width half of the packed value.
                val packedSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                // The painter receives the size computed above, and the image is cropped to fill
                // its clipped, aspect-fixed box.
                BorderKt.image(
                    rememberImagePainter(image, null, GeometryUtils(packedSize), impl, 0, 30),
                    null,
                    imageModifier,
                    null,
                    ContentScales.crop,
                    0.0f,
                    null,
                    impl,
                    24632,
                    104
                )
                val title = item.title
                // Null and non-null titles open groups with different keys, so switching between
                // them replaces the group rather than reusing mismatched slots. The null branch
                // emits nothing.
                if (title == null) {
                    impl.startReplaceGroup(-844443696)
                } else {
                    impl.startReplaceGroup(-844443695)
                    // The title uses the theme's headline style and primary text color, both read
                    // from composition locals.
                    val headline3Medium = (impl.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline3Medium
                    TextCalls.Text(
                        title, null, (impl.consume(AccountTheme.localColors) as ColorTheme).text.primary(), null, 0L, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, headline3Medium, impl, 0, 24960, 110586
                    )
                }
                impl.endReplaceGroup(false)
                val description = item.description
                // Follows the title's pattern: an empty group when the description is absent, and
                // body text in the secondary color when present.
                if (description == null) {
                    impl.startReplaceGroup(-844015059)
                } else {
                    impl.startReplaceGroup(-844015058)
                    val body1Regular = (impl.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body1Regular
                    TextCalls.Text(
                        description, null, (impl.consume(AccountTheme.localColors) as ColorTheme).text.secondary(), null, 0L, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, body1Regular, impl, 0, 24960, 110586
                    )
                }
                impl.endReplaceGroup(false)
                HashCombiner.endGroups(impl, true, true, false)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            val handler = action as NavigationHandler
            val state = p2 as DataHolder<*>
            val viewModel = items as PlaceViewModel
            val impl = composer as Composer
            // This body has no skip check and runs in full whenever invoked, inside its own
            // replace group.
            impl.startReplaceGroup(1762655453)
            val context = impl.consume(LocalContext) as Context
            (data as Ref.ObjectRef<Any?>).element = viewModel
            val callbacks = callback as ScreenCallbacks
            // The refresh effect is rebuilt only when the callbacks object changes, and it is
            // launched with Unit as its key.
            val callbacksChanged = impl.changed(callbacks)
            var refresh = impl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (callbacksChanged || refresh === empty) {
                refresh = RuleRefreshLambda(callbacks, null)
                impl.updateRememberedValue(refresh)
            }
            val refreshEffect = refresh as Function2<*, *, *>
            val result = Unit
            ComposerUtils.launchedEffect(result, refreshEffect, impl)
            // The permission effect depends on both the view model and the context instance. It is
            // handed to observe together with the view model.
            val permissionInvalid = impl.changedInstance(viewModel) or impl.changedInstance(context)
            var permissionEffect = impl.rememberedValue()
            if (permissionInvalid || permissionEffect === empty) {
                permissionEffect = LocationPermissionEffect(viewModel, context)
                impl.updateRememberedValue(permissionEffect)
            }
            ErrorHandlerHolder.observe(context, viewModel, null, permissionEffect as Function1<*, *>, impl, 64)
            // With no data yet, placeItems and therefore cameraPosition are null, and null becomes
            // the effect key.
            val placeItems = state.data as Box2BoxPlaceItems?
            val cameraPosition = placeItems?.mapItems?.cameraPosition
            // Bits 0x70 of changed describe the state argument. The same value is forwarded as the
            // flags argument to placeContent.
            val stateDirty = changed and 0x70
            // Same rule as the tile index. Known-changed bits (32) rebuild without a call,
            // known-same bits skip the instance check, and unknown bits compare the state by
            // instance. A new handler also rebuilds the collector.
            val cameraInvalid = ((((stateDirty xor 0x30) > 32) && impl.changedInstance(state)) || (changed and 0x30) == 32) or
                impl.changed(handler)
            var cameraEffect = impl.rememberedValue()
            if (cameraInvalid || cameraEffect === empty) {
                cameraEffect = CameraPositionCollector(state, handler, null)
                impl.updateRememberedValue(cameraEffect)
            }
            // Passes the camera position as the effect key for the remembered collector.
            ComposerUtils.launchedEffect(cameraPosition, cameraEffect as Function2<*, *, *>, impl)
            val uiState = viewModel.uiState
            // The four mapped flows are created only on first composition, from the uiState read
            // at that time.
            var selectedPlaceFlow = impl.rememberedValue()
            if (selectedPlaceFlow === empty) {
                selectedPlaceFlow = MappedFlow(FieldSelector(19), uiState)
                impl.updateRememberedValue(selectedPlaceFlow)
            }
            // Each collected value is cast to a fixed type: the selected place to DataHolder, the
            // query to String, the flag to Boolean and the count to a Number converted to Int. Any
            // other type throws.
            val selectedPlace = StateCollectors.collectAsState(selectedPlaceFlow as ValueFlow, impl).value as DataHolder<*>
            var queryFlow = impl.rememberedValue()
            if (queryFlow === empty) {
                queryFlow = MappedFlow(FieldSelector(20), uiState)
                impl.updateRememberedValue(queryFlow)
            }
            val query = StateCollectors.collectAsState(queryFlow as ValueFlow, impl).value as String
            var flagFlow = impl.rememberedValue()
            if (flagFlow === empty) {
                flagFlow = MappedFlow(FieldSelector(21), uiState)
                impl.updateRememberedValue(flagFlow)
            }
            val flag = StateCollectors.collectAsState(flagFlow as ValueFlow, impl).value as Boolean
            var countFlow = impl.rememberedValue()
            if (countFlow === empty) {
                countFlow = MappedFlow(FieldSelector(22), uiState)
                impl.updateRememberedValue(countFlow)
            }
            val count = (StateCollectors.collectAsState(countFlow as ValueFlow, impl).value as Number).toInt()
            val screenHandler = action as NavigationHandler
            // Each of the seven handlers below depends only on the view model instance. A new view
            // model rebuilds all of them, and nothing else does.
            val searchInvalid = impl.changedInstance(viewModel)
            var onSearchChanged = impl.rememberedValue()
            if (searchInvalid || onSearchChanged === empty) {
                onSearchChanged = SearchChangedHandler(viewModel)
                impl.updateRememberedValue(onSearchChanged)
            }
            val searchHandler = onSearchChanged as Function1<*, *>
            val addressInvalid = impl.changedInstance(viewModel)
            var onAddressClick = impl.rememberedValue()
            if (addressInvalid || onAddressClick === empty) {
                onAddressClick = AddressClickHandler(viewModel)
                impl.updateRememberedValue(onAddressClick)
            }
            val addressHandler = onAddressClick as Function1<*, *>
            val mapPlaceInvalid = impl.changedInstance(viewModel)
            var onMapPlaceClick = impl.rememberedValue()
            if (mapPlaceInvalid || onMapPlaceClick === empty) {
                onMapPlaceClick = MapPlaceClickHandler(viewModel)
                impl.updateRememberedValue(onMapPlaceClick)
            }
            val mapPlaceHandler = onMapPlaceClick as Function1<*, *>
            val clusterInvalid = impl.changedInstance(viewModel)
            var onClusterClick = impl.rememberedValue()
            if (clusterInvalid || onClusterClick === empty) {
                onClusterClick = MapClusterClickHandler(viewModel)
                impl.updateRememberedValue(onClusterClick)
            }
            val clusterHandler = onClusterClick as Function1<*, *>
            val reloadInvalid = impl.changedInstance(viewModel)
            var onReload = impl.rememberedValue()
            if (reloadInvalid || onReload === empty) {
                onReload = PlaceReloadAction(viewModel)
                impl.updateRememberedValue(onReload)
            }
            val reloadAction = onReload as Function0<*>
            val placeInvalid = impl.changedInstance(viewModel)
            var onPlaceClick = impl.rememberedValue()
            if (placeInvalid || onPlaceClick === empty) {
                onPlaceClick = PlaceClickHandler(viewModel)
                impl.updateRememberedValue(onPlaceClick)
            }
            val placeHandler = onPlaceClick as Function1<*, *>
            val privacyInvalid = impl.changedInstance(viewModel)
            var onPrivacyClick = impl.rememberedValue()
            if (privacyInvalid || onPrivacyClick === empty) {
                onPrivacyClick = PrivacySettingsClick(viewModel)
                impl.updateRememberedValue(onPrivacyClick)
            }
            val privacyAction = onPrivacyClick as Function0<*>
            val bottomInvalid = impl.changedInstance(viewModel)
            var onBottomReached = impl.rememberedValue()
            if (bottomInvalid || onBottomReached === empty) {
                onBottomReached = BottomReachedClick(viewModel)
                impl.updateRememberedValue(onBottomReached)
            }
            // Receives the navigation handler, the state and the collected values, followed by the
            // handlers in the order built above.
            Box2BoxCardsKt.placeContent(
                screenHandler, state, selectedPlace, query, flag, count, searchHandler, addressHandler, mapPlaceHandler,
                clusterHandler, reloadAction, placeHandler, privacyAction, onBottomReached as Function0<*>, impl, stateDirty
            )
            impl.endReplaceGroup(false)
            // Returns Unit, like the item branches.
            result
        }
        else -> {
            val scope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            // callback is the selection callback. data is the full place list used for the
            // last-item check.
            val onPlaceSelected = callback as Function1<*, *>
            val impl = composer as Composer
            var dirty = if ((changed and 6) == 0) (if (impl.changed(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(index)) 32 else 16)
            }
            if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Reads the place at the index; other element types or an out-of-range index
                // throw.
                val place = (items as List<*>)[index] as Box2BoxPlace
                impl.startReplaceGroup(429421782)
                // The click action is rebuilt when the selection callback or the place changes.
                val invalid = impl.changed(onPlaceSelected) or impl.changed(place)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = PlaceClickAction(onPlaceSelected, place, 1)
                    impl.updateRememberedValue(remembered)
                }
                // Draws the card before the last-item check, so the check repeats on each
                // execution of this body. An empty data list makes last() throw.
                Box2BoxCardsKt.placeCard(place, remembered as Function0<*>, impl, 0)
                // Showing the last place of the list triggers loading of more places
                if (place.id == ((data as List<*>).last() as Box2BoxPlace).id) {
                    (action as Function0<*>).invoke()
                }
                impl.endReplaceGroup(false)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
    }
}
