/*
 * Matrix and size helpers that map one rectangle onto another through a normalised square, with
 * rotation and mirroring in between. They also read rotation, flip and aspect-ratio facts back,
 * with degrees reduced to 0-359 by normalizeDegrees.
 */
package app.ui.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class TransformUtils {
  public static final RectF UNIT_RECT = new RectF(-1, -1, 1, 1);
  
  public static Matrix computeTransform(RectF source, RectF target, int rotation, boolean flipX) {
    Matrix output = new Matrix();
    // Mapping onto the square from -1 to 1 first centres the source on the origin, so postRotate,
    // which turns about (0,0), spins it about its centre.
    output.setRectToRect(source, UNIT_RECT, Matrix.ScaleToFit.FILL);
    output.postRotate(rotation);
    if (flipX) {
      output.postScale(-1, 1);
    }
    Matrix unitRectToTarget = new Matrix();
    unitRectToTarget.setRectToRect(UNIT_RECT, target, Matrix.ScaleToFit.FILL);
    // FILL stretches each axis on its own, so the aspect ratio is not kept.
    output.postConcat(unitRectToTarget);
    return output;
  }
  
  public static int getRotationDegrees(Matrix matrix) {
    float[] values = new float[9];
    matrix.getValues(values);
    return normalizeDegrees(
        (int) Math.round(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]) * (180 / Math.PI)));
  }
  
  public static boolean isQuarterTurn(int degrees) {
    if (degrees == 0 || degrees == 180) {
      return false;
    } else if (degrees == 90 || degrees == 270) {
      return true;
    } else {
      // Unnormalised values such as -90 or 360 land here.
      throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
    }
  }
  
  public static boolean isWithinAspectRatio(Size source, boolean require, Size target) {
    float sourceRatioLower;
    float sourceRatioUpper;
    if (require) {
      sourceRatioUpper = (float) source.getWidth() / source.getHeight();
      sourceRatioLower = sourceRatioUpper;
    } else {
      // Widens each ratio by one pixel either way, so 1920x1080 gives about 1.7752 to 1.7804; a
      // height of 1 makes the upper bound Infinity.
      sourceRatioUpper = (source.getWidth() + 1f) / (source.getHeight() - 1);
      sourceRatioLower = (source.getWidth() - 1f) / (source.getHeight() + 1);
    }
    float targetRatioUpper = (target.getWidth() + 1f) / (target.getHeight() - 1);
    float targetRatioLower = (target.getWidth() - 1f) / (target.getHeight() + 1);
    
    // True when the two ratio intervals overlap.
    return sourceRatioUpper >= targetRatioLower
        && targetRatioUpper >= sourceRatioLower;
  }
  
  public static boolean hasFlip(Matrix matrix) {
    float[] unitVectors = {0f, 1f, 1f, 0f}; 
    matrix.mapVectors(unitVectors);
    // The identity leaves (0,1) and (1,0) as they are, giving cross -1, theta -90 and false;
    // postScale(-1,1) turns the second vector into (-1,0), giving cross 1, theta 90 and true.
    float cross = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
    float dot = unitVectors[0] * unitVectors[2] + unitVectors[1] * unitVectors[3];
    float theta = (float) Math.toDegrees(Math
        .atan2(cross / (Math.sqrt(unitVectors[0] * unitVectors[0] + unitVectors[1] * unitVectors[1])
            * Math.sqrt(unitVectors[2] * unitVectors[2] + unitVectors[3] * unitVectors[3])), dot
            / (Math.sqrt(unitVectors[0] * unitVectors[0] + unitVectors[1] * unitVectors[1])
                * Math.sqrt(unitVectors[2] * unitVectors[2] + unitVectors[3] * unitVectors[3]))));
    return theta > 0;
  }
  
  public static Size rotateSize(Size size, int degrees) {
    androidx.core.util.Preconditions.checkArgument(degrees % 90 == 0, "Invalid rotation degrees: " + degrees);
    
    if (isQuarterTurn(normalizeDegrees(degrees))) {
      return new Size(size.getHeight(), size.getWidth());
    } else {
      return size;
    }
  }
  
  public static Size toSize(Rect rect) {
    return new Size(rect.width(), rect.height());
  }
  
  public static RectF toRectF(Size size) {
    return new RectF(0, 0, size.getWidth(), size.getHeight());
  }
  
  public static int normalizeDegrees(int degrees) {
    // Java % keeps the sign, so -90 becomes -90 + 360 = 270, and 450 becomes 90.
    return (degrees % 360 + 360) % 360;
  }
}
