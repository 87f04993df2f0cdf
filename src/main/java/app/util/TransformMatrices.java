package app.util;

import android.opengl.Matrix;

/** Applies transforms to texture transformation matrices. */
public abstract class TransformMatrices {

  /**
   * Rotates the given transformation matrix by the given degrees.
   *
   * @param matrix The transformation matrix.
   * @param degrees The angle to rotate by, in degrees.
   */
  public static void applyRotation(float[] matrix, float degrees) {
    // Translate, rotate, translate back turns the matrix about the texture centre (0.5, 0.5)
    // rather than the origin.
    Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0);
    Matrix.rotateM(matrix, 0, degrees, 0, 0, 1);
    Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0);
  }

  /**
   * Vertically flips the given transformation matrix.
   *
   * @param matrix The transformation matrix.
   */
  public static void applyVerticalFlip(float[] matrix) {
    // The same pattern flips about y = 0.5, mapping y to 1 - y: 0.2 becomes 0.8.
    Matrix.translateM(matrix, 0, 0f, 0.5f, 0);
    Matrix.scaleM(matrix, 0, 1, -1, 1);
    Matrix.translateM(matrix, 0, -0f, -0.5f, 0);
  }
}
