/*
 * Bundles fixed loader settings: hardware, RGB565 and recycling are all enabled, parallelism is
 * capped at 4, and the EXIF orientation policy is RESPECT_PERFORMANCE.
 */
package app.image;

public final class LoaderDefaults {
  public final boolean allowHardware;
  public final boolean allowRgb565;
  public final boolean allowRecycle;
  public final int maxParallelism;

  public final coil.decode.ExifOrientationPolicy precision;

  public LoaderDefaults() {
    this.allowHardware = true;
    this.allowRgb565 = true;
    this.allowRecycle = true;
    this.maxParallelism = 4;
    this.precision = coil.decode.ExifOrientationPolicy.RESPECT_PERFORMANCE;
  }
}
