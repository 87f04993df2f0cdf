/*
 * Draws a drag-and-drop shadow by running a drawing callback on the platform canvas, and reports
 * the shadow's pixel size and touch point. The stored size packs width and height as float bits in
 * one long, and both overridden methods read it.
 */
package app.ui.drag;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import app.draw.DrawParams;
import app.draw.DrawScopeImpl;
import kotlin.jvm.functions.Function1;
import app.graphics.CanvasWrapper;
import app.graphics.DrawCanvas;
import app.graphics.EmptyCanvas;

import density.DensityScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

import ui.indication.ErrorFactory;

public final class ComposeDragShadow extends View.DragShadowBuilder {
    public final DensityScope density;
    public final Function1 content;
    public final long size;

    public ComposeDragShadow(DensityScope densityScope, long size, Function1 function1) {
        this.density = densityScope;
        this.size = size;
        this.content = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScopeImpl drawScopeImpl = new DrawScopeImpl();
        LayoutDirection observer = LayoutDirection.Ltr;
        Canvas emptyCanvas = EmptyCanvas.instance;
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        canvasWrapper.canvas = canvas;
        DrawParams drawParams = drawScopeImpl.params;
        Density previousDensity = drawParams.density;
        LayoutDirection previousDirection = drawParams.layoutDirection;
        DrawCanvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        // Density, left-to-right direction, the wrapped canvas and the shadow size are set before
        // content runs so that it draws with them. The previous values are put back afterwards.
        drawParams.density = this.density;
        drawParams.layoutDirection = observer;
        drawParams.canvas = canvasWrapper;
        drawParams.size = this.size;
        canvasWrapper.begin();
        this.content.invoke(drawScopeImpl);
        canvasWrapper.end();
        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long shadowSize = this.size;
        DensityScope densityScope = this.density;
        // Width comes from the upper 32 bits and height from the lower 32. Each is divided by
        // density before toPx, so width 300.0 at density 2.0 passes 150.0.
        point.set(ErrorFactory.toPx(Float.intBitsToFloat((int) (shadowSize >> 32)) / densityScope.getDensity(), densityScope), ErrorFactory.toPx(Float.intBitsToFloat((int) (shadowSize & 4294967295L)) / densityScope.getDensity(), densityScope));
        // The touch point is the shadow's centre, found by integer halving, so a width of 301
        // gives 150.
        point2.set(point.x / 2, point.y / 2);
    }
}
