/*
 * Paints a colour wheel across its bounds in place of the bitmap, since draw never calls the
 * superclass: first a circle filled by a sweep gradient, then a radial gradient circle drawn over
 * it. Both shaders are rebuilt on every draw from the current bounds. The alpha and colour filter
 * setters change only the sweep paint.
 */
package ui.colorpicker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

public final class ColorWheelDrawable extends BitmapDrawable {
   public final Paint centerPaint;
   public final Paint sweepPaint;

   public ColorWheelDrawable(Resources resources, Bitmap bitmap) {
      super(resources, bitmap);
      // Flag 1 is Paint.ANTI_ALIAS_FLAG, so both circles get smoothed edges.
      this.sweepPaint = new Paint(1);
      this.centerPaint = new Paint(1);
   }

   @Override
   public void draw(Canvas canvas) {
      int width = this.getBounds().width();
      int height = this.getBounds().height();
      float centerX = (float)width * 0.5F;
      float centerY = (float)height * 0.5F;
      // Half the shorter side keeps the circle inside the bounds; for 200 by 100 bounds the centre
      // is (100, 50) and the radius 50.
      float radius = (float)Math.min(width, height) * 0.5F;
      // Seven stops spaced about a sixth apart, with the same colour at the first and last stop so
      // the wheel shows no seam where the sweep starts and ends.
      SweepGradient sweepGradient = new SweepGradient(centerX, centerY, new int[]{-65536, -65281, -16776961, -16711681, -16711936, -256, -65536}, new float[]{0.0F, 0.166F, 0.333F, 0.499F, 0.666F, 0.833F, 0.999F});
      this.sweepPaint.setShader(sweepGradient);
      RadialGradient radialGradient = new RadialGradient(centerX, centerY, radius, -1, 16777215, Shader.TileMode.CLAMP);
      this.centerPaint.setShader(radialGradient);
      // Order matters: the radial circle is drawn second, so it lies over the sweep.
      canvas.drawCircle(centerX, centerY, radius, this.sweepPaint);
      canvas.drawCircle(centerX, centerY, radius, this.centerPaint);
   }

   @Override
   public int getOpacity() {
      // The corners outside the circle are transparent.
      return PixelFormat.TRANSLUCENT;
   }

   @Override
   public void setAlpha(int alpha) {
      // Only the sweep paint takes the alpha; the radial overlay keeps its own.
      this.sweepPaint.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
      this.sweepPaint.setColorFilter(filter);
   }
}
