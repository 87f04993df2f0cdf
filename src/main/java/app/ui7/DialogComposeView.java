/*
 * Compose host view for a dialog Window that renders the composable held in contentState and lays
 * out its single child centred within its padding. Measuring offers the child the space left after
 * padding and, for a wrap-content window whose content overflows the offered height, enlarges the
 * window. Insets are reduced by the gaps between this view and its child unless hasWindowInsets is
 * set.
 */
package app.ui7;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.WeakHashMap;

import app.callbacks.DialogCallback;
import kotlin.jvm.functions.Function2;
import app.lambdas.RestartLambda;
import app.viewcompat.OnApplyWindowInsetsListener;
import app.viewcompat.ViewCompatTags;
import app.viewcompat.ViewInsetsListeners;
import app.viewcompat.WindowInsetsState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

public final class DialogComposeView extends AbstractComposeView implements WindowProvider, OnApplyWindowInsetsListener {
    public final Window window;
    public final MutableState contentState;
    public boolean isLayoutPending;
    public boolean shouldCreateComposition;
    public boolean hasWindowInsets, isFixedSize;

    public DialogComposeView(Context context, Window window) {
        super(context, null);
        this.window = window;
        // Starts with SpringSpecs.defaultSpec; structural equality means assigning an equal value
        // does not recompose Content, which reads this state.
        contentState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SpringSpecs.defaultSpec, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

        WeakHashMap weakHashMap = ViewCompatTags.tagMap;
        // This view listens to its own insets, so onApplyWindowInsets receives them.
        ViewInsetsListeners.setOnApplyWindowInsetsListener(this, this);
        ViewCompatTags.setViewCallback(this, new DialogCallback(this, 1));
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsetsCompat) {
        if (!hasWindowInsets) {
            View contentView = getChildAt(0);
            int left = Math.max(0, contentView.getLeft());
            int top = Math.max(0, contentView.getTop());
            int right = Math.max(0, getWidth() - contentView.getRight());
            int bottom = Math.max(0, getHeight() - contentView.getBottom());
            // Each gap is clamped to zero; e.g. a child at left 10 whose right edge is 280 in a
            // 300-wide view gives left 10 and right 20. When every gap is zero the insets are
            // returned untouched.
            if (left != 0 || top != 0 || right != 0 || bottom != 0)
                return windowInsetsCompat.impl.inset(left, top, right, bottom);
        }
        return windowInsetsCompat;
    }

    @Override
    public final void Content(Composer composer, final int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1735448596);
        // Adds a changed bit for this view to the caller's flags; shouldExecute uses the low two
        // bits to run the body or skip the group.
        int i = (composer2.changed(this) ? 4 : 2) | changed;
        if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
            Function2 content = (Function2) contentState.getValue();
            content.invoke(composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        // A non-null scope gets a lambda so this group can recompose on its own.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RestartLambda(this, changed, 5));
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final Window getWindow() {
        return window;
    }

    @Override
    public final void internalOnLayout$ui_release(boolean changed, int l, int t, int r, int b) {
        // Centers the child inside the padding.
        View contentView = getChildAt(0);
        if (contentView == null) return;
        int w = getPaddingLeft() + getPaddingRight();
        int h = getPaddingTop() + getPaddingBottom();
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        // Example: width 500, padding 20 per side, child 300 wide gives left = 20 + (500 - 300 -
        // 40) / 2 = 100; odd gaps round down.
        int left = getPaddingLeft() + (((r - l) - width - w) / 2);
        int top = getPaddingTop() + (((b - t) - height - h) / 2);
        contentView.layout(left, top, left + width, top + height);
    }

    @Override
    public final void internalOnMeasure$ui_release(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the child inside the padding and sizes this view around it.
        View view = getChildAt(0);
        if (view == null) {
            super.internalOnMeasure$ui_release(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Height offered to the child; the own measured height still uses h.
        int availableHeight = h;
        // The child's height limit changes only for an AT_MOST height, isFixedSize false and a
        // wrap-content window.
        if (mode == MeasureSpec.AT_MOST && !isFixedSize && window.getAttributes().height == WindowManager.LayoutParams.WRAP_CONTENT) {
            if (!hasWindowInsets) availableHeight++; else {
                // With hasWindowInsets set, API levels below 32 use the window height minus system
                // bars; from 32 on h is kept.
                if (Build.VERSION.SDK_INT < 30)
                    availableHeight = LegacyWindowHeights.INSTANCE.getHeightWithoutSystemBars(window);
                else if (Build.VERSION.SDK_INT < 32)
                    availableHeight = WindowHeights.INSTANCE.getHeightWithoutSystemBars(window);
            }
        }

        int paddingX = getPaddingLeft() + getPaddingRight();
        int paddingY = getPaddingTop() + getPaddingBottom();
        // Limits subtract padding and clamp at zero, so padding wider than the spec never gives a
        // negative size.
        int maxChildWidth = w - paddingX;
        if (maxChildWidth < 0) maxChildWidth = 0;
        int maxChildHeight = availableHeight - paddingY;
        if (maxChildHeight < 0) maxChildHeight = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        view.measure(
            widthMode == MeasureSpec.UNSPECIFIED ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.AT_MOST),
            mode == MeasureSpec.UNSPECIFIED ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.AT_MOST)
        );
        // AT_MOST caps at the spec size, EXACTLY keeps it and UNSPECIFIED wraps; e.g. AT_MOST 400,
        // child 300, padding 40 gives 340.
        if (widthMode == MeasureSpec.AT_MOST) w = Math.min(w, view.getMeasuredWidth() + paddingX);
        else if (widthMode != MeasureSpec.EXACTLY) w = view.getMeasuredWidth() + paddingX;
        int height = h;
        if (mode == MeasureSpec.AT_MOST) height = Math.min(h, view.getMeasuredHeight() + paddingY);
        else if (mode != MeasureSpec.EXACTLY) height = view.getMeasuredHeight() + paddingY;
        setMeasuredDimension(w, height);

        // If content plus padding exceeds h in a wrap-content window, the window is flagged to
        // draw system bar backgrounds and, unless isFixedSize, its layout is set to -1 by -1,
        // which is MATCH_PARENT for both sides.
        if (!hasWindowInsets && view.getMeasuredHeight() + paddingY > h && window.getAttributes().height == WindowManager.LayoutParams.WRAP_CONTENT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (!isFixedSize) window.setLayout(-1, -1);
        }
    }
}
