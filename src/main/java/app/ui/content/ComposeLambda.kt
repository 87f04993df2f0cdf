/*
 * Gives one two-argument function object that acts as many small lambdas, picking a body by the
 * integer kind fixed at construction and casting the captured object and both arguments to what
 * that body expects. Most bodies are Compose content: first is the Composer, second an Int changed
 * mask, and each body either emits UI or calls skipToGroupEnd. The other bodies are state reducers
 * that return a changed copy, an intent dispatcher, a list combiner, a key filter and an animation
 * callback. Values kept in the composer slot table are rebuilt only when the input they watch
 * changes. If kind and argument types disagree, invocation throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import animation.AnimationContent
import badge.Badges
import app.box2box.ui.Box2BoxComposables
import app.box2box.ui.Box2BoxRecipientComposables
import app.box2box.ui.Box2BoxScreens
import app.box2box.ui.GuideScreens
import box2box.GuideStep
import bundleformat.BundleFormat
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.cache.CacheConfig
import common.Functions
import app.comparison.ComparisonClickAction
import app.comparison.ComparisonComposablesKt
import app.ui.compose2.AlertButton
import app.ui.compose2.ComponentsKt
import app.ui.compose2.ComposeWindowHost
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ImageSize
import app.ui.compose2.NestedTitleNavItem
import app.ui.compose2.ScreenSlots
import app.ui.compose2.TitleModel
import app.connection.ServerConfigLoader
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxGuideFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxGuideFragmentContentLambdaInlinedMapNotNullClosure0x1x1
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxPlaceFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxRecipientFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxStartOrderFragment
import cz.pridador.base.android.box2box.ui.fragment.Box2BoxSummaryFragment
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameter
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameterGroup
import cz.pridador.base.api.gallery.navigation.model.GalleryGroup
import cz.pridador.base.api.gallery.navigation.model.GalleryGroups
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import cz.pridador.base.lib.oblavel.viewmodel.potentialsaving.PotentialSavingsViewModel
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep
import cz.pridador.base.lib.buyback.model.common.data.BuybackBaseProduct
import cz.pridador.base.lib.buyback.model.list.data.BuybackProduct
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecificationOption
import cz.pridador.base.lib.buyback.model.state.data.BuybackState
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationIntent
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationViewModel
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel
import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.gallery.navigation.OpenGalleryCommand
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContentPoint
import cz.pridador.base.lib.product.detail.model.param.data.Param
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.lib.product.detail.model.variants.data.ProductWearVariant
import cz.pridador.base.utils.form.model.data.Form
import errors.WhenBranches
import app.ui2.rememberImagePainter
import kotlinx.coroutines.flow.Flow
import palette.ColorPalette
import app.quavidex.QuaviDexViewState
import price.PriceColors
import app.productdetail.ui.HowItWorkKt
import app.productdetail.ui.ProductDetailComposables
import resources.StringResources
import serial.SerialModules
import strings.BrandStrings
import app.coroutine2.OblaVelPotentialSavingsViewState
import app.flow13.CacheLoader
import text.ComposeKey
import text.OnlyTextKey
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.cart.collect.TextCalls
import kotlin.math.pow
import kotlin.math.sin
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.ui.unit.sp

/**
 * kind selects the body inside invoke and captured holds the single object that body works on, so
 * it must have the type that body casts to. Implementing (Any?, Any?) -> Any? lets this one class
 * stand in for callbacks whose real signatures differ, as long as callers pass the arguments each
 * kind expects.
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : (Any?, Any?) -> Any? {

    // The first argument is ignored.
    constructor(variant: Int, kind: Int, captured: Any?) : this(kind, captured)

    /**
     * Reads first and second differently per kind. Composable bodies return Unit. Kinds 18 and 19
     * return a new view state, kind 0 returns a Long or null, and kind 4 returns whatever
     * loader.combine produces. Arguments a body does not use are ignored, so callers may pass
     * anything there.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Kinds 0 through 28 each have their own branch. Every other value, including 29 and
        // negatives, falls into the final else branch, which treats captured as a BuybackState.
        return when (kind) {
            // first is ignored here. second must be a boxed Long, or the cast throws.
            0 -> run {
                val receiver = captured as OnlyTextKey
                val key = second as Long
                // Works as a filter: the key comes back unchanged when ComposeKey.accepts approves
                // it for this receiver, and null otherwise. Callers can therefore drop the
                // rejected keys with a null check.
                if (ComposeKey.accepts(receiver, key)) key else null
            }
            // Restart-style body: second is ignored and the content is called again with a mask of
            // 1 passed through updateChangedFlags. Kinds 3, 10, 11, 13, 15, 24, 25 and 26 have the
            // same shape and differ only in the captured type and the function they call.
            1 -> run {
                val loader = captured as CacheLoader
                CancelOrderContinuation.Content(loader, first as Composer, updateChangedFlags(1))
                Unit
            }
            2 -> run {
                val state = captured as AdditionalServicePickedContinuation
                // second must be an Offset. Its packed Long, not the Offset object, is handed to
                // update, so both coordinates travel in one value. first is ignored.
                state.update((second as androidx.compose.ui.geometry.Offset).packedValue)
                Unit
            }
            3 -> run {
                val renderer = captured as PickServiceContinuation
                renderer.Content(first as Composer, updateChangedFlags(1))
                Unit
            }
            // Both arguments must be lists and are passed in order, values first and header values
            // second. The result of combine becomes the return value of invoke.
            4 -> run {
                val loader = captured as ServerConfigLoader
                val values = first as List<*>
                val headerValues = second as List<*>
                loader.combine(values, headerValues)
            }
            // Shows the Box2Box guide screen from the fragment's view model. The title, the guide
            // flow and the back action each live in their own remembered slot.
            5 -> run {
                val fragment = captured as Box2BoxGuideFragment
                val composer = first as Composer
                val changedFlags = second as Int
                // shouldRun is false only when the two low bits of changedFlags equal 2. For
                // example, 6 and 3 is 2, giving false, while 5 and 3 is 1, giving true. Every
                // composable body below repeats this test.
                val shouldRun = (changedFlags and 3) != 2
                // shouldExecute combines that test with bit 0 of the mask. When it returns false,
                // the body emits nothing new and skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // changed stores the view model and reports whether it differs from the value
                    // stored on the last pass. A title is computed only on the first pass or after
                    // the view model changes.
                    val titleChanged = composer.changed(fragment.viewModel)
                    var title = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written. On first
                    // composition the title is read once from the current shared state, so later
                    // state updates do not change it unless the view model itself changes.
                    if (titleChanged || title === Composer.Empty) {
                        title = fragment.viewModel.sharedState.value.root.get().text()
                        composer.updateRememberedValue(title)
                    }
                    // The same view model is checked again because each changed call and each
                    // rememberedValue uses its own slot. The order of these three remember blocks
                    // has to stay fixed across passes, or the slots would be read back in the
                    // wrong places.
                    val stateChanged = composer.changed(fragment.viewModel)
                    var guideFlow = composer.rememberedValue()
                    if (stateChanged || guideFlow === Composer.Empty) {
                        // The flow wraps sharedState itself, not a snapshot of it. It is built
                        // once per view model and reused on later recompositions.
                        guideFlow = Box2BoxGuideFragmentContentLambdaInlinedMapNotNullClosure0x1x1(
                            fragment.viewModel.sharedState
                        )
                        composer.updateRememberedValue(guideFlow)
                    }
                    // The factory and the current value of the fragment's lazy property are read
                    // on every execution and are not remembered.
                    val viewModelFactory = fragment.viewModelFactory
                    val lazyValue = fragment.lazyValue.value
                    // changedInstance compares by reference, so the action is rebuilt only when a
                    // different fragment object is captured.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var action = composer.rememberedValue()
                    if (fragmentChanged || action === Composer.Empty) {
                        // The action is an AnonymChangedContinuation of kind 5 that holds the
                        // fragment. It is cast to () -> Unit when handed to the guide.
                        action = AnonymChangedContinuation(5, fragment)
                        composer.updateRememberedValue(action)
                    }
                    // The title, the flow, the factory, the lazy value and the action are passed
                    // in that order, followed by the composer and the fixed masks.
                    GuideScreens.Guide(
                        title as String,
                        guideFlow as Flow<Nothing>,
                        viewModelFactory,
                        lazyValue,
                        action as () -> Unit,
                        composer,
                        512,
                        0
                    )
                } else {
                    // Skipping leaves the nodes from the previous pass in place, and none of the
                    // remembered slots above are touched.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 6 to 9 share one shape: they decode a Form from the fragment's "Form" argument
            // bundle and render one guide step built from it. Only the step type and the
            // composable that renders it differ.
            6 -> run {
                val target = captured as Box2BoxPlaceFragment
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments. getBundle returns null when the "Form" key is absent.
                    val formBundle = target.requireArguments().getBundle("Form")
                    // A missing bundle, or a decode that yields null, makes requireNotNull throw
                    // IllegalArgumentException, so this step cannot render without a form. The
                    // decode runs again on every executed pass because its result is not
                    // remembered.
                    val form = requireNotNull(
                        if (formBundle != null) {
                            Functions.decode(BundleFormat(SerialModules.defaultModule), formBundle, Form::class)
                        } else {
                            null
                        }
                    ) as Form
                    // The decoded form is wrapped as a Place step and rendered with a mask of 0.
                    GuideStep.PlaceStep(Box2BoxGuideStep.Place(form), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> run {
                val view = captured as Box2BoxRecipientFragment
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // Same "Form" lookup and decode as kind 6, with the same exceptions when the
                    // bundle is missing or decodes to null.
                    val formBundle = view.requireArguments().getBundle("Form")
                    val form = requireNotNull(
                        if (formBundle != null) {
                            Functions.decode(BundleFormat(SerialModules.defaultModule), formBundle, Form::class)
                        } else {
                            null
                        }
                    ) as Form
                    // Unlike the other three steps, the recipient step also gets the current value
                    // of the fragment's lazyHolder, read on each executed pass.
                    Box2BoxRecipientComposables.RecipientStep(
                        Box2BoxGuideStep.Recipient(form),
                        view.lazyHolder.value,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> run {
                val startOrderFragment = captured as Box2BoxStartOrderFragment
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // Same "Form" lookup and decode as kind 6. The result becomes a StartOrder
                    // step.
                    val formBundle = startOrderFragment.requireArguments().getBundle("Form")
                    val form = requireNotNull(
                        if (formBundle != null) {
                            Functions.decode(BundleFormat(SerialModules.defaultModule), formBundle, Form::class)
                        } else {
                            null
                        }
                    ) as Form
                    Box2BoxComposables.StartOrderStep(Box2BoxGuideStep.StartOrder(form), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> run {
                val screen = captured as Box2BoxSummaryFragment
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // Same "Form" lookup and decode as kind 6. The result becomes a Summary step.
                    val formBundle = screen.requireArguments().getBundle("Form")
                    val form = requireNotNull(
                        if (formBundle != null) {
                            Functions.decode(BundleFormat(SerialModules.defaultModule), formBundle, Form::class)
                        } else {
                            null
                        }
                    ) as Form
                    Box2BoxScreens.SummaryStep(Box2BoxGuideStep.Summary(form), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Restart-style body for a comparison parameter group; second is ignored.
            10 -> run {
                val group = captured as ComparisonParameterGroup
                ComparisonComposablesKt.ParameterGroup(group, first as Composer, updateChangedFlags(1))
                Unit
            }
            // Restart-style body for a single comparison parameter; second is ignored.
            11 -> run {
                val parameter = captured as ComparisonParameter
                ComparisonComposablesKt.Parameter(parameter, first as Composer, updateChangedFlags(1))
                Unit
            }
            // Draws the comparison title bar: a nested nav item made of the branded title and a
            // remembered click action.
            12 -> run {
                val viewModel = captured as ComparisonViewModel
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // The title is looked up through StringResources on every executed pass, so it
                    // follows the current configuration.
                    val title = StringResources.stringResource(BrandStrings.title, composer)
                    // changedInstance compares the view model by reference. The click action is
                    // rebuilt only when a different view model instance arrives.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (viewModelChanged || onClick === Composer.Empty) {
                        // The click action is a ComparisonClickAction holding the view model and
                        // the value 2, and it is passed as () -> Unit.
                        onClick = ComparisonClickAction(viewModel, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    // The second argument of TitleBar is null, and the trailing 0 and 6 are passed
                    // through as masks.
                    ComponentsKt.TitleBar(
                        NestedTitleNavItem(onClick as () -> Unit, title),
                        null,
                        composer,
                        0,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Restart-style body for one "how it works" point; second is ignored.
            13 -> run {
                val point = captured as HowItWorkContentPoint
                HowItWorkKt.HowItWorkPoint(point, first as Composer, updateChangedFlags(1))
                Unit
            }
            // Animation callback: first is the progress as a Float and second is ignored. The
            // result is passed on to the captured AnimationContent together with an integer
            // offset.
            14 -> run {
                val destination = captured as AnimationContent
                // Any non-Float first argument throws here.
                val t = first as Float
                val progress: Float = t
                // Damped oscillation of the vertical offset.
                val offsetY = Functions.roundToInt(
                    -(2.0.pow((-10 * progress).toDouble()).toFloat()) *
                        sin(((progress - 0.1f + 0.1f) * 6.2831855f / 0.4f).toDouble()).toFloat() * 100
                )
                // Builds an IntOffset with x set to 0 in the high 32 bits and offsetY in the low
                // 32 bits. Masking with 0xffffffff keeps a negative offsetY from sign-extending
                // into x. For example, -50 becomes low word 0xFFFFFFCE with a high word of 0. The
                // first argument to invoke is the same t that came in.
                destination.invoke(t, androidx.compose.ui.unit.IntOffset((0L shl 32) or (offsetY.toLong() and 0xffffffffL)))
                Unit
            }
            // Restart-style body for one parameter row of the product detail; second is ignored.
            15 -> run {
                val param = captured as Param
                ProductDetailComposables.ParamRow(param, first as Composer, updateChangedFlags(1))
                Unit
            }
            // Draws one variant tile by building layout nodes directly: a column holds a box with
            // the image on a background, and the variant name sits under the box.
            16 -> run {
                val variant = captured as ProductDetailVariant
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // The 4 dp spacing is used for the column arrangement, the column's bottom
                    // padding, the box's top padding and the image padding.
                    val spacing = 4f
                    // The column is fixed at 102 dp and then padded. fillMaxWidth comes after size
                    // in the chain.
                    val columnModifier = Modifier.size(102f.dp).padding(bottom = spacing.dp).fillMaxWidth(1f)
                    // The column stacks children from the top with the shared spacing and centres
                    // them horizontally.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp, androidx.compose.ui.Alignment.Companion.Top), androidx.compose.ui.Alignment.Companion.CenterHorizontally, composer, 54)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Emits the column layout node.
                    composer.startReusableNode()
                    // On the first composition inserting is true and a new node is made from the
                    // factory. On later passes the node already at this position is reused. Each
                    // startReusableNode here must be matched by an endNode below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set writes to the node when it is being inserted or when the
                    // value differs from the last one written. Here that covers the measure
                    // policy, the composition locals, the key hash and, last, the materialized
                    // modifier. reconcile is not keyed on a value.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The box fills the column width, has a rectangular image-background fill and
                    // is padded 4 dp at the top, inside the background.
                    val boxModifier = Modifier.background(ColorPalette.imageBackground, androidx.compose.ui.graphics.RectangleShape).padding(top = spacing.dp).fillMaxWidth(1f)
                    // The box centres its content, and the false argument is passed on to
                    // maybeCachedBoxMeasurePolicy.
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    // Emits the image box layout node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).run { set(boxKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash); reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion) }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The image comes from variant.imageUrl through rememberImagePainter. It gets
                    // no content description and is drawn at 52 dp inside 4 dp padding.
                    app.cart.collect.FoundationCalls.Image(
                        rememberImagePainter(variant.imageUrl, null, null, composer, 0, 62),
                        null,
                        Modifier.padding(spacing.dp).size(52f.dp),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        440,
                        120
                    )
                    // Closes the box node. Everything after this line is added to the column, not
                    // the box.
                    composer.endNode()
                    // A variant with a null name shows an empty string and still takes up its text
                    // slot.
                    val name = variant.name ?: ""
                    // The text colour is read from the theme's composition local on each executed
                    // pass, so a theme change recolours the name.
                    val textColor = composer.consume(AccountTheme.localColors).text.primary()
                    val fontSize = 12.sp
                    val lineHeight = 14.sp
                    // The name is centred under the image with 8 dp horizontal padding, a 12 sp
                    // font and a 14 sp line height.
                    TextCalls.Text(
                        name,
                        Modifier.padding(horizontal = 8f.dp),
                        textColor,
                        null,
                        fontSize,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        lineHeight,
                        2,
                        false,
                        2,
                        2,
                        null,
                        null,
                        composer,
                        24624,
                        221616,
                        205800
                    )
                    // Closes the column node opened first, balancing the two startReusableNode
                    // calls.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws a wear variant as a padded, centred column with the commodity name in bold
            // primary text above the price in neutral accent colour.
            17 -> run {
                val variant = captured as ProductWearVariant
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    // The column has 12 dp padding on every side and fills the available width,
                    // with 2 dp between the two texts.
                    val columnModifier = Modifier.padding(12f.dp).fillMaxWidth(1f)
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(2f.dp), androidx.compose.ui.Alignment.Companion.CenterHorizontally, composer, 54)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Emits the column layout node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // A null commodity action name shows an empty string.
                    val name = variant.commodityAction.name ?: ""
                    val typography = ThemeTypographyKey.localTypography
                    val body1Bold = composer.consume(typography).body1Bold
                    val colors = AccountTheme.localColors
                    TextCalls.Text(
                        name, null, composer.consume(colors).text.primary(), null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body1Bold, composer, 0, 0, 131066
                    )
                    // The price is passed to Text as it is, with no fallback for null.
                    val price = variant.price
                    val body2Regular = composer.consume(typography).body2Regular
                    TextCalls.Text(
                        price, null, composer.consume(colors).accent().neutral(), null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, body2Regular, composer, 0, 0, 131066
                    )
                    // Closes the column, the only node this body opens.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Reducer: first is the current potential-savings view state and second is the URL to
            // open. The return value is the next state.
            18 -> run {
                val viewModel = captured as PotentialSavingsViewModel
                val state = first as OblaVelPotentialSavingsViewState
                val url = second as String
                // copy keeps every other field and sets only sideEffect, to a web navigation
                // command that loads the URL.
                state.copy(
                    sideEffect = viewModel.webNavigationRouter.createCommand(
                        WebParams(WebParams.WebRequest.Load(url))
                    )
                )
            }
            // Reducer: first is the current view state and second is the tapped Place. It returns
            // either that state unchanged or a copy that opens a gallery.
            19 -> run {
                val baseQuantity = captured as CacheConfig
                var state = first as QuaviDexViewState
                val place = second as Place
                val detail = place.detail
                // If the place has no detail or no image URL, the state is returned unchanged and
                // no gallery opens.
                if (detail != null) {
                    val imgUrl = detail.imgUrl
                    if (imgUrl != null) {
                        // The gallery has exactly one image group with a null first argument and
                        // one image, and the URL is used for both image fields.
                        val groups = GalleryGroups(
                            listOf(
                                GalleryGroup.Images(
                                    null,
                                    images = listOf(GalleryImage(imgUrl, imgUrl))
                                )
                            )
                        )
                        // The gallery origin comes from the captured CacheConfig, not from the
                        // place.
                        val origin = baseQuantity.origin
                        state = state.copy(sideEffect = OpenGalleryCommand(groups, origin))
                    }
                }
                state
            }
            // Draws one delivery slot as a padded, centred column with the label in bold primary
            // text and the slot price below it.
            20 -> run {
                val slot = captured as PrilaNorSlot
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    val columnModifier = Modifier.fillMaxWidth(1f).padding(8f.dp)
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), androidx.compose.ui.Alignment.Companion.CenterHorizontally, composer, 54)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Emits the column layout node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The label is used directly, while a null slot price is replaced by an empty
                    // string further down.
                    val label = slot.label
                    val typography = ThemeTypographyKey.localTypography
                    val body1Bold = composer.consume(typography).body1Bold
                    val colors = AccountTheme.localColors
                    TextCalls.Text(
                        label, null, composer.consume(colors).text.primary(), null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body1Bold, composer, 0, 0, 131066
                    )
                    // A null price shows as an empty string, so the second Text is always emitted.
                    val slotPrice = slot.slotPrice ?: ""
                    val body1Medium = composer.consume(typography).body1Medium
                    // Free slots get the positive accent colour and paid slots get the neutral
                    // one.
                    val priceColor = if (slot.isSlotPriceFree) {
                        // Each branch opens a replace group under its own key, so the slot table
                        // tells apart which colour path ran.
                        composer.startReplaceGroup(1838080319)
                        composer.consume(colors).accent().positive()
                    } else {
                        composer.startReplaceGroup(1838081472)
                        composer.consume(colors).accent().neutral()
                    }
                    // One endReplaceGroup closes whichever group the branch opened, so both paths
                    // stay balanced.
                    composer.endReplaceGroup()
                    TextCalls.Text(
                        slotPrice, null, priceColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        body1Medium, composer, 0, 0, 131066
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws a delivery time frame as a padded, centred column with the label in uppercase
            // above the date description.
            21 -> run {
                val frame = captured as DeliveryTimeFrame
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                if (composer.shouldExecute(shouldRun, changedFlags and 1)) {
                    val columnModifier = Modifier.padding(12f.dp)
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), androidx.compose.ui.Alignment.Companion.CenterHorizontally, composer, 54)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Emits the column layout node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The label is uppercased with the argument given here and shown in secondary
                    // colour with regular weight.
                    val label = frame.label.uppercase(f5.e_2.a.d().b().a)
                    val typography = ThemeTypographyKey.localTypography
                    val body1Regular = composer.consume(typography).body1Regular
                    val colors = AccountTheme.localColors
                    TextCalls.Text(
                        label, null, composer.consume(colors).text.secondary(), null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, body1Regular, composer, 0, 0, 131066
                    )
                    // The date description is shown in bold primary text under the label.
                    val deliveryDateDescription = frame.deliveryDateDescription
                    val body1Bold = composer.consume(typography).body1Bold
                    TextCalls.Text(
                        deliveryDateDescription, null, composer.consume(colors).text.primary(), null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, body1Bold, composer, 0, 0, 131066
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Renders one alert button, choosing the style from the destructive flag and keeping
            // the click handler in a remembered slot.
            22 -> run {
                val alertButton = captured as AlertButton
                val composer = first as Composer
                val bits = second as Int
                val needsGroup = (bits and 3) != 2
                if (composer.shouldExecute(needsGroup, 1 and bits)) {
                    // The button content is text only, built from the button's text with the
                    // values 0 and 30 and a null last argument.
                    val content = OnlyText(0, 30, alertButton.text, null)
                    // Destructive buttons use the FLAT_DELETE style and all other buttons use
                    // FLAT_SECONDARY.
                    val style = if (alertButton.destructive) {
                        ButtonStyle.FLAT_DELETE
                    } else {
                        ButtonStyle.FLAT_SECONDARY
                    }
                    val isActive = alertButton.isActive
                    val testTag = alertButton.testTag
                    // changed compares with the stored button value, so the handler is rebuilt
                    // only when the captured button differs from the one seen last pass.
                    val buttonChanged = composer.changed(alertButton)
                    var onClick = composer.rememberedValue()
                    if (buttonChanged || onClick === Composer.Empty) {
                        // The handler is an AnonymChangedContinuation of kind 23 that holds the
                        // button, and it is passed as () -> Unit.
                        onClick = AnonymChangedContinuation(23, alertButton)
                        composer.updateRememberedValue(onClick)
                    }
                    // isActive and testTag come straight from the button, and most other options
                    // are left null or false.
                    ButtonKt.AlzaButton(
                        null,
                        onClick as () -> Unit,
                        style,
                        content,
                        null,
                        null,
                        isActive,
                        false,
                        false,
                        null,
                        null,
                        false,
                        testTag,
                        null,
                        composer,
                        0,
                        0,
                        12209
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Runs the content slot of the captured title model. The cast to ScreenSlots throws
            // ClassCastException if the captured TitleModel does not also implement it.
            23 -> run {
                val base = captured as TitleModel
                val composer = first as Composer
                val changedFlags = second as Int
                val shouldRun = (changedFlags and 3) != 2
                // When the body runs, the content is invoked with this composer and a mask of 0.
                if (composer.shouldExecute(shouldRun, 1 and changedFlags)) {
                    (base as ScreenSlots).content().invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Restart-style body for a compose window host; second is ignored.
            24 -> run {
                val host = captured as ComposeWindowHost
                host.Content(first as Composer, updateChangedFlags(1))
                Unit
            }
            // Restart-style body for confirmation image content of the captured size; second is
            // ignored.
            25 -> run {
                val size = captured as ImageSize
                ConfirmationScreens.ImageContent(size, first as Composer, updateChangedFlags(1))
                Unit
            }
            // Restart-style body for a buyback base product; second is ignored.
            26 -> run {
                val buybackBaseProduct = captured as BuybackBaseProduct
                BuybackComposables.BaseProduct(buybackBaseProduct, first as Composer, updateChangedFlags(1))
                Unit
            }
            // Draws the price block of a buyback product, or nothing at all when the product has
            // no price.
            27 -> run {
                val product = captured as BuybackProduct
                val composer = first as Composer
                val changedFlags = second as Int
                // skip holds the same test as shouldRun in the other bodies: it is false only when
                // the two low bits of changedFlags equal 2.
                val skip = (changedFlags and 3) != 2
                if (composer.shouldExecute(skip, changedFlags and 1)) {
                    val price = product.price
                    // A null price still opens and closes an empty replace group, so the slot
                    // structure stays consistent whether or not a price is present.
                    if (price == null) {
                        composer.startReplaceGroup(749247268)
                    } else {
                        composer.startReplaceGroup(749247269)
                        val columnModifier = Modifier.padding(horizontal = 16f.dp)
                        // The price column is top-aligned and start-aligned with 16 dp horizontal
                        // padding, and the value 0 is passed as the mask.
                        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                        val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = composer.materialize(columnModifier)
                        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                        // Emits the column layout node.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                        // The price label is drawn in gray6 with default typography.
                        TextCalls.Text(
                            product.priceLabel, null, composer.consume(AccountTheme.localColors).gray6, null,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                        )
                        val body1Medium = composer.consume(ThemeTypographyKey.localTypography).body1Medium
                        // The price uses body1Medium and gets its colour from PriceColors for the
                        // product's price phase.
                        TextCalls.Text(
                            price, null, PriceColors.forPhase(product.pricePhase, composer), null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, body1Medium, composer, 0, 0, 131066
                        )
                        composer.endNode()
                    }
                    // Closes the replace group opened by either price branch.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Event handler: first is the specification and second is the chosen option. Both are
            // wrapped in one selection intent and dispatched to the view model, and invoke returns
            // Unit.
            28 -> run {
                val ownerReceiver = captured as BuybackSpecificationViewModel
                val specification = first as BuybackSpecification
                val specificationOption = second as BuybackSpecificationOption
                ownerReceiver.dispatch(
                    BuybackSpecificationIntent.OnSpecificationOptionSelected(
                        specification,
                        specificationOption
                    )
                )
                Unit
            }
            else -> run {
                // Every kind without its own branch ends here, and captured must be a
                // BuybackState. It draws a quality badge whose colour depends on the state's
                // quality grade.
                val state = captured as BuybackState
                val composer = first as Composer
                val changedFlags = second as Int
                val skip = (changedFlags and 3) != 2
                if (composer.shouldExecute(skip, changedFlags and 1)) {
                    // Each grade maps to one theme colour: A_PLUS to green700, A to green500, B to
                    // yellow700, C to orange700 and D to red500. Any other grade throws the
                    // exception from WhenBranches.noMatch.
                    val qualityColor = when (state.quality) {
                        BuybackState.Quality.A_PLUS -> {
                            // Each grade reads its colour inside its own replace group with a
                            // distinct key, opened and closed within the branch.
                            composer.startReplaceGroup(1763989649)
                            val color = composer.consume(AccountTheme.localColors).green700
                            composer.endReplaceGroup()
                            color
                        }
                        BuybackState.Quality.A -> {
                            composer.startReplaceGroup(1763991921)
                            val color = composer.consume(AccountTheme.localColors).green500
                            composer.endReplaceGroup()
                            color
                        }
                        BuybackState.Quality.B -> {
                            composer.startReplaceGroup(1763994194)
                            val color = composer.consume(AccountTheme.localColors).yellow700
                            composer.endReplaceGroup()
                            color
                        }
                        BuybackState.Quality.C -> {
                            composer.startReplaceGroup(1763996498)
                            val color = composer.consume(AccountTheme.localColors).orange700
                            composer.endReplaceGroup()
                            color
                        }
                        BuybackState.Quality.D -> {
                            composer.startReplaceGroup(1763998799)
                            val color = composer.consume(AccountTheme.localColors).red500
                            composer.endReplaceGroup()
                            color
                        }
                        else -> throw WhenBranches.noMatch(composer, 1763987157, false)
                    }
                    // The badge background is the grade colour. Its content is a composable lambda
                    // keyed in this composer that wraps ContentLambda of kind 13 with the same
                    // state.
                    Badges.Badge(
                        null,
                        0L,
                        qualityColor,
                        0f,
                        androidx.compose.runtime.internal.composableLambda(composer, 1601766065, true, ContentLambda(13, state)),
                        composer,
                        24576,
                        11
                    )
                } else {
                    // When skipped, the previously drawn badge and its colour stay as they were.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
