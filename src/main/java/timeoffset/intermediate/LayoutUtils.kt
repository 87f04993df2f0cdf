/*
 * Collects free-standing helpers, most of which forward to other objects. One group builds
 * intrinsic-size measurement requests. Each wraps a single measurable, a flat list or a list of
 * groups in IntrinsicChild entries tagged min or max and width or height, calls measure with
 * constraints that fix the cross axis, and reads back the width or height. Another group reads and
 * merges option stores: typed getters call retrieveOrDefault with a fallback, and
 * mergeParentScopes starts a builder from the parent and folds each source option in through
 * mergeKeyValue. The remaining helpers enqueue state models, start a system download, combine hash
 * codes, build strings and check camera feature groups.
 */
package timeoffset.intermediate

import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Build
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.downloader.api.SystemDownloadManagerNotEnabledException
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.lib.oblavel.navigation.command.OblaVelPromoUnauthorizedCommand
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.download.ContextEventSource
import app.download.DownloadCompleteReceiver
import app.dispatch.AuthUri
import app.cache.BuildChecks
import app.ui2.UriConverter
import app.ui2.UrlUtils
import app.ui2.TagLogger
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.State
import app.resource.TextVariants
import app.util.UseCaseValidator
import app.tasks.OptionCallback
import features.config.ResolvedFeatureGroup
import density.ConstraintsFactory
import camera.image.RangeSetting
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import hashing.HashHelper
import app.mvi.IntentEvent
import state.CallCenterEmitCont
import config.ExchangedCommodityEmitCont
import config.PickServiceContinuation
import config.TabRowStub
import config.RemoveAttachmentEmitCont
import config.CategoryGuideContinuation
import config.AdditionalServiceGroupContinuation
import downloader.FileDownloader
import subscription.PromoCommandFactory
import common.MergedHolder
import structure.StateModel
import structure.OptionalSection
import java.util.concurrent.atomic.AtomicReference

/**
 * Wraps the one measurable as a min-width request and measures it with constraints built from 0
 * and the given height, so height is the fixed cross axis and only the result's width is returned.
 * The single-measurable helpers pass 1 as the last IntrinsicChild argument, while the list helpers
 * pass 0.
 */
public fun minIntrinsicWidthSingle(
    modifier: layout.MeasuringModifier,
    owner: node.MeasureOwner,
    measurable: layout.MeasurableChild,
    height: Int
): Int {
    return modifier.measure(
        layout.IntrinsicScope(owner, owner.getLayoutDirection()),
        layout.IntrinsicChild(measurable, layout.NodeMinMax.Min, layout.NodeDimension.Width, 1),
        ConstraintsFactory.create(0, height, 7)
    ).width
}

public fun minIntrinsicWidthOfChildren(
    policy: layout.ChildrenPolicy,
    context: layout.IntrinsicContext,
    list: List<layout.MeasurableChild>,
    height: Int
): Int {
    // Capacity is preset to the child count. An empty list still reaches policy.measure, with no
    // entries.
    val measureBlocks: MutableList<layout.IntrinsicChild> = ArrayList<layout.IntrinsicChild>(list.size)
    val size = list.size
    // The index loop keeps children in their original order, and the policy receives that order
    // unchanged.
    for (i in 0 until size) {
        val instance: layout.MeasurableChild = list.get(i)
        measureBlocks.add(
            layout.IntrinsicChild(
                instance,
                layout.PolicyMinMax.Min,
                layout.PolicyDimension.Width,
                0
            )
        )
    }
    // Uses the same constraint shape as the single variant, 0 first and height second, and reads
    // back only the width.
    return policy.measure(
        layout.IntrinsicScope(context, context.getLayoutDirection()),
        measureBlocks,
        ConstraintsFactory.create(0, height, 7)
    ).width
}

/**
 * Mirrors the flat variant one level deeper. The outer order and each inner group's order are
 * kept, and an empty inner group becomes an empty list rather than being dropped.
 */
public fun minIntrinsicWidthOfGroups(
    policy: layout.GroupsPolicy,
    context: layout.IntrinsicContext,
    list: ArrayList<List<layout.MeasurableChild>>,
    height: Int
): Int {
    val mutableList: MutableList<List<layout.IntrinsicChild>> = ArrayList<List<layout.IntrinsicChild>>(list.size)
    val listSize = list.size
    for (index in 0 until listSize) {
        val instance = list.get(index)
        val mutableList2: MutableList<layout.IntrinsicChild> = ArrayList<layout.IntrinsicChild>(instance.size)
        val listSize2 = instance.size
        for (innerIndex in 0 until listSize2) {
            val instance2 = instance.get(innerIndex)
            mutableList2.add(
                layout.IntrinsicChild(
                    instance2,
                    layout.PolicyMinMax.Min,
                    layout.PolicyDimension.Width,
                    0
                )
            )
        }
        mutableList.add(mutableList2)
    }
    return policy.measure(
        layout.IntrinsicScope(context, context.getLayoutDirection()),
        mutableList,
        ConstraintsFactory.create(0, height, 7)
    ).width
}

/**
 * Appends one StateModel wrapping a new ChatDetailImpl to the view model. The code makes no check
 * before appending, so each call adds another entry.
 */
public fun addGroupHandler(viewModel: ChatDetailViewModel) {
    val padding = CloseBottomSheetContinuation.ZERO
    viewModel.append(
        StateModel(
            ChatDetailImpl()
        )
    )
}

/**
 * Maps an index to a text. 0 prefers optionalText and falls back to defaultText when that is null,
 * 1 gives secondaryText, and any other value, negatives included, gives defaultText. For example,
 * index 5 yields defaultText().
 */
public fun selectTextByIndex(variants: TextVariants, index: Int): String {
    when (index) {
        0 -> {
            return (variants.optionalText() ?: variants.defaultText())
        }

        1 -> {
            return variants.secondaryText()
        }

        else -> {
            return variants.defaultText()
        }
    }
}

/**
 * This helper and its siblings below pass straight through to source.options() and differ only in
 * the lookup they call. Behaviour for absent keys or mismatched types is that of the options
 * object.
 */
public fun getCompositionValue(source: RemoveAttachmentEmitCont, option: config.ConfigOption): Any? {
    return source.options().retrieve(option)
}

/**
 * Despite the put prefix, this only calls retrieveOrDefault, so nothing is stored. The stored
 * value or defaultValue comes back.
 */
public fun putCompositionValue(source: RemoveAttachmentEmitCont, option: config.ConfigOption, defaultValue: Any?): Any? {
    return source.options().retrieveOrDefault(option, defaultValue)
}

public fun putCompositionRecord(
    source: RemoveAttachmentEmitCont,
    option: config.ConfigOption,
    priority: config.OptionPriority
): Any? {
    return source.options().retrieveWithPriority(option, priority)
}

/**
 * Same as addGroupHandler, except that the wrapped model is a new ChatDetailMessage.
 */
public fun addDefaultHandler(viewModel: ChatDetailViewModel) {
    val padding = CloseBottomSheetContinuation.ZERO
    viewModel.append(
        StateModel(
            ChatDetailMessage()
        )
    )
}

/**
 * Builds the command straight from the forms and optional params, in declared order. Because
 * continuePromoForm follows two defaulted parameters, callers must pass it by name to omit params
 * and listParams.
 */
public fun createPromoUnauthorizedCommand(
    factory: PromoCommandFactory,
    promoForm: Form,
    params: ProductDetailParams? = null,
    listParams: ProductListParams? = null,
    continuePromoForm: Form
): OblaVelPromoUnauthorizedCommand {
    return OblaVelPromoUnauthorizedCommand(
        promoForm,
        params,
        listParams,
        continuePromoForm
    )
}

public fun refreshState(view: CancellationViewContinuation) {
    val padding = CloseBottomSheetContinuation.ZERO
    view.refresh()
}

public fun downloadImage(
    source: FileDownloader,
    downloadUrl: String,
    mimeType: String? = null
) {
    // The downloader must be a ContextEventSource. Any other FileDownloader fails here with
    // ClassCastException before anything is enqueued.
    val eventSourceImpl = source as ContextEventSource
    val context = eventSourceImpl.context
    // The URL string is parsed and converted to a Uri outside the try block, so errors thrown by
    // UrlUtils or UriConverter are not handled by the catch below.
    val toUri = UriConverter.toUri(
        UrlUtils.parseUrl(
            AuthUri.Companion,
            downloadUrl
        )
    )
    val downloadRequest = DownloadManager.Request(toUri).apply {
        // The MIME type is set only when one is given. With null, no type is set on the request.
        if (mimeType != null) {
            setMimeType(mimeType)
        }
    }
    val isAndroid11 = BuildChecks.isAndroid11
    // Media scanning is requested only on API levels below Q.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        downloadRequest.allowScanningByMediaScanner()
    }
    downloadRequest.setNotificationVisibility(1)
    try {
        // A missing DownloadManager service ends the call quietly: nothing is enqueued, no
        // receiver is registered and no exception is thrown.
        val service = context.getApplicationContext().getSystemService<DownloadManager>(DownloadManager::class.java)
        if (service == null) {
            return
        }
        val downloadManager = service
        val enqueue = downloadManager.enqueue(downloadRequest)
        // The receiver is registered on the application context only after enqueue succeeds. It
        // gets the returned download id, the manager, the event source and the MIME type, and is
        // filtered to the download-complete broadcast.
        compat.ReceiverRegistrar.register(
            context.getApplicationContext(),
            DownloadCompleteReceiver(
                enqueue,
                downloadManager,
                eventSourceImpl.eventSource,
                mimeType
            ),
            IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
        )
    } catch (e: IllegalArgumentException) {
        // The download provider may be disabled by the user
        val applicationEnabledSetting = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads")
        // Only enabled-setting values 2 and 3 for the downloads provider package become
        // SystemDownloadManagerNotEnabledException. Any other value rethrows the original
        // IllegalArgumentException.
        if (applicationEnabledSetting != 2 && applicationEnabledSetting != 3) {
            throw e
        }
        throw SystemDownloadManagerNotEnabledException()
    }
}

/**
 * Returns the Rect that coordinates.boundsOf computes for other with its flag argument set to
 * true. Despite the name, nothing here merges constraints.
 */
public fun getMergedConstraints(coordinates: layout.Coordinates, other: layout.Coordinates): Rect {
    return coordinates.boundsOf(other, true)
}

/**
 * Returns the Long that positionOf gives for the coordinator with a second argument of 0. No
 * unpacking is done here.
 */
public fun getPlaceableSize(coordinates: layout.Coordinates, coordinator: node.Coordinator): Long {
    return coordinates.positionOf(coordinator, 0)
}

/**
 * Folds a value into a running hash by adding and then multiplying. For example, hash 1, a value
 * hash of 5 and multiplier 31 give (1 + 5) * 31 = 186. Int arithmetic wraps on overflow instead of
 * failing.
 */
public fun hashLong(hash: Int, multiplier: Int, value: Long): Int {
    return (hash + HashHelper.hash(value)) * multiplier
}

/**
 * Same fold using AppAction.hashCode(), so the result is only as stable as that hashCode.
 */
public fun hashAppAction(hash: Int, multiplier: Int, appAction: AppAction): Int {
    return (hash + appAction.hashCode()) * multiplier
}

/**
 * Same add-then-multiply fold, using TextStyle.hashCode().
 */
public fun hashObject(hash: Int, multiplier: Int, style: TextStyle): Int {
    return (hash + style.hashCode()) * multiplier
}

/**
 * Returns its first argument unchanged. The scope, state and name parameters play no part in the
 * result.
 */
public fun validatedIntValue(
    validatedIntValue: Int,
    scope: BoxScope,
    scopeParamName: String,
    state: State<*>,
    stateParamName: String
): Int {
    return validatedIntValue
}

/**
 * Concatenates firstString, the params' toString() text and secondString. For example, "a", P and
 * "b" give "a" + P.toString() + "b".
 */
public fun buildRedirectString(overlayParams: RedirectParams, firstString: String, secondString: String): String {
    return StringBuilder(firstString).append(overlayParams).append(secondString).toString()
}

/**
 * Same pattern with the list's toString() text in the middle. For the standard list types, an
 * empty list appears as [].
 */
public fun buildListString(firstString: String, secondString: String, list: List<*>): String {
    return StringBuilder(firstString).append(list).append(secondString).toString()
}

/**
 * Writes Color.describe(value) and then the suffix into the caller's builder. Nothing is returned;
 * the builder is changed in place.
 */
public fun appendLongValue(value: Long, suffix: String, sb: StringBuilder) {
    sb.append(Color.describe(value))
    sb.append(suffix)
}

/**
 * Writes the Boolean first as true or false, then the three strings in order. For example, ("a",
 * "b", "c", true) appends trueabc.
 */
public fun appendStrings(firstString: String, secondString: String, thirdString: String, sb: StringBuilder, addJitter: Boolean) {
    sb.append(addJitter)
    sb.append(firstString)
    sb.append(secondString)
    sb.append(thirdString)
}

/**
 * Appends two IntentEvent entries to the list in place, the first pair before the second.
 */
public fun addKeyValuePairs(firstKey: String, firstValue: String, sb: ArrayList<IntentEvent>, secondKey: String, secondValue: String) {
    sb.add(
        IntentEvent(
            firstKey,
            firstValue
        )
    )
    sb.add(
        IntentEvent(
            secondKey,
            secondValue
        )
    )
}

/**
 * Appends first, mid, second and tail in that order. The actions go in through their toString().
 */
public fun appendActionPair(sb: StringBuilder, first: AppAction, mid: String, second: AppAction, tail: String) {
    sb.append(first)
    sb.append(mid)
    sb.append(second)
    sb.append(tail)
}

public fun compareAndSetRef(
    atomicReference: AtomicReference<Any?>,
    expected: CallCenterEmitCont,
    newState: CallCenterEmitCont
): Boolean {
    // compareAndSet matches by reference, while the check below uses equals through !=. The loop
    // retries while the stored value still equals expected, and returns false as soon as a
    // different value is found.
    while (!atomicReference.compareAndSet(
            expected,
            newState
        )
    ) {
        if (atomicReference.get() != expected) {
            return false
        }
    }
    return true
}

/**
 * Both inputs null gives the shared EMPTY instance. Otherwise the builder starts from
 * MutableOptionStore.from(parent), or from an empty store when parent is null, and each option of
 * source is folded in through mergeKeyValue. With source null, the result holds only what came
 * from parent.
 */
public fun mergeParentScopes(source: config.OptionSource?, parent: config.OptionSource?): ExchangedCommodityEmitCont {
    if (source == null && parent == null) {
        return ExchangedCommodityEmitCont.EMPTY
    } else {
        val builder = if (parent != null) {
            config.MutableOptionStore.from(parent)
        } else {
            config.MutableOptionStore.create()
        }
        if (source != null) {
            val options = source.listOptions()
            val optionIterator = options.iterator()
            while (optionIterator.hasNext()) {
                // Each listed option is cast to ConfigOption. An entry of another type throws
                // ClassCastException and stops the merge partway.
                mergeKeyValue(builder, parent, source, optionIterator.next() as config.ConfigOption)
            }
        }
        return ExchangedCommodityEmitCont.from(builder)
    }
}

public fun hasCompositionKey(source: RemoveAttachmentEmitCont, option: config.ConfigOption): Boolean {
    return source.options().contains(option)
}

/**
 * Inserts one option from source into builder under source's priority. Only SELECTOR_OPTION is
 * merged field by field with parent's value; every other option takes source's value as it is.
 */
public fun mergeKeyValue(
    builder: config.MutableOptionStore,
    parent: config.OptionSource?,
    source: config.OptionSource,
    option: config.ConfigOption
) {
    if (option == config.UseCaseOptions.SELECTOR_OPTION) {
        // Both sides are read with a null default, so an absent selector counts as null rather
        // than failing.
        val selector: selection.SizeSelector? = source.retrieveOrDefault(option, null) as selection.SizeSelector?
        val baseSelector: selection.SizeSelector? = parent?.retrieveOrDefault(option, null) as selection.SizeSelector?
        val priority: config.OptionPriority? = source.priorityOf(option)
        // If source has no selector, parent's (possibly null) is inserted under source's priority.
        // If only parent lacks one, source's selector is used unchanged.
        if (selector == null) {
            builder.insert(option, priority, baseSelector)
        } else if (baseSelector == null) {
            builder.insert(option, priority, selector)
        } else {
            // Strategies set on the source win over the parent's
            val merged = MergedHolder(29, false)
            merged.first = baseSelector.ratioStrategy
            merged.second = baseSelector.sizeStrategy
            val ratioStrategy = selector.ratioStrategy
            if (ratioStrategy != null) {
                merged.first = ratioStrategy
            }
            val sizeStrategy = selector.sizeStrategy
            if (sizeStrategy != null) {
                merged.second = sizeStrategy
            }
            // Worked case: parent (ratio R1, size S1) and source (ratio null, size S2) yield
            // SizeSelector(R1, S2, null). The third argument is always null here, so neither
            // side's third value carries over.
            builder.insert(
                option,
                priority,
                selection.SizeSelector(
                    merged.first as selection.RatioStrategy?,
                    merged.second as selection.SizeStrategy?,
                    null
                )
            )
        }
    } else {
        // Non-selector options ignore parent at this step. Source's value and priority go into the
        // builder that was started from parent.
        builder.insert(
            option,
            source.priorityOf(option),
            source.retrieve(option)
        )
    }
}

public fun registerObserver(source: RemoveAttachmentEmitCont, callback: OptionCallback) {
    source.options().addObserver(callback)
}

public fun clearState(submit: CancellationSubmitContinuation) {
    val padding = CloseBottomSheetContinuation.ZERO
    submit.clear()
}

/**
 * Reads OPTION_ROOT with retrieve and casts it to the nullable type. A null value passes through,
 * while a value of another type throws ClassCastException.
 */
public fun getCompositionRoot(settings: CategoryGuideContinuation): PickServiceContinuation? {
    return settings.retrieve(CategoryGuideContinuation.OPTION_ROOT) as PickServiceContinuation?
}

/**
 * Adds an AddAttachmentEmitCont built with ZERO padding to target.builder, wrapped first in
 * StateModel and then in OptionalSection. enqueueAdd and enqueueUpdate add a bare StateModel
 * without the OptionalSection layer.
 */
public fun enqueueRemove(target: ChangeAddressEmitCont) {
    val padding = CloseBottomSheetContinuation.ZERO
    target.builder.add(
        OptionalSection(
            StateModel(
                AddAttachmentEmitCont(
                    padding
                )
            )
        )
    )
}

/**
 * Falls back to RangeSetting.DEFAULT when RANGE_OPTION yields nothing. The cast throws
 * ClassCastException if another type is stored.
 */
public fun getConfigOrDefault(settings: CategoryGuideContinuation): RangeSetting {
    return settings.retrieveOrDefault(config.InputOptions.RANGE_OPTION, RangeSetting.DEFAULT) as RangeSetting
}

public fun enqueueAdd(target: ChangeAddressEmitCont) {
    val padding = CloseBottomSheetContinuation.ZERO
    target.builder.add(
        StateModel(
            ConfigHolder(
                padding
            )
        )
    )
}

public fun getCompositionRecord(source: RemoveAttachmentEmitCont, option: config.ConfigOption): config.OptionPriority? {
    return source.options().priorityOf(option)
}

public fun enqueueUpdate(target: ChangeAddressEmitCont) {
    val padding = CloseBottomSheetContinuation.ZERO
    target.builder.add(
        StateModel(
            AttachmentClickedEmitCont(
                padding
            )
        )
    )
}

/**
 * This and the typed getters below share one pattern: retrieveOrDefault with a literal fallback,
 * then a cast. A stored value of the wrong type throws ClassCastException, and a stored null fails
 * the cast to a non-null type.
 */
public fun getRetryCount(settings: CategoryGuideContinuation): Int {
    return settings.retrieveOrDefault(CategoryGuideContinuation.OPTION_RETRY_COUNT, 0) as Int
}

/**
 * Maps 1 to 6 to stage names. Any other value, including 0 and negatives, returns the text "null",
 * not a null reference.
 */
public fun stageName(i: Int): String {
    return when (i) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}

public fun getCompositionKeys(source: RemoveAttachmentEmitCont, option: config.ConfigOption): Set<*> {
    return source.options().prioritiesOf(option)
}

public fun flushState(submit: CancellationSubmitContinuation) {
    val padding = CloseBottomSheetContinuation.ZERO
    submit.flush()
}

public fun getBatchSize(settings: CategoryGuideContinuation): Int {
    return settings.retrieveOrDefault(CategoryGuideContinuation.OPTION_BATCH_SIZE, 0) as Int
}

public fun getStyleOption(settings: CategoryGuideContinuation): TabRowStub {
    return settings.retrieveOrDefault(CategoryGuideContinuation.OPTION_STYLE, TabRowStub.DEFAULT) as TabRowStub
}

public fun getPriority(settings: CategoryGuideContinuation): Int {
    return settings.retrieveOrDefault(CategoryGuideContinuation.OPTION_PRIORITY, 0) as Int
}

/**
 * The default AdditionalServiceGroupContinuation is constructed on every call, even when
 * OPTION_LAYOUT is present, because Kotlin evaluates arguments before the call.
 */
public fun getLayoutOption(settings: CategoryGuideContinuation): AdditionalServiceGroupContinuation {
    return settings.retrieveOrDefault(
        CategoryGuideContinuation.OPTION_LAYOUT,
        AdditionalServiceGroupContinuation()
    ) as AdditionalServiceGroupContinuation
}

public fun getIndexOption(settings: CategoryGuideContinuation): Int {
    return settings.retrieveOrDefault(CategoryGuideContinuation.OPTION_INDEX, 0) as Int
}

public fun getFlagOption(settings: CategoryGuideContinuation): Boolean {
    return settings.retrieveOrDefault(CategoryGuideContinuation.OPTION_FLAG, false) as Boolean
}

public fun isCameraConfigValid(
    cameraInfo: camera.image.CameraDetails,
    group: ResolvedFeatureGroup,
    setup: config.CameraSetup
): Boolean {
    // Features are checked in order, and the first unsupported one ends the check with false
    // before the validator runs. An empty feature list goes straight to validation.
    for (unresolvedDependency in group.features) {
        if (!unresolvedDependency.isSupported(
                cameraInfo,
                setup
            )
        ) {
            unresolvedDependency.toString()
            // The same fixed tag is logged on every false path, so the log line alone does not
            // show which check failed.
            TagLogger.log("CameraInfoInternal")
            return false
        }
    }
    // validate signals failure only by throwing. Only IllegalArgumentException and CameraException
    // become false; any other exception propagates to the caller.
    return try {
        UseCaseValidator.validate(
            cameraInfo,
            group,
            setup
        )
        true
    } catch (e: IllegalArgumentException) {
        TagLogger.log("CameraInfoInternal")
        false
    } catch (e2: CameraException) {
        TagLogger.log("CameraInfoInternal")
        false
    }
}

public fun getBooleanOption(settings: CategoryGuideContinuation): Boolean {
    return settings.retrieveOrDefault(CategoryGuideContinuation.OPTION_BOOLEAN_FLAG, false) as Boolean
}

public fun isEnabledOption(settings: CategoryGuideContinuation): Boolean {
    return settings.retrieveOrDefault(CategoryGuideContinuation.OPTION_ENABLED, false) as Boolean
}

public fun getCompositionScopes(source: RemoveAttachmentEmitCont): Set<*> {
    return source.options().listOptions()
}

/**
 * Height counterpart of the width helpers. The request is tagged Max and Height, the constraints
 * take width first and 0 second, and only the result's height is returned.
 */
public fun maxIntrinsicHeightSingle(
    modifier: layout.MeasuringModifier,
    owner: node.MeasureOwner,
    measurable: layout.MeasurableChild,
    width: Int
): Int {
    return modifier.measure(
        layout.IntrinsicScope(owner, owner.getLayoutDirection()),
        layout.IntrinsicChild(measurable, layout.NodeMinMax.Max, layout.NodeDimension.Height, 1),
        ConstraintsFactory.create(width, 0, 13)
    ).height
}

/**
 * Same loop as minIntrinsicWidthOfChildren, but with Max and Height tags. Width goes first in the
 * constraints, and the policy result's height is read.
 */
public fun maxIntrinsicHeightOfChildren(
    policy: layout.ChildrenPolicy,
    context: layout.IntrinsicContext,
    list: List<layout.MeasurableChild>,
    width: Int
): Int {
    val measureBlocks: MutableList<layout.IntrinsicChild> = ArrayList<layout.IntrinsicChild>(list.size)
    val size = list.size
    for (i in 0 until size) {
        val instance: layout.MeasurableChild = list.get(i)
        measureBlocks.add(
            layout.IntrinsicChild(
                instance,
                layout.PolicyMinMax.Max,
                layout.PolicyDimension.Height,
                0
            )
        )
    }
    return policy.measure(
        layout.IntrinsicScope(context, context.getLayoutDirection()),
        measureBlocks,
        ConstraintsFactory.create(width, 0, 13)
    ).height
}

/**
 * Nested form of maxIntrinsicHeightOfChildren. Group structure, group order and child order are
 * all preserved.
 */
public fun maxIntrinsicHeightOfGroups(
    policy: layout.GroupsPolicy,
    context: layout.IntrinsicContext,
    list: ArrayList<List<layout.MeasurableChild>>,
    width: Int
): Int {
    val mutableList: MutableList<List<layout.IntrinsicChild>> = ArrayList<List<layout.IntrinsicChild>>(list.size)
    val listSize = list.size
    for (index in 0 until listSize) {
        val instance = list.get(index)
        val mutableList2: MutableList<layout.IntrinsicChild> = ArrayList<layout.IntrinsicChild>(instance.size)
        val listSize2 = instance.size
        for (innerIndex in 0 until listSize2) {
            val instance2 = instance.get(innerIndex)
            mutableList2.add(
                layout.IntrinsicChild(
                    instance2,
                    layout.PolicyMinMax.Max,
                    layout.PolicyDimension.Height,
                    0
                )
            )
        }
        mutableList.add(mutableList2)
    }
    return policy.measure(
        layout.IntrinsicScope(context, context.getLayoutDirection()),
        mutableList,
        ConstraintsFactory.create(width, 0, 13)
    ).height
}

/**
 * Like minIntrinsicWidthSingle but tagged Max. The constraints, built from 0 and height, and the
 * returned width have the same shape.
 */
public fun maxIntrinsicWidthSingle(
    modifier: layout.MeasuringModifier,
    owner: node.MeasureOwner,
    measurable: layout.MeasurableChild,
    height: Int
): Int {
    return modifier.measure(
        layout.IntrinsicScope(owner, owner.getLayoutDirection()),
        layout.IntrinsicChild(measurable, layout.NodeMinMax.Max, layout.NodeDimension.Width, 1),
        ConstraintsFactory.create(0, height, 7)
    ).width
}

/**
 * Flat-list counterpart tagged Max and Width. It uses the 0, height, 7 constraint arguments shared
 * by every width helper here.
 */
public fun maxIntrinsicWidthOfChildren(
    policy: layout.ChildrenPolicy,
    context: layout.IntrinsicContext,
    list: List<layout.MeasurableChild>,
    height: Int
): Int {
    val measureBlocks: MutableList<layout.IntrinsicChild> = ArrayList<layout.IntrinsicChild>(list.size)
    val size = list.size
    for (i in 0 until size) {
        val instance: layout.MeasurableChild = list.get(i)
        measureBlocks.add(
            layout.IntrinsicChild(
                instance,
                layout.PolicyMinMax.Max,
                layout.PolicyDimension.Width,
                0
            )
        )
    }
    return policy.measure(
        layout.IntrinsicScope(context, context.getLayoutDirection()),
        measureBlocks,
        ConstraintsFactory.create(0, height, 7)
    ).width
}

/**
 * Nested form of maxIntrinsicWidthOfChildren. Empty inner groups are kept as empty lists.
 */
public fun maxIntrinsicWidthOfGroups(
    policy: layout.GroupsPolicy,
    context: layout.IntrinsicContext,
    list: ArrayList<List<layout.MeasurableChild>>,
    height: Int
): Int {
    val mutableList: MutableList<List<layout.IntrinsicChild>> = ArrayList<List<layout.IntrinsicChild>>(list.size)
    val listSize = list.size
    for (index in 0 until listSize) {
        val instance = list.get(index)
        val mutableList2: MutableList<layout.IntrinsicChild> = ArrayList<layout.IntrinsicChild>(instance.size)
        val listSize2 = instance.size
        for (innerIndex in 0 until listSize2) {
            val instance2 = instance.get(innerIndex)
            mutableList2.add(
                layout.IntrinsicChild(
                    instance2,
                    layout.PolicyMinMax.Max,
                    layout.PolicyDimension.Width,
                    0
                )
            )
        }
        mutableList.add(mutableList2)
    }
    return policy.measure(
        layout.IntrinsicScope(context, context.getLayoutDirection()),
        mutableList,
        ConstraintsFactory.create(0, height, 7)
    ).width
}

/**
 * Min-height request for one measurable. It uses the same constraint arguments as the other height
 * helpers, width then 0 then 13.
 */
public fun minIntrinsicHeightSingle(
    modifier: layout.MeasuringModifier,
    owner: node.MeasureOwner,
    measurable: layout.MeasurableChild,
    width: Int
): Int {
    return modifier.measure(
        layout.IntrinsicScope(owner, owner.getLayoutDirection()),
        layout.IntrinsicChild(measurable, layout.NodeMinMax.Min, layout.NodeDimension.Height, 1),
        ConstraintsFactory.create(width, 0, 13)
    ).height
}

/**
 * Flat list tagged Min and Height. The height of the policy's result is returned.
 */
public fun minIntrinsicHeightOfChildren(
    policy: layout.ChildrenPolicy,
    context: layout.IntrinsicContext,
    list: List<layout.MeasurableChild>,
    width: Int
): Int {
    val measureBlocks: MutableList<layout.IntrinsicChild> = ArrayList<layout.IntrinsicChild>(list.size)
    val size = list.size
    for (i in 0 until size) {
        val instance: layout.MeasurableChild = list.get(i)
        measureBlocks.add(
            layout.IntrinsicChild(
                instance,
                layout.PolicyMinMax.Min,
                layout.PolicyDimension.Height,
                0
            )
        )
    }
    return policy.measure(
        layout.IntrinsicScope(context, context.getLayoutDirection()),
        measureBlocks,
        ConstraintsFactory.create(width, 0, 13)
    ).height
}

/**
 * Nested form of minIntrinsicHeightOfChildren. Inner groups keep their order and sizes.
 */
public fun minIntrinsicHeightOfGroups(
    policy: layout.GroupsPolicy,
    context: layout.IntrinsicContext,
    list: ArrayList<List<layout.MeasurableChild>>,
    width: Int
): Int {
    val mutableList: MutableList<List<layout.IntrinsicChild>> = ArrayList<List<layout.IntrinsicChild>>(list.size)
    val listSize = list.size
    for (index in 0 until listSize) {
        val instance = list.get(index)
        val mutableList2: MutableList<layout.IntrinsicChild> = ArrayList<layout.IntrinsicChild>(instance.size)
        val listSize2 = instance.size
        for (innerIndex in 0 until listSize2) {
            val instance2 = instance.get(innerIndex)
            mutableList2.add(
                layout.IntrinsicChild(
                    instance2,
                    layout.PolicyMinMax.Min,
                    layout.PolicyDimension.Height,
                    0
                )
            )
        }
        mutableList.add(mutableList2)
    }
    return policy.measure(
        layout.IntrinsicScope(context, context.getLayoutDirection()),
        mutableList,
        ConstraintsFactory.create(width, 0, 13)
    ).height
}
