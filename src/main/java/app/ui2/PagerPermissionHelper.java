/*
 * Composes a scrolling pager and wraps two Activity permission calls. pager turns the caller's
 * change flags into dirty masks and skips when nothing changed. Otherwise it remembers each
 * collaborator (state suppliers, item provider, coroutine scope, measure policy, semantic state,
 * fling and bring-into-view adapters) under its own change test, builds a modifier chain and hands
 * it with the measure policy to PagerLayout.layout. The rememberedValue calls must keep the same
 * order between compositions, since each call reads the next remembered slot. At the end it
 * registers a restart lambda so the composer can run pager again with the same arguments.
 */
package app.ui2;

import android.app.Activity;

import actions.ModifierLambda;
import animation.ItemLayout;
import animation.LayoutSemanticState;
import animation.PagerLayout;
import app.camera.capture.CameraCaptureModifier;
import app.catalog.bridge.IntentDispatcher;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import app.common4.DerivedState;
import app.common4.ObservableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.common4.StatePolicy;
import androidx.compose.foundation.gestures.Orientation;
import app.coroutines2.ScrollConfig;
import app.coroutines2.ScrollConfigKt;
import kotlinx.coroutines.CoroutineScope;
import app.stream.RangeBinder;
import app.stream.RangeSource;
import app.ui.content.ContentLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import app.text.Preconditions;
import cz.pridador.base.android.order.ui.compose.OrdersScreenStateLambda;
import functions.ComposeValue;
import lambdas.PagerStateLambda;
import modifiers.AlignmentKey;
import modifiers.Cursor2;
import androidx.compose.ui.Modifier;
import pager.BeyondBoundsState;
import pager.BringIntoViewAdapter;
import androidx.compose.foundation.pager.PagerState;
import pager.FlingBehaviorWrapper;
import pager.OffsetCalculator;
import pager.PagerMeasurePolicy;
import pager.PagerRestartLambda;
import pager.PagerSemanticState;
import reflect.PropertyHolder;
import reflection.PropertyAccessor;
import semantics.SemanticsHelper;
import foundation.BorderKt;
import ui.indication.CancellationReasonContinuation;
import widget.layout.Alignment;
import widget.layout.LayoutArrangement;

public abstract class PagerPermissionHelper {
    public static final void pager(Modifier modifier, PagerState state, PaddingValues boxScope, Orientation renderScope,
            LayoutArrangement layoutArrangement, boolean enabled,
            CancellationReasonContinuation cancellationReasonContinuation, int beyondViewportPageCount, float spacing,
            OffsetCalculator offsetCalculator, RangeSource rangeSource, Cursor2 cursor2, AlignmentKey alignmentKey,
            Alignment alignment, ComposableLambda pageContent, Composer composer, int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        // Opens the restart group under a fixed key. Every path must close it with endRestartGroup
        // at the end.
        composerImpl.startRestartGroup(-572816025);
        // Collect the per-parameter change bits used for the skip check
        int dirty;
        // Slot k of changed spans bits 3k+1 to 3k+3. When the caller left a slot at 0, the
        // composer is asked and the slot gets 4<<3k if the value changed or 2<<3k if it is the
        // same. For example, modifier gets 4 or 2, and state gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(boxScope) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Slot 3 compares the constant false on every call.
            dirty |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Orientation is compared by its ordinal, as an int.
            dirty |= composerImpl.changed(renderScope.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(layoutArrangement) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(cancellationReasonContinuation) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(beyondViewportPageCount) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(spacing) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 uses the same 3-bit layout for the other seven parameters: offsetCalculator in
        // slot 0 through pageContent in slot 6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(offsetCalculator) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // rangeSource, the null argument and pageContent are checked with changedInstance,
            // which compares by instance.
            dirty1 |= composerImpl.changedInstance(rangeSource) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(null) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(cursor2) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(alignmentKey) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(alignment) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(pageContent) ? 1048576 : 524288;
        }
        // The body runs unless every slot in both masks holds exactly the "same" bit, or bit 0 of
        // dirty is set. 306783378 is 2+16+128+…+268435456, the ten "same" values of dirty, and
        // 599186 is the seven of dirty1. Example: if only spacing changed, slot 9 holds 536870912
        // instead of 268435456, the masked value differs, and the pager recomposes.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186,
                dirty & 1)) {
            // Checked only when the body runs. For -1, Preconditions.throwIllegalArgument gets a
            // message ending "you selected -1".
            if (beyondViewportPageCount < 0) {
                Preconditions.throwIllegalArgument(
                        "beyondViewportPageCount should be greater than or equal to 0, you selected "
                                + beyondViewportPageCount);
            }
            // stateBits isolates slot 1 (state). 32 means state was flagged changed, which
            // rebuilds the suppliers below, and an empty remembered slot means this is the first
            // composition.
            int stateBits = dirty & 0x70;
            Object rememberedSupplier = composerImpl.rememberedValue();
            StatePolicy empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (stateBits == 32 || rememberedSupplier == empty) {
                rememberedSupplier = new PagerStateLambda(state, 2);
                composerImpl.updateRememberedValue(rememberedSupplier);
            }
            ComposeValue stateSupplier = (ComposeValue) rememberedSupplier;
            // shiftedDirty moves dirty down one slot, so stateDirty holds state's bits in slot 0
            // (2 same, 4 changed). contentDirty moves dirty1 slot 5 (alignment) into slot 0 and
            // slot 6 (pageContent) into slot 1.
            int shiftedDirty = dirty >> 3;
            int stateDirty = shiftedDirty & 0xe;
            int contentDirty = dirty1 >> 15;
            // pageContent and a constant null are wrapped in updated-state holders. The derived
            // item provider reads their latest values through these holders, so it need not be
            // rebuilt when they change.
            State contentState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(pageContent, composerImpl, 0);
            // contentMask collects state in slot 0, pageContent in slot 1 and dirty1's slot 2 into
            // one layout for the test below.
            int contentMask = stateDirty | contentDirty & 0x70 | dirty1 & 0x380;
            State keyState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(null, composerImpl, 0);
            // Each "(bits ^ 6) > 4 && changed(x) || (bits & 6) == 4" term asks the composer only
            // when the slot is undecided (0) or has its top bit set. Otherwise it trusts the slot:
            // 4 means changed and 2 means same. The holders and stateSupplier are always compared
            // directly.
            boolean contentChanged = ((contentMask & 0xe ^ 6) > 4 && composerImpl.changed(state)
                    || (contentMask & 6) == 4) | composerImpl.changed(contentState) | composerImpl.changed(keyState)
                    | composerImpl.changed(stateSupplier);
            Object rememberedProperty = composerImpl.rememberedValue();
            // The item provider is built from two derived states under StatePolicy.STRUCTURAL. The
            // first combines content, key and stateSupplier, and the second passes that and state
            // to IntentDispatcher. PropertyAccessor then exposes the second state's value
            // property, named with its JVM getter descriptor, as a PropertyHolder.
            if (contentChanged || rememberedProperty == empty) {
                DerivedState contentDerived = ComposerUtils.derivedStateOf(
                        new OrdersScreenStateLambda(contentState, keyState, stateSupplier, 2), StatePolicy.STRUCTURAL);
                DerivedState providerDerived = ComposerUtils.derivedStateOf(
                        new IntentDispatcher(contentDerived, 26, state), StatePolicy.STRUCTURAL);
                rememberedProperty = new PropertyAccessor(0, 4, ObservableState.class, providerDerived, "value",
                        "getValue()Ljava/lang/Object;");
                composerImpl.updateRememberedValue(rememberedProperty);
            }
            PropertyHolder itemProvider = (PropertyHolder) rememberedProperty;
            Object rememberedScope = composerImpl.rememberedValue();
            // The coroutine scope is created only on the first composition and kept after that. It
            // is bound to this composition through the composer and uses an empty coroutine
            // context.
            if (rememberedScope == empty) {
                rememberedScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedMeasureSupplier = composerImpl.rememberedValue();
            // A second supplier over state, in its own slot, follows the same rebuild rule as
            // stateSupplier and feeds the measure policy.
            if (stateBits == 32 || rememberedMeasureSupplier == empty) {
                rememberedMeasureSupplier = new PagerStateLambda(state, 3);
                composerImpl.updateRememberedValue(rememberedMeasureSupplier);
            }
            ComposeValue measureSupplier = (ComposeValue) rememberedMeasureSupplier;
            int highDirty = dirty >> 9;
            int shiftedDirty1 = dirty1 << 15;
            // policyDirty repacks the measure-policy inputs into consecutive slots. Slots 1 to 4
            // keep state, boxScope, the constant and renderScope. Slot 5 takes
            // beyondViewportPageCount and slot 6 spacing (both via dirty >> 9), slot 7
            // offsetCalculator (dirty1 << 21), and slots 8 and 9 cursor2 and alignmentKey (dirty1
            // << 15). Example: offsetCalculator flagged changed is 4 in dirty1, which shifts to
            // 8388608, the value its test below looks for.
            int policyDirty = dirty & 0xfff0 | highDirty & 0x70000 | highDirty & 0x380000 | dirty1 << 21 & 0x1c00000
                    | shiftedDirty1 & 0xe000000 | shiftedDirty1 & 0x70000000;
            // The policy is rebuilt when any captured input is flagged or found changed, including
            // the remembered measureSupplier and coroutineScope. alignment is read from
            // contentDirty slot 0, since policyDirty has no slot for it.
            boolean stateInvalid = (policyDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(state)
                    || (policyDirty & 0x30) == 32;
            boolean policyChanged = ((policyDirty & 0x380 ^ 0x180) > 256 && composerImpl.changed(boxScope)
                    || (policyDirty & 0x180) == 256) | stateInvalid
                    | ((policyDirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(false)
                            || (policyDirty & 0xc00) == 2048)
                    | ((0xe000 & policyDirty ^ 0x6000) > 16384 && composerImpl.changed(renderScope.ordinal())
                            || (policyDirty & 0x6000) == 16384)
                    | ((policyDirty & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changed(cursor2)
                            || (policyDirty & 0x6000000) == 67108864)
                    | ((policyDirty & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.changed(alignmentKey)
                            || (policyDirty & 0x30000000) == 536870912)
                    | ((policyDirty & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(spacing)
                            || (policyDirty & 0x180000) == 1048576)
                    | ((policyDirty & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(offsetCalculator)
                            || (policyDirty & 0xc00000) == 8388608)
                    | ((contentDirty & 0xe ^ 6) > 4 && composerImpl.changed(alignment) || (contentDirty & 6) == 4)
                    | composerImpl.changed(measureSupplier)
                    | ((policyDirty & 0x70000 ^ 0x30000) > 131072 && composerImpl.changed(beyondViewportPageCount)
                            || (policyDirty & 0x30000) == 131072)
                    | composerImpl.changed(coroutineScope);
            Object rememberedPolicy = composerImpl.rememberedValue();
            // Layout reuses one PagerMeasurePolicy until one of those inputs changes.
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new PagerMeasurePolicy(state, renderScope, boxScope, spacing, offsetCalculator,
                        itemProvider, measureSupplier, alignmentKey, cursor2, beyondViewportPageCount, alignment,
                        coroutineScope);
                composerImpl.updateRememberedValue(rememberedPolicy);
            }
            ItemLayout measurePolicy = (ItemLayout) rememberedPolicy;
            Orientation vertical = Orientation.Vertical;
            boolean isVertical = renderScope == vertical;
            // Semantic state depends on state and on whether renderScope is Orientation.Vertical.
            // (shiftedDirty & 6) == 4 is state's changed flag.
            boolean semanticChanged = ((stateDirty ^ 6) > 4 && composerImpl.changed(state) || (shiftedDirty & 6) == 4)
                    | composerImpl.changed(isVertical);
            Object rememberedSemantic = composerImpl.rememberedValue();
            if (semanticChanged || rememberedSemantic == empty) {
                rememberedSemantic = new PagerSemanticState(state, isVertical);
                composerImpl.updateRememberedValue(rememberedSemantic);
            }
            LayoutSemanticState semanticState = (LayoutSemanticState) rememberedSemantic;
            // The fling wrapper is rebuilt only on flags already in dirty, without calling
            // changed: state's bits equal 32, or slot 5 (layoutArrangement) equals 131072.
            boolean flingChanged = stateBits == 32 | (dirty & 0x70000) == 131072;
            Object rememberedFling = composerImpl.rememberedValue();
            if (flingChanged || rememberedFling == empty) {
                rememberedFling = new FlingBehaviorWrapper(layoutArrangement, state);
                composerImpl.updateRememberedValue(rememberedFling);
            }
            FlingBehaviorWrapper flingBehavior = (FlingBehaviorWrapper) rememberedFling;
            // The scroll config comes from the localScrollConfig composition local. A change in
            // it, or a flagged change in state, rebuilds the BringIntoViewAdapter.
            ScrollConfig scrollConfig = (ScrollConfig) composerImpl.consume(ScrollConfigKt.localScrollConfig);
            boolean specChanged = stateBits == 32 | composerImpl.changed(scrollConfig);
            Object rememberedSpec = composerImpl.rememberedValue();
            if (specChanged || rememberedSpec == empty) {
                rememberedSpec = new BringIntoViewAdapter(state, scrollConfig);
                composerImpl.updateRememberedValue(rememberedSpec);
            }
            BringIntoViewAdapter bringIntoViewAdapter = (BringIntoViewAdapter) rememberedSpec;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier beyondBoundsModifier;
            // Each branch opens a replaceable group with its own key, so values remembered in the
            // enabled branch stay apart from the disabled one. The disabled branch opens an empty
            // group and uses the empty Modifier.
            if (enabled) {
                composerImpl.startReplaceableGroup(-853822717);
                // boundsDirty puts state in slot 0 and moves beyondViewportPageCount from slot 8
                // to slot 1 (dirty >> 21). BeyondBoundsState is therefore rebuilt only when one of
                // those two changes.
                int boundsDirty = stateDirty | dirty >> 21 & 0x70;
                boolean boundsChanged = ((boundsDirty & 0xe ^ 6) > 4 && composerImpl.changed(state)
                        || (boundsDirty & 6) == 4)
                        | ((boundsDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(beyondViewportPageCount)
                                || (boundsDirty & 0x30) == 32);
                Object rememberedBounds = composerImpl.rememberedValue();
                if (boundsChanged || rememberedBounds == empty) {
                    rememberedBounds = new BeyondBoundsState(state, beyondViewportPageCount);
                    composerImpl.updateRememberedValue(rememberedBounds);
                }
                beyondBoundsModifier = PagerLayout.beyondBounds((BeyondBoundsState) rememberedBounds, state.placement,
                        false, renderScope);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-853392933);
                composerImpl.endReplaceableGroup(false);
                beyondBoundsModifier = emptyModifier;
            }
            // The chain starts with the caller's modifier, then state.contentPadding and
            // state.keyboardContext, then pager semantics built from the item provider and
            // semantic state.
            Modifier semanticsModifier = PagerLayout.semantics(
                    modifier.then(state.contentPadding).then(state.keyboardContext), itemProvider, semanticState,
                    renderScope, enabled, false);
            // When enabled, a clickable layer driven by ModifierLambda (orientation, state, scope)
            // follows the semantics. The beyond-bounds modifier comes last, and scrollable is then
            // applied with state, orientation, the enabled flag, flingBehavior,
            // state.flingBehavior and bringIntoViewAdapter.
            Modifier scrollModifier = androidx.compose.foundation.gestures.ScrollableKt.scrollable(
                    (enabled
                            ? semanticsModifier.then(SemanticsHelper.clickable(emptyModifier, false,
                                    new ModifierLambda(renderScope == vertical, state, coroutineScope)))
                            : semanticsModifier.then(emptyModifier)).then(beyondBoundsModifier),
                    state, renderScope, cancellationReasonContinuation, enabled, false, flingBehavior,
                    state.flingBehavior, bringIntoViewAdapter);
            ContentLambda contentLambda = new ContentLambda(8, state);
            // A CameraCaptureModifier is added and the result is bound to rangeSource through
            // RangeBinder. PagerLayout.layout then places the items from itemProvider with the
            // remembered measure policy and state.prefetchState.
            PagerLayout.layout(itemProvider,
                    RangeBinder.bind(scrollModifier.then(new CameraCaptureModifier(state, null, null, contentLambda, 6)),
                            rangeSource, null),
                    state.prefetchState, measurePolicy, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, the restart lambda captures every argument plus the caller's
        // original changed and changed1, not dirty, so the next run computes the flags again.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PagerRestartLambda(modifier, state, boxScope, renderScope,
                    layoutArrangement, enabled, cancellationReasonContinuation, beyondViewportPageCount, spacing,
                    offsetCalculator, rangeSource, cursor2, alignmentKey, alignment, pageContent, changed, changed1));
        }
    }

    /**
     * Delegates to Activity.requestPermissions. The result arrives later in the activity's
     * onRequestPermissionsResult under request code i.
     */
    public static void requestPermissions(Activity activity, String[] strArr, int i) {
        activity.requestPermissions(strArr, i);
    }

    /**
     * Asks the Activity directly, without the reflection step used by
     * PermissionStateHelper.isRationaleNeeded.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }
}
