/*
 * Resolves default arguments for two layout entry points and forwards both to
 * SurfaceContent.renderSurface, tracking for each argument whether it changed since the last
 * composition. Each method packs per-argument state into three-bit slots of an int, with slot i at
 * bits 3i+1 to 3i+3. It asks the Composer whether the body may be skipped, fills in the defaults
 * named by defaultsFlags, then calls renderSurface. When the restart group ends, an updater
 * receives the resolved arguments together with the original changed and defaultsFlags.
 * wrapInCache is a separate small factory around CacheTask.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.continuation.CancellationReasonContinuation;
import app.continuation.ContinuationFactory;
import app.coroutines2.ScrollHolder;
import app.coroutines2.ScrollStateHolder;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import app.modifier.AlignmentValue;
import androidx.compose.ui.Modifier;
import app.payment.ui2.MultiModeContent;
import app.results.CacheResult;
import androidx.compose.foundation.ScrollState;
import app.scrolling.ScrollStateFactory;
import app.sources.CacheSource;
import app.tasks.CacheTask;
import androidx.compose.foundation.layout.Arrangement;
import app.ui3.ArrangementSpecBase;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui4.ComparisonGroupUpdater;
import app.ui4.TextLayoutStateFactory;
import app.util.CacheProvider;

public abstract class ComposeStubs {
    /**
     * Bit i of defaultsFlags means argument i was omitted and takes its default. changed carries
     * the slot states already known to the caller, and its bit 0 is passed on as the forced-run
     * flag.
     */
    public static final void embedContent(Modifier modifier, LazyListState comparison, PaddingValues boxScope, boolean selected, Arrangement.Vertical layoutState, AlignmentValue alignmentValue, ScrollHolder scrollHolder, boolean visible, CancellationReasonContinuation continuation, Function1 onGestureAction, Composer composer, int changed, int defaultsFlags) {
        int inner;
        int promotedC;
        int modifiers;
        Arrangement.Vertical visibility;
        ScrollHolder viewModifierManager;
        Composer composerImpl = (Composer) composer;
        // The group opened here is closed by endRestartGroup at the bottom, on both the run path
        // and the skip path.
        composerImpl.startRestartGroup(53695811);
        // A defaulted modifier gets 6, both state bits, in slot 0 without consulting the Composer.
        // A supplied modifier is compared only when the caller left the slot at 0, giving 4 when
        // it changed and 2 when it did not.
        if ((defaultsFlags & 1) != 0) {
            modifiers = changed | 6;
        } else {
            if ((changed & 6) == 0) {
                modifiers = changed | (composerImpl.changed(modifier) ? 4 : 2);
            } else {
                modifiers = changed;
            }
        }
        // Slot 1 is compared only when the argument was supplied. A defaulted comparison is
        // recorded as unchanged (16) here, and its slot is cleared again once its default is
        // built.
        if ((changed & 0x30) == 0) {
            if ((defaultsFlags & 2) == 0 && composerImpl.changed(comparison)) {
                promotedC = 32;
            } else {
                promotedC = 16;
            }
            modifiers |= promotedC;
        }
        // boxScope and selected follow the slot 0 rule in slots 2 and 3: 0x180 and 0xc00 when
        // defaulted, otherwise 256/128 and 2048/1024 for changed/unchanged.
        if ((defaultsFlags & 4) != 0) {
            inner = modifiers | 0x180;
        } else {
            if ((changed & 0x180) == 0) {
                inner = modifiers | (composerImpl.changed(boxScope) ? 256 : 128);
            } else {
                inner = modifiers;
            }
        }
        if ((defaultsFlags & 8) != 0) {
            inner |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            inner |= composerImpl.changed(selected) ? 2048 : 1024;
        }
        // The vertical arrangement in slot 4 follows the same rule as slot 1: 16384 means changed
        // and 8192 means unchanged. visibility holds the value that a computed default may later
        // replace.
        if ((changed & 0x6000) == 0) {
            int promotedC2;
            if ((defaultsFlags & 0x10) == 0) {
                visibility = layoutState;
                if (composerImpl.changed(visibility)) {
                    promotedC2 = 16384;
                } else {
                    promotedC2 = 8192;
                }
            } else {
                visibility = layoutState;
                promotedC2 = 8192;
            }
            inner |= promotedC2;
        } else {
            visibility = layoutState;
        }
        // alignmentValue in slot 5 gets 0x30000 when defaulted. Otherwise it gets 131072 when
        // changed and 65536 when unchanged.
        if ((defaultsFlags & 0x20) != 0) {
            inner |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            inner |= composerImpl.changed(alignmentValue) ? 131072 : 65536;
        }
        // scrollHolder in slot 6 follows the slot 1 rule. viewModifierManager is the working copy
        // that a remembered default can replace.
        if ((changed & 0x180000) == 0) {
            int promotedC3;
            if ((defaultsFlags & 0x40) == 0) {
                viewModifierManager = scrollHolder;
                if (composerImpl.changed(viewModifierManager)) {
                    promotedC3 = 1048576;
                } else {
                    promotedC3 = 524288;
                }
            } else {
                viewModifierManager = scrollHolder;
                promotedC3 = 524288;
            }
            inner |= promotedC3;
        } else {
            viewModifierManager = scrollHolder;
        }
        if ((defaultsFlags & 0x80) != 0) {
            inner |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            inner |= composerImpl.changed(visible) ? 8388608 : 4194304;
        }
        // continuation in slot 8 counts as unchanged (33554432) when defaulted or equal, and as
        // changed (67108864) otherwise.
        if ((changed & 0x6000000) == 0) {
            inner |= ((defaultsFlags & 0x100) != 0 || !composerImpl.changed(continuation)) ? 33554432 : 67108864;
        }
        // onGestureAction has no default and is compared by instance, so its slot is filled
        // whenever the caller left it open.
        if ((changed & 0x30000000) == 0) {
            inner |= composerImpl.changedInstance(onGestureAction) ? 536870912 : 268435456;
        }
        // Runs the body unless the group can be skipped because nothing changed.
        if (composerImpl.shouldExecute((306783379 & inner) != 306783378, inner & 1)) {
            // This point is reached only when (306783379 & inner) differs from 306783378. That
            // mask holds bit 0 plus bits 1, 4, 7 … 28, one unchanged bit per slot, so the body is
            // skipped only when all ten slots read unchanged and no run is forced. startDefaults
            // and endDefaults put the default computation in its own group.
            composerImpl.startDefaults();
            // On a forced restart with valid defaults, the arguments already carry the values
            // resolved in the previous run, because the updater below captured them after
            // substitution. The defaults group is therefore skipped, and only the slots of
            // computed defaults are reset.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultsFlags & 2) != 0) {
                    // -113 clears bits 4 to 6, the slot of comparison, leaving its state
                    // uncertain. Likewise, -57345 clears slot 4, -3670017 clears slot 6 and
                    // 0xf1ffffff clears slot 8.
                    inner &= -113;
                }
                if ((defaultsFlags & 0x10) != 0) {
                    inner &= -57345;
                }
                if ((defaultsFlags & 0x40) != 0) {
                    inner &= -3670017;
                }
                if ((defaultsFlags & 0x100) != 0) {
                    inner &= 0xf1ffffff;
                }
            } else {
                // These are fresh defaults. Constant defaults keep their slot state, while values
                // built here (comparison, visibility, the scroll holder and continuation) have
                // their slots cleared, because the Composer never compared them.
                if ((defaultsFlags & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultsFlags & 2) != 0) {
                    comparison = TextLayoutStateFactory.create(0, 0, 3, composerImpl);
                    inner &= -113;
                }
                if ((defaultsFlags & 4) != 0) {
                    float offset = 0;
                    boxScope = layout.PaddingKt.paddingValues(offset, offset, offset, offset);
                }
                if ((defaultsFlags & 8) != 0) {
                    selected = false;
                }
                // This reads selected, so it must come after the selected default above. selected
                // true gives the bottom arrangement and false gives the top.
                if ((defaultsFlags & 0x10) != 0) {
                    visibility = selected ? Arrangement.INSTANCE.getBottom() : Arrangement.INSTANCE.getTop();
                    inner &= -57345;
                }
                if ((defaultsFlags & 0x20) != 0) {
                    alignmentValue = Alignment.Companion.getStart();
                }
                if ((defaultsFlags & 0x40) != 0) {
                    // The holder is remembered. A new ScrollStateHolder is stored only when
                    // scrollState differs from the last run or the remembered slot is still empty;
                    // otherwise the stored holder is reused.
                    ScrollState scrollState = ScrollStateFactory.create(composerImpl);
                    boolean invalid = composerImpl.changed(scrollState);
                    Object newHolder = composerImpl.rememberedValue();
                    if (invalid || newHolder == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        newHolder = new ScrollStateHolder(scrollState);
                        composerImpl.updateRememberedValue(newHolder);
                    }
                    viewModifierManager = (ScrollStateHolder) newHolder;
                    inner &= -3670017;
                }
                if ((defaultsFlags & 0x80) != 0) {
                    visible = true;
                }
                if ((defaultsFlags & 0x100) != 0) {
                    continuation = ContinuationFactory.create(composerImpl);
                    inner &= 0xf1ffffff;
                }
            }
            composerImpl.endDefaults();
            // The literal true sits in slot 4, which 24576 (bits 13 and 14) marks with both state
            // bits. The remaining terms shift slices of inner into the two change words that
            // renderSurface receives.
            SurfaceContent.renderSurface(modifier, comparison, boxScope, selected, true, viewModifierManager, visible, continuation, alignmentValue, visibility, null, null, onGestureAction, composerImpl, (inner & 14) | 24576 | (inner & 112) | (inner & 896) | (inner & 7168) | ((inner >> 3) & 458752) | ((inner >> 3) & 3670016) | ((inner >> 3) & 29360128) | ((inner << 12) & 1879048192), ((inner >> 18) & 7168) | ((inner >> 12) & 14), 6400);
        } else {
            // On the skip path the arguments stay exactly as passed, so the updater below records
            // the caller's values.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // registered.
        ScopeUpdateScope recomposeScopeS = composerImpl.endRestartGroup();
        if (recomposeScopeS != null) {
            // The updater gets the resolved locals, visibility and viewModifierManager, not the
            // raw parameters, along with the original changed and defaultsFlags.
            recomposeScopeS.updateScope(new ComparisonGroupUpdater(modifier, comparison, boxScope, selected, visibility, alignmentValue, viewModifierManager, visible, continuation, onGestureAction, changed, defaultsFlags));
        }
    }

    /**
     * Mirrors embedContent without a selected argument. A horizontal arrangement and a vertical
     * alignment replace the vertical arrangement and the alignment value.
     */
    public static final void embedFrame(Modifier modifier, LazyListState comparison, PaddingValues boxScope, ArrangementSpecBase horizontal, Alignment.Vertical vertical, ScrollHolder scrollHolder, boolean visible, CancellationReasonContinuation continuation, Function1 onGestureAction, Composer composer, int changed, int defaultsFlags) {
        int promotedC;
        int inner2;
        int combined;
        ArrangementSpecBase horizontal2;
        CancellationReasonContinuation continuation2;
        ScrollHolder verticalAlignment;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1884325601);
        if ((defaultsFlags & 1) != 0) {
            combined = changed | 6;
        } else {
            if ((changed & 6) == 0) {
                combined = changed | (composerImpl.changed(modifier) ? 4 : 2);
            } else {
                combined = changed;
            }
        }
        if ((changed & 0x30) == 0) {
            if ((defaultsFlags & 2) == 0 && composerImpl.changed(comparison)) {
                promotedC = 32;
            } else {
                promotedC = 16;
            }
            combined |= promotedC;
        }
        if ((defaultsFlags & 4) != 0) {
            combined |= 0x180;
        } else if ((changed & 0x180) == 0) {
            combined |= composerImpl.changed(boxScope) ? 256 : 128;
        }
        // Slot 3 is filled with 0xc00 without a matching argument. This keeps horizontal and the
        // arguments after it at the same bit positions as in embedContent, so the same skip mask
        // 306783379 applies.
        int inner3 = combined | 0xc00;
        if ((changed & 0x6000) == 0) {
            int promotedC2;
            if ((defaultsFlags & 0x10) == 0) {
                horizontal2 = horizontal;
                if (composerImpl.changed(horizontal2)) {
                    promotedC2 = 16384;
                } else {
                    promotedC2 = 8192;
                }
            } else {
                horizontal2 = horizontal;
                promotedC2 = 8192;
            }
            inner3 |= promotedC2;
        } else {
            horizontal2 = horizontal;
        }
        if ((defaultsFlags & 0x20) != 0) {
            inner3 |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            inner3 |= composerImpl.changed(vertical) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            int promotedC3;
            if ((defaultsFlags & 0x40) == 0) {
                verticalAlignment = scrollHolder;
                if (composerImpl.changed(verticalAlignment)) {
                    promotedC3 = 1048576;
                } else {
                    promotedC3 = 524288;
                }
            } else {
                verticalAlignment = scrollHolder;
                promotedC3 = 524288;
            }
            inner3 |= promotedC3;
        } else {
            verticalAlignment = scrollHolder;
        }
        if ((defaultsFlags & 0x80) != 0) {
            inner3 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            inner3 |= composerImpl.changed(visible) ? 8388608 : 4194304;
        }
        // continuation is always recorded as unchanged here, because outside the restart path the
        // argument is replaced with a fresh value.
        if ((changed & 0x6000000) == 0) {
            inner3 |= 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            inner3 |= composerImpl.changedInstance(onGestureAction) ? 536870912 : 268435456;
        }
        // Runs the body unless the group can be skipped because nothing changed.
        if (composerImpl.shouldExecute((306783379 & inner3) != 306783378, inner3 & 1)) {
            composerImpl.startDefaults();
            // On a forced restart with valid defaults, the previously resolved arguments are kept
            // and the defaults group is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultsFlags & 2) != 0) {
                    inner3 &= -113;
                }
                if ((defaultsFlags & 0x10) != 0) {
                    inner3 &= -57345;
                }
                // Slot 8 is cleared on every restart, and slot 6 (bits 19 to 21, via -3670017)
                // only when the scroll holder was defaulted.
                inner2 = ((defaultsFlags & 0x40) != 0 ? inner3 & -3670017 : inner3) & 0xf1ffffff;
                continuation2 = continuation;
            } else {
                // Fresh defaults are built here: start arrangement, top alignment and zero padding
                // for omitted arguments, and a remembered scroll holder.
                if ((defaultsFlags & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultsFlags & 2) != 0) {
                    comparison = TextLayoutStateFactory.create(0, 0, 3, composerImpl);
                    inner2 = inner3 & -113;
                } else {
                    inner2 = inner3;
                }
                if ((defaultsFlags & 4) != 0) {
                    float offset = 0;
                    boxScope = layout.PaddingKt.paddingValues(offset, offset, offset, offset);
                }
                if ((defaultsFlags & 0x10) != 0) {
                    horizontal2 = Arrangement.INSTANCE.getStart();
                    inner2 &= -57345;
                }
                if ((defaultsFlags & 0x20) != 0) {
                    vertical = Alignment.Companion.getTop();
                }
                if ((defaultsFlags & 0x40) != 0) {
                    ScrollState scrollState = ScrollStateFactory.create(composerImpl);
                    boolean invalid = composerImpl.changed(scrollState);
                    Object newHolder = composerImpl.rememberedValue();
                    if (invalid || newHolder == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        newHolder = new ScrollStateHolder(scrollState);
                        composerImpl.updateRememberedValue(newHolder);
                    }
                    verticalAlignment = (ScrollStateHolder) newHolder;
                    inner2 &= -3670017;
                }
                if ((defaultsFlags & 0x80) != 0) {
                    visible = true;
                }
                // This runs whatever defaultsFlags holds, so the continuation passed by the caller
                // is used only on the restart path.
                continuation2 = ContinuationFactory.create(composerImpl);
                inner2 &= 0xf1ffffff;
            }
            composerImpl.endDefaults();
            // Shares renderSurface with embedContent. Here the two boolean flags are false and the
            // positions embedContent fills with alignment and arrangement are null. vertical and
            // horizontal2 fill the two positions that embedContent leaves null.
            SurfaceContent.renderSurface(modifier, comparison, boxScope, false, false, verticalAlignment, visible, continuation2, null, null, vertical, horizontal2, onGestureAction, composerImpl, (inner2 & 14) | 24576 | (inner2 & 112) | (inner2 & 896) | (inner2 & 7168) | ((inner2 >> 3) & 458752) | ((inner2 >> 3) & 3670016), ((inner2 >> 6) & 896) | ((inner2 >> 12) & 112) | ((inner2 >> 18) & 7168), 1792);
            // Copies the resolved continuation back so that the updater below captures it instead
            // of the caller's argument.
            continuation = continuation2;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope k = composerImpl.endRestartGroup();
        if (k != null) {
            // Hands the resolved arguments and the original changed and defaultsFlags to
            // MultiModeContent as this scope's update callback.
            k.updateScope(new MultiModeContent(modifier, comparison, boxScope, horizontal2, vertical, verticalAlignment, visible, continuation, onGestureAction, changed, defaultsFlags));
        }
    }

    /**
     * Wraps the source in a CacheTask whose first argument is 1 and returns what
     * CacheProvider.create builds from it.
     */
    public static CacheResult wrapInCache(CacheSource source) {
        return CacheProvider.create(new CacheTask(1, source));
    }
}
