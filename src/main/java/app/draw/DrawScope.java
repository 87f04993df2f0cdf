/*
 * Declares the drawing calls a renderer must provide, together with its size, center, layout
 * direction and draw context. It extends Density, so every implementation also supplies the unit
 * conversions that go with it. Colors, positions and sizes travel as single long values rather
 * than objects. Several calls also take an alpha, a DrawEffect and an int blend mode, so one style
 * of effect can be applied across shapes, paths and images.
 */
package app.draw;

import app.graphics.BitmapPainter;
import app.draw.paint.BrushValue;
import app.graphics.DrawPaint;
import app.graphics.DrawPathSource;
import app.graphics.PathBuilder;
import app.graphics.DrawFilter;
import app.messaging.internal.AddressPair;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface DrawScope extends Density {
   void drawLine(long color, long start, long end, float strokeWidth, int cap, DrawFilter stroke, int blendMode);

   void drawPoints(long color, float radius, long center, float alpha, DrawEffect effect, int blendMode);

   void drawRoundRect(PathBuilder path, DrawPathSource source, float alpha, DrawEffect effect, int blendMode);

   void drawCircle(long color, long topLeft, long size, float alpha, DrawEffect effect, int blendMode);

   void drawBrush(PathBuilder path, long color, float alpha, DrawEffect effect);

   void drawImage(BrushValue brush, long topLeft, long size, DrawEffect effect);

   void drawPath(BitmapPainter image, long srcOffset, long srcSize, long dstSize, float alpha, DrawPaint paint, int quality);

   void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, CartFlowState state);

   void drawOval(DrawPathSource source, long topLeft, long size, float alpha, DrawEffect effect, int blendMode);

   void clipPath(BitmapPainter image, long topLeft, DrawPaint paint);

   AddressPair getDrawContext();

   /**
    * Size of the drawing area, packed into one long like the size arguments above.
    */
   long getSize();

   /**
    * Center of the drawing area, in the same long form as the offsets passed to the draw calls.
    */
   long getCenter();

   void drawImageRect(DrawPathSource source, long start, long end, long size, float alpha, DrawEffect effect);

   void drawRect(long color, long topLeft, long size, long cornerRadius, DrawEffect effect);

   LayoutDirection getLayoutDirection();
}
