package app.util;

/** Holds a shared static instance. */
public abstract class ConfigHolder {
  /**
   * No initialiser, so it stays null until something assigns it.
   */
  public static androidx.compose.ui.graphics.vector.ImageVector registry;
}
