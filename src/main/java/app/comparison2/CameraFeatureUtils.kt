/*
 * Bundles camera and text-editing helpers with a multi-purpose instance class. The companion
 * object does three jobs. It classifies use cases into types. It deletes text around the caret,
 * widening the range so that protected spans go as a whole, and walks by code points without
 * splitting surrogate pairs. It also checks feature requirements against the use cases before
 * resolving a feature group, turning each failure case into an exception. An instance's kind picks
 * the flow pipeline that process builds. The other overrides are fixed integer and config rules
 * that ignore kind.
 */
package app.comparison2

import android.text.Editable
import android.text.Selection
import app.adapters.TaggedWrapper
import app.camera.usecase.VideoUseCases
import app.mvi.Transformer
import app.richtext.IntTransform
import app.ui2.DebugLog
import camera.config.CameraConfig
import camera.config.ResolverContext
import camera.core.FeatureRequirements
import camera.core.ImageCaptureUseCase
import camera.core.PreviewUseCase
import androidx.camera.core.UseCase
import camera.feature.FeatureSpec
import camera.filters.CameraConfigFilter
import feature.support.SupportedFeature
import feature.support.UnsupportedFeatureGroup
import feature.support.UnsupportedUseCase
import feature.support.UseCaseMissing
import features.config.ResolvedFeatureGroup
import features.config.UseCaseFilter
import features.config.UseCaseType
import frames.FrameSource
import handles.Handle
import items.CountedItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import resource.handles.Supplier2
import steps.events.EventStepLambda
import app.system.SystemServiceProvider
import text.input.TextInputConnection
import text.spans.ProtectedSpan
import ui.scale.StreamSharingUseCase

/**
 * Only process reads kind. transform, inverse, accepts, get and the item accessors behave the same
 * for every kind.
 */
class CameraFeatureUtils(val kind: Int) :
    Transformer<Any?, Any?>,
    UseCaseFilter,
    CameraConfigFilter,
    IntTransform,
    FrameSource,
    Supplier2 {

    /**
     * The provider is ignored and kind is fixed at 26, which matches none of 0, 1, 8 or 9, so
     * process takes its else branch.
     */
    constructor(systemServiceProvider: SystemServiceProvider) : this(26)

    companion object Companion {
        /** Converts a [UseCase] instance to the associated [UseCaseType] enum value. */
        fun toUseCaseType(useCase: UseCase): UseCaseType {
            // Branches are checked top to bottom and the first match wins. A use case that matches
            // none of them becomes UNDEFINED, which resolveFeatureGroup rejects with
            // UnsupportedUseCase.
            return when {
                useCase is PreviewUseCase -> UseCaseType.PREVIEW
                useCase is ImageCaptureUseCase -> UseCaseType.IMAGE_CAPTURE
                VideoUseCases.isVideo(useCase) -> UseCaseType.VIDEO_CAPTURE
                useCase is StreamSharingUseCase -> UseCaseType.STREAM_SHARING
                else -> UseCaseType.UNDEFINED
            }
        }

        /**
         * Deletes [beforeLength] characters (or code points) before the cursor and [afterLength] after it,
         * widened to cover every [ProtectedSpan] in that range. Only deletes when such a span is found;
         * returns false otherwise so the caller can fall back to the default handling.
         **/
        fun deleteSurroundingCodePoints(
            connection: TextInputConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            codePointDeletion: Boolean,
        ): Boolean {
            // Negative lengths and a null editable are refused up front with false, before any
            // selection or span work.
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            val start = Selection.getSelectionStart(editable)
            val end = Selection.getSelectionEnd(editable)
            // Only a collapsed caret qualifies; Selection returns -1 when no selection is set on
            // the text.
            if (start == -1 || end == -1 || start != end) {
                // The start/end are not set or there is a non-empty selection.
                return false
            }

            val deleteStart: Int
            val deleteEnd: Int
            // In code point mode the bounds come from walking the text, so a surrogate pair counts
            // as one unit. If either walk meets a broken pair, it returns -1 and nothing is
            // deleted.
            if (codePointDeletion) {
                deleteStart = findDeleteIndex(editable, start, maxOf(beforeLength, 0), deleteBefore = true)
                deleteEnd = findDeleteIndex(editable, end, maxOf(afterLength, 0), deleteBefore = false)
                if (deleteStart == -1 || deleteEnd == -1) {
                    return false
                }
            } else {
                // Char mode clamps to the text. For example, caret 3 with beforeLength 5 and
                // afterLength 10 in a 6-char text gives the range 0 to 6.
                deleteStart = maxOf(start - beforeLength, 0)
                deleteEnd = minOf(end + afterLength, editable.length)
            }

            val spans = editable.getSpans(deleteStart, deleteEnd, ProtectedSpan::class.java)

            // Without an overlapping ProtectedSpan this method deletes nothing, leaving ordinary
            // deletion to the caller.
            if (spans.isNullOrEmpty()) {
                return false
            }

            // The range grows to the outermost span edges. For example, a delete range of 4 to 6
            // with spans at 2 to 5 and 5 to 8 becomes 2 to 8, so no protected span is left partly
            // cut.
            val protectedStart = spans
                .minOfOrNull { editable.getSpanStart(it) }
                ?.let { minOf(it, deleteStart) }
                ?: deleteStart

            val protectedEnd = spans
                .maxOfOrNull { editable.getSpanEnd(it) }
                ?.let { maxOf(it, deleteEnd) }
                ?: deleteEnd

            // The widened bounds are clamped to 0 and the current length before delete is called.
            val safeDeleteStart = maxOf(protectedStart, 0)
            val safeDeleteEnd = minOf(protectedEnd, editable.length)

            connection.beginBatchEdit()
            editable.delete(safeDeleteStart, safeDeleteEnd)
            connection.endBatchEdit()

            return true
        }

        /**
         * Moves [codePoints] code points back (or forward) from [from]. Returns -1 for an index outside
         * the text or a broken surrogate pair.
         */
        private fun findDeleteIndex(text: CharSequence, from: Int, codePoints: Int, deleteBefore: Boolean): Int {
            // A start outside 0 to length, or a negative count, returns -1 at once.
            val length = text.length
            if (from < 0 || length < from || codePoints < 0) {
                return -1
            }
            var index = from
            var remaining = codePoints
            // Set when one half of a pair has been passed and the matching half must come next;
            // while it is set, the count is not yet reduced.
            var waitingForPair = false
            if (deleteBefore) {
                while (true) {
                    if (remaining == 0) {
                        return index
                    }
                    // The index is decremented before reading, so the first char examined is the
                    // one just before the caret.
                    index--
                    if (index < 0) {
                        // Hitting the start returns 0 even when fewer code points existed than
                        // requested; it returns -1 only if a pair was left half read.
                        return if (waitingForPair) -1 else 0
                    }
                    val char = text[index]
                    // For example, with "a" followed by a pair and from 3, count 1: index 2 is the
                    // low half, which sets waitingForPair; index 1 is the high half, which reduces
                    // remaining to 0, so the result is 1.
                    if (waitingForPair) {
                        if (!Character.isHighSurrogate(char)) {
                            return -1
                        }
                        waitingForPair = false
                        remaining--
                    } else if (!Character.isSurrogate(char)) {
                        remaining--
                    } else if (Character.isHighSurrogate(char)) {
                        // Walking backward, a high surrogate seen first has no low half after it,
                        // so the text is treated as broken.
                        return -1
                    } else {
                        waitingForPair = true
                    }
                }
            } else {
                // The forward walk mirrors the backward one: a high surrogate must be followed by
                // a low one, and the index moves past each char it counts.
                while (true) {
                    if (remaining == 0) {
                        return index
                    }
                    if (index >= length) {
                        // Reaching the end returns length, unless the last char was an unpaired
                        // high surrogate.
                        return if (waitingForPair) -1 else length
                    }
                    val char = text[index]
                    if (waitingForPair) {
                        if (!Character.isLowSurrogate(char)) {
                            return -1
                        }
                        waitingForPair = false
                        remaining--
                        index++
                    } else if (!Character.isSurrogate(char)) {
                        remaining--
                        index++
                    } else if (Character.isLowSurrogate(char)) {
                        // A low surrogate met first while walking forward has no high half before
                        // it, so the result is -1.
                        return -1
                    } else {
                        // The index moves past the high half here; the next loop reads the
                        // expected low half.
                        index++
                        waitingForPair = true
                    }
                }
            }
        }

        /**
         * Resolves the supported feature group for the required and preferred [FeatureSpec]s provided
         * by [requirements]. Preferred features whose use cases are missing are dropped before resolving.
         *
         * @param requirements The [FeatureRequirements] describing required and preferred features.
         * @param resolver The [ResolverContext] to test which feature combination is supported by the camera device.
         * @return The resolved [ResolvedFeatureGroup], or null if no feature is requested.
         * @throws IllegalArgumentException If a use case, a required feature or the feature group is not supported.
         **/
        fun resolveFeatureGroup(requirements: FeatureRequirements, resolver: ResolverContext): ResolvedFeatureGroup? {
            // The wrapper holds the resolver and is used only for the final resolve call, after
            // every use case check has passed.
            val wrapper = TaggedWrapper(21, resolver = resolver)
            val preferredFeatures = requirements.preferredFeatures as List<FeatureSpec>
            // The values read below only fed debug log messages.
            resolver.describe()
            DebugLog.log("ResolvedFeatureGroup")
            val requiredFeatures = requirements.requiredFeatures as Set<FeatureSpec>
            // With no features at all this returns null before any use case is examined.
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                return null
            }
            val useCases = requirements.useCases as List<UseCase>
            require(requiredFeatures.isNotEmpty() || preferredFeatures.isNotEmpty()) {
                "Must have at least one required or preferred feature"
            }

            // An elvis chain in which the first non-null value wins. An UNDEFINED use case is
            // reported first. Next comes the first required feature for which findMissingUseCase
            // returns non-null. Only then are the preferred features resolved.
            val result: Any? = useCases.firstOrNull { toUseCaseType(it) == UseCaseType.UNDEFINED }
                ?.let { UnsupportedUseCase(it) }
                ?: requiredFeatures.firstNotNullOfOrNull { TaggedWrapper.findMissingUseCase(it, useCases) }
                ?: run {
                    // A preferred feature whose use case is missing is dropped. By contrast, a
                    // required feature in the same situation ends the chain in the step above.
                    val supportedPreferredFeatures = preferredFeatures.filter { feature ->
                        val missing = TaggedWrapper.findMissingUseCase(feature, useCases)
                        if (missing != null) {
                            missing.toString()
                            DebugLog.log("DefaultFeatureGroupResolver")
                        }
                        missing == null
                    }
                    supportedPreferredFeatures.toString()
                    DebugLog.log("DefaultFeatureGroupResolver")
                    // Resolution sees the requirements together with the filtered preferred list.
                    // Its result is mapped by the same when as the earlier failure values.
                    wrapper.resolve(requirements, supportedPreferredFeatures, 0, emptyList())
                }

            // A SupportedFeature yields its group. Each known failure type becomes an
            // IllegalArgumentException with its own message, and any other type becomes
            // NoWhenBranchMatchedException.
            return when (result) {
                is SupportedFeature -> {
                    val featureGroup = result.featureGroup
                    featureGroup.toString()
                    DebugLog.log("ResolvedFeatureGroup")
                    featureGroup
                }

                is UnsupportedFeatureGroup -> throw IllegalArgumentException("Feature group is not supported")
                is UnsupportedUseCase -> throw IllegalArgumentException("${result.useCase} is not supported")
                is UseCaseMissing -> throw IllegalArgumentException(
                    "${result.missingUseCase} must be added for ${result.feature}",
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }

    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun Flow<Any?>.process(): Flow<Any?> {
        // Kind 0 wraps the flow in IndexedFlow with this instance. Every other kind uses
        // transformLatest, which cancels the block still running for an older value when a new one
        // arrives, and differs only in the second EventStepLambda argument.
        return when (kind) {
            0 -> IndexedFlow(this, this@CameraFeatureUtils, 0)
            1 -> transformLatest(EventStepLambda(3, 2, null))
            8 -> transformLatest(EventStepLambda(3, 3, null))
            9 -> transformLatest(EventStepLambda(3, 4, null))
            else -> transformLatest(EventStepLambda(3, 5, null))
        }
    }

    /**
     * Values above 2 move down by one; for example, 5 becomes 4, while 0 through 2 are unchanged.
     */
    override fun transform(value: Int): Int = if (value > 2) value - 1 else value

    /**
     * Every config is rejected, whatever the kind.
     */
    override fun accepts(config: CameraConfig): Boolean = false

    /**
     * Values above 2 move up by one; for example, 4 becomes 5.
     */
    override fun inverse(value: Int): Int = if (value > 2) value + 1 else value

    /**
     * Each call creates a new Handle.
     */
    override fun get(): Any = Handle()

    /**
     * The item must be a CountedItem; any other value, including null, makes the cast throw.
     */
    fun itemCount(item: Any?): Int = (item as CountedItem).count

    fun isItemActive(item: Any?): Boolean = (item as CountedItem).isActive

}
