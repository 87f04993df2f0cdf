/*
 * Drives one animated item using Compose snapshot flags, a frame taken from a FrameClock, and two
 * animation specs for offset and alpha. animate() runs a one-time entrance path when it first sees
 * a target and a frame while not visible. Otherwise it replays the active path, and every
 * coroutine goes into the shared scope. reset() clears each flag that is set, launches a matching
 * effect for it, then returns the frame to the clock and drops all targets.
 */
package animation;

import app.cart.collect.ViewInitializerFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.content.FlagValueCoroutine;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.IntOffset;
import graphics.FrameClock;
import layer.Frame;
import motion.AnimationContext;
import motion.AnimationSpec;
import androidx.compose.animation.core.VectorConvertersKt;

public final class AnimationController {
    public final CoroutineScope scope;
    public final FrameClock listener;
    public final ViewInitializerFactory config;
    /**
     * These Boolean states start false and use structural equality, so writing the value already
     * held is not a change; the setters below write the first three.
     */
    public final MutableState startRequested;
    public final MutableState visibleFlag;
    public final MutableState activeFlag;
    public final MutableState disposed;
    public final AnimationSpec positionState;
    public final AnimationSpec alphaState;
    public final MutableState offsetState;
    /**
     * This is null when no FrameClock was given, or after reset() has released it.
     */
    public Frame controller;
    public AnimationContext currentTarget;
    public AnimationContext nextTarget;
    public AnimationContext pendingTarget;
    /**
     * startTime is restored to PACKED_MAX_SIZE by reset(), but lastTimeNanos and elapsedTime are
     * left alone.
     */
    public long startTime;
    public long elapsedTime;
    public long lastTimeNanos;
    public boolean stopped;

    public AnimationController(CoroutineScope coroutineScope, FrameClock frameClock, ViewInitializerFactory config) {
        this.scope = coroutineScope;
        this.listener = frameClock;
        this.config = config;
        Boolean initial = Boolean.FALSE;
        this.startRequested = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.visibleFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.activeFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.disposed = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Reading a static field declared further down works because static initializers run at
        // class load, before any instance exists.
        this.startTime = PACKED_MAX_SIZE;
        this.elapsedTime = 0L;
        this.controller = frameClock != null ? frameClock.createFrame() : null;
        // Offset starts at zero and alpha at full opacity 1.0; each spec carries the converter
        // that maps its value to an animation vector.
        this.positionState = new AnimationSpec(app.cart.collect.ValueCalls.intOffset(0L), VectorConvertersKt.getVectorConverter(IntOffset.Companion), null, 12);
        this.alphaState = new AnimationSpec(1.0f, VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE), null, 12);
        this.offsetState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.cart.collect.ValueCalls.intOffset(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.lastTimeNanos = PACKED_MAX_SIZE;
    }

    // Integer.MAX_VALUE packed into both 32-bit halves
    public static final long PACKED_MAX_SIZE = (long) Integer.MAX_VALUE & 0xFFFFFFFFL | (long) Integer.MAX_VALUE << 32;
    public static final int DEFAULT_STATE = 0;

    public final void animate() {
        Frame frame = this.controller;
        AnimationContext target = this.currentTarget;

        boolean visible = ((Boolean) this.visibleFlag.getValue()).booleanValue();
        // With visible false, a target and frame set, and not active, this sets visible true and
        // alpha 0, then launches a coroutine with shouldExit true. The flag is set first, so an
        // immediate second call skips this branch.
        if (!visible && target != null && frame != null) {
            setVisibleFlag(true);
            boolean shouldExit = !isActive();
            if (shouldExit) {
                frame.setAlpha(0f);
            }
            FlagValueCoroutine coroutine = new FlagValueCoroutine(shouldExit, this, target, frame, null);
            CoroutineBuilders.launch(this.scope, null, coroutine, 3);
        } else if (isActive()) {
            if (frame != null) {
                frame.setAlpha(1f);
            }
            BackPressedEffect effect = new BackPressedEffect(this, null, 0);
            CoroutineBuilders.launch(this.scope, null, effect, 3);
        }
    }

    public final boolean isActive() {
        return ((Boolean) this.activeFlag.getValue()).booleanValue();
    }

    /**
     * Each flag is cleared, and its effect launched, only when it is set, so a second reset()
     * launches nothing.
     */
    public final void reset() {
        if (((Boolean) this.startRequested.getValue()).booleanValue()) {
            setStartRequested(false);
            BackPressedEffect effect = new BackPressedEffect(this, null, 2);
            CoroutineBuilders.launch(this.scope, null, effect, 3);
        }

        if (((Boolean) this.visibleFlag.getValue()).booleanValue()) {
            setVisibleFlag(false);
            BackPressedEffect effect = new BackPressedEffect(this, null, 3);
            CoroutineBuilders.launch(this.scope, null, effect, 3);
        }

        if (isActive()) {
            setActive(false);
            BackPressedEffect effect = new BackPressedEffect(this, null, 4);
            CoroutineBuilders.launch(this.scope, null, effect, 3);
        }

        this.stopped = false;
        setPosition(0L);
        this.startTime = PACKED_MAX_SIZE;

        Frame frame = this.controller;
        if (frame != null && this.listener != null) {
            this.listener.releaseFrame(frame);
        }

        // Nulling after the release stops a repeated reset() from releasing the frame twice, and
        // keeps animate() out of its first branch.
        this.controller = null;
        this.currentTarget = null;
        this.pendingTarget = null;
        this.nextTarget = null;
    }

    public final void setVisibleFlag(boolean value) {
        this.visibleFlag.setValue(Boolean.valueOf(value));
    }

    public final void setActive(boolean value) {
        this.activeFlag.setValue(Boolean.valueOf(value));
    }

    public final void setStartRequested(boolean value) {
        this.startRequested.setValue(Boolean.valueOf(value));
    }

    public final void setPosition(long value) {
        this.offsetState.setValue(app.cart.collect.ValueCalls.intOffset(value));
    }
}
