/*
 * Compose helper that remembers one AnimationState per call site and launches an AnimationEffect
 * that drives it with the given spec. It first checks the iteration count. It then keeps the state
 * object and a playing flag in composer slots, reads the system animator duration scale through
 * the current Context, and derives the playback speed from it. The effect is keyed on spec, the
 * playing flag, speed and iterations, so a change in any of them restarts it. The returned state
 * is the instance remembered in this group's slot.
 */
package app.pagecache;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Matrix;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.common3.AnimationEffect;
import app.pagecache.AnimationState;
import app.common3.StartMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.common4.ComposerUtils;
import app.dialog.DialogMatrices;
import app.errors.ErrorFactory;
import app.spec.ErrorKind;

public final class AnimationStateKt {

    public static final AnimationState rememberAnimationState(ErrorKind spec, int iterations, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        $composer2.startReplaceGroup(683659508);
        Boolean isPlaying = true;
        // When bit 64 of $changed is set, the passed iterations is ignored and 1 is used.
        int iterations2 = ($changed & 64) != 0 ? 1 : iterations;
        final StartMode startMode = StartMode.Immediately;
        // Zero or negative counts are rejected; for example, iterations 0 throws
        // IllegalArgumentException with 0 in the message.
        if (iterations2 <= 0) {
            String message = ErrorFactory.format(iterations2, "Iterations must be a positive number (", ").");
            throw new IllegalArgumentException(message.toString());
        }
        if (Float.isInfinite(1.0f) || Float.isNaN(1.0f)) {
            String message = new StringBuilder("Speed must be a finite number. It is ").append(1.0f).append(".").toString();
            throw new IllegalArgumentException(message.toString());
        }
        $composer2.startReplaceGroup(2024497114);
        $composer2.startReplaceGroup(-610207850);
        // A new AnimationState is created and stored only when the slot is still empty, so later
        // recompositions reuse the same object.
        Object it$iv = $composer2.rememberedValue();
        Object emptyComposerSlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (it$iv == emptyComposerSlot) {
            it$iv = new AnimationState();
            $composer2.updateRememberedValue(it$iv);
        }
        AnimationState animationState2 = (AnimationState) it$iv;
        $composer2.endReplaceGroup();
        $composer2.endReplaceGroup();
        $composer2.startReplaceGroup(-180606964);
        Object value$iv = $composer2.rememberedValue();
        if (value$iv == emptyComposerSlot) {
            // The playing flag is remembered once as snapshot state that starts at true and is
            // compared by structural equality.
            value$iv = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isPlaying, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(value$iv);
        }
        State isRunning = (State) value$iv;
        $composer2.endReplaceGroup();
        $composer2.startReplaceGroup(-180606834);
        final Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Matrix sharedMatrix = DialogMatrices.SHARED_MATRIX;
        ContentResolver resolver = context.getContentResolver();
        String str = "animator_duration_scale";
        // Reads the global animator duration scale and falls back to 1.0 when the setting is
        // absent.
        float durationScale = Settings.Global.getFloat(resolver, str, 1.0f);
        $composer2.endReplaceGroup();
        // Playback speed compensates for the system animator duration scale.
        float speed = 1.0f / durationScale;
        // Worked example: a scale of 0.5 gives speed 2.0, and a scale of 0 gives positive
        // infinity. LaunchedEffect cancels and relaunches its block whenever one of these keys
        // changes.
        Object[] keys = new Object[5];
        keys[0] = spec;
        keys[1] = isPlaying;
        keys[2] = null;
        keys[3] = Float.valueOf(speed);
        keys[4] = Integer.valueOf(iterations2);
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, new AnimationEffect(true, true, animationState2, spec, iterations2, false, speed, isRunning, null), $composer2, 0);
        $composer2.endReplaceGroup();
        return animationState2;
    }
}
