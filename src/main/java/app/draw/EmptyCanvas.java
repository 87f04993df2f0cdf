package app.draw;

import app.draw.paint.BitmapPainter;
import app.draw.paint.Canvas;
import app.draw.paint.PathBuilder;
import app.draw.paint.Paint;
import app.geometry.RectValues;
import app.util.hash.HashCombiner;

/**
 * A canvas that supports no drawing: every operation except transform throws
 * UnsupportedOperationException.
 */
public final class EmptyCanvas implements Canvas {
   /**
    * The class has no state, so this one object serves every caller.
    */
   public static final EmptyCanvas INSTANCE = new EmptyCanvas();

   /**
    * save and restore both throw, so callers cannot bracket work with a save/restore pair here.
    */
   @Override
   public void save() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void restore() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void transform(RectValues rect) {
      // This canvas is passed as the receiver. Any other method the helper calls on it will throw.
      HashCombiner.transform(this, rect);
   }

   @Override
   public void translate(float dx, float dy) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void rotate(float degrees) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void skew(float sx, float sy) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawOval(float left, float top, float right, float bottom, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void clipPath(PathBuilder path, int clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawLine(long start, long end, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawImage(BitmapPainter image, long topLeftOffset, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawImageRect(BitmapPainter image, long srcOffset, long srcSize, long dstSize, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void clipRect(float left, float top, float right, float bottom, int clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawRect(RectValues rect, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawPath(PathBuilder path, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void reset() {
      throw new UnsupportedOperationException();
   }

   /**
    * Throws before the array is read, so a null or short matrix fails in the same way.
    */
   @Override
   public void setMatrix(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void concat(float a, float b, float c, float d, float e, float f, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
      throw new UnsupportedOperationException();
   }

   /**
    * No layer is ever created, so restore and restoreAll never have anything to unwind.
    */
   @Override
   public void saveLayer(float left, float top, float right, float bottom, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void restoreAll() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void drawCircle(float radius, long center, Paint paint) {
      throw new UnsupportedOperationException();
   }
}
