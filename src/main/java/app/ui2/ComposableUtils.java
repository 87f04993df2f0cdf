/*
 * Composes a content lambda with a value that scope.provides builds from a ResultHolder, following
 * the Jetpack Compose restartable-group protocol. RotatedContent first works out which inputs
 * changed and skips itself when none did. Otherwise it remembers one state slot, gets a
 * ResultHolder from rememberPointerHandler and runs the content inside CompositionLocalProvider.
 * rememberPointerHandler keeps that holder and its disposal effect in the composer's slot table,
 * so both survive recompositions until their key changes. toQuarterTurns separately maps a
 * rotation in degrees to a count of quarter turns.
 */
package app.ui2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import app.common4.ContentScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import app.coroutine4.ResultHolder;
import app.lambda.MultiLambda;
import androidx.compose.ui.Modifier;
import app.menu.ApiInterceptorBundle;
import app.productdetail.ui.ComposeLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import dynamicform.ui.MultiRenderInvoker;
import kotlin.jvm.functions.Function1;

abstract public class ComposableUtils {

    public static final void RotatedContent(final Modifier modifier, final ContentScope scope, final ComposableLambda content, Composer composer, final int changed) {
        int i;
        Composer compositionPackage = (Composer) composer;
        compositionPackage.startRestartGroup(-714464401);
        // each argument owns a group of bits in "changed"; fill in the ones the caller left open
        if ((changed & 6) == 0) {
            i = (compositionPackage.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= compositionPackage.changed(scope) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The third bit group is filled from ApiInterceptorBundle.EMPTY_CONTENT rather than
            // from a parameter, with 256 for changed and 128 for unchanged. That group is shifted
            // down later and handed to rememberPointerHandler.
            i |= compositionPackage.changedInstance(ApiInterceptorBundle.EMPTY_CONTENT) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= compositionPackage.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the four "unchanged" bits 2, 16, 128 and 1024, and the first
        // argument is false only when i & 1171 is exactly 1170. Example: changed = 0 with every
        // input unchanged gives i = 2|16|128|1024 = 1170, so the composer may skip the body.
        if (compositionPackage.shouldExecute((i & 1171) != 1170, i & 1)) {
            // On first composition the slot holds Composer.Empty, so a new state is created and
            // stored; later passes read the same instance back. Slot reads are positional, so this
            // read must stay ahead of rememberPointerHandler's own slots.
            Object remembered = compositionPackage.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                MutableState state = new SnapshotMutableStateImpl(null, EmptyComposerSlot.INSTANCE);
                compositionPackage.updateRememberedValue(state);
                remembered = state;
            }
            final State gestureInput = (State) remembered;
            // (i >> 6) & 14 moves the EMPTY_CONTENT bits 7-8 down to bits 1-2, where
            // rememberPointerHandler reads its first argument; for example i = 256 gives 4,
            // meaning changed.
            final ResultHolder pointerHandler = rememberPointerHandler(ApiInterceptorBundle.EMPTY_CONTENT, compositionPackage, (i >> 6) & 14);
            // The ComposeLambda receives modifier, the remembered state, content and the holder,
            // and everything it composes sees the value provided through scope.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(scope.provides(pointerHandler), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(compositionPackage, 274270255, true, new ComposeLambda(modifier, gestureInput, content, pointerHandler, 22)), compositionPackage, 56);
        } else {
            compositionPackage.skipToGroupEnd();
        }
        // endRestartGroup is null when no restart scope is needed; otherwise the
        // MultiRenderInvoker registered here gets the same arguments and the caller's original
        // changed value.
        ScopeUpdateScope endRestartGroup = compositionPackage.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            final ComposableLambda composableLambda = content;
            endRestartGroup.updateScope(new MultiRenderInvoker(modifier2, scope, composableLambda, changed, 3));
        }
    }

    /**
     * Returns a ResultHolder for interceptor that persists across recompositions and is replaced
     * only when interceptor is reported or detected as changed.
     */
    public static final ResultHolder rememberPointerHandler(ComposableLambda interceptor, Composer composer, int changed) {
        boolean invalid = true;
        // Bits 1-3 of changed describe interceptor. Traced: 4 gives (4^6)=2 <= 4, but (4&6) == 4,
        // so invalid stays true; 2 gives 4 <= 4 and 2 != 4, so invalid becomes false; 0 gives 6 >
        // 4, so the composer's changed check decides.
        if ((((changed & 14) ^ 6) <= 4 || !((Composer) composer).changed(interceptor)) && (changed & 6) != 4) {
            invalid = false;
        }
        Composer compositionPackage = (Composer) composer;
        Object remembered = compositionPackage.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A holder is also created on first composition, when the slot is still empty.
        if (invalid || remembered == empty) {
            remembered = new ResultHolder(interceptor);
            compositionPackage.updateRememberedValue(remembered);
        }
        ResultHolder resultHolder = (ResultHolder) remembered;
        // changed() compares against the value stored at this slot, so a new holder also gets a
        // new MultiLambda; an unchanged holder reuses the stored one.
        boolean holderChanged = compositionPackage.changed(resultHolder);
        Object effect = compositionPackage.rememberedValue();
        if (holderChanged || effect == empty) {
            effect = new MultiLambda(7, resultHolder);
            compositionPackage.updateRememberedValue(effect);
        }
        // DisposableEffect keyed on the holder disposes the old effect and runs the new one
        // whenever the holder instance changes, and disposes it when this call leaves composition.
        androidx.compose.runtime.EffectsKt.DisposableEffect(resultHolder, (Function1) effect, compositionPackage, 0);
        return resultHolder;
    }

    /**
     * Accepts only 0, 90, 180 and 270 and returns 0 to 3; any other value, such as -90 or 360,
     * throws IllegalArgumentException.
     */
    public static int toQuarterTurns(int rotation) {
        if (rotation != 0) {
            if (rotation != 90) {
                if (rotation != 180) {
                    if (rotation == 270) {
                        return 3;
                    }
                    throw new IllegalArgumentException("Invalid rotation: " + rotation);
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }
}
