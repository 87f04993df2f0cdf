/*
 * Composable that adds padding to the l5.f_2 provided by m2.h_2.b, provides that sum and
 * textColor, and composes an m2.r_2 built from the arguments. $dirty records which arguments
 * changed, the body is skipped when none did, and m2.p_2 is registered to run it again.
 */
package app.util;

/** Composable that provides its locals and then renders {@code content}. */
public abstract class SurfaceOverlayRenderer {
  public static final void renderOverlay(
      androidx.compose.ui.Modifier modifier,
      androidx.compose.ui.graphics.Shape title,
      long titleColor,
      long textColor,
      float padding,
      androidx.compose.runtime.internal.ComposableLambda content,
      androidx.compose.runtime.Composer $composer,
      int $changed,
      int $default) {
    androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $composer;
    $composer2.startRestartGroup(174096871);
    // Each parameter owns a group of bits in $dirty recording whether it changed.
    int $dirty = $changed;
    // Modifier slot: 4 means changed and 2 means unchanged. Each later slot is three bits higher,
    // up to content at 0x180000. A slot the caller already set is not compared.
    if (($changed & 6) == 0) {
      $dirty |= $composer2.changed(modifier) ? 4 : 2;
    }
    androidx.compose.ui.graphics.Shape title2 = title;
    // A defaulted parameter gets both bits of its slot, so it reads as unchanged.
    if (($default & 2) != 0) {
      $dirty |= 0x30;
    } else if (($changed & 0x30) == 0) {
      $dirty |= $composer2.changed(title) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= $composer2.changed(titleColor) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      $dirty |= $composer2.changed(textColor) ? 2048 : 1024;
    }
    if (($default & 0x10) != 0) {
      $dirty |= 0x6000;
    } else if (($changed & 0x6000) == 0) {
      // This slot stores the result of comparing null, not of comparing any argument.
      $dirty |= $composer2.changed(null) ? 16384 : 8192;
    }
    if (($default & 0x20) != 0) {
      $dirty |= 0x30000;
    } else if (($changed & 0x30000) == 0) {
      $dirty |= $composer2.changed(padding) ? 131072 : 65536;
    }
    if (($changed & 0x180000) == 0) {
      $dirty |= $composer2.changedInstance(content) ? 1048576 : 524288;
    }
    // If every slot's low bit is set and bit 0 is clear, the masked value equals 599186 and
    // shouldExecute may skip the body; a changed argument writes 4 rather than 2 and breaks the
    // match.
    if ($composer2.shouldExecute(($dirty & 0x92493) != 599186, $dirty & 1)) {
      $composer2.startDefaults();
      // Unless bit 0 is set and the defaults are still valid, title becomes the rectangle shape
      // and padding becomes 0.
      if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
        if (($default & 2) != 0) {
          title2 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
        }
        if (($default & 0x20) != 0) {
          padding = 0;
        }
      } else {
        $composer2.skipToGroupEnd();
      }
      $composer2.endDefaults();
      androidx.compose.runtime.ProvidableCompositionLocal paddingLocal = m2.h_2.b;
      // With 8 already provided and padding 4, content sees 12.
      final float totalPadding = ((l5.f_2) $composer2.consume(paddingLocal)).a + padding;
      androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{ui.indication.ErrorFactory.provides(textColor, m2.e_2.a), paddingLocal.provides(new l5.f_2(totalPadding))}, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, -2004281689, true, new m2.r_2(modifier, title2, titleColor, totalPadding, padding, content)), $composer2, 56);
    } else {
      $composer2.skipToGroupEnd();
    }
    // The result is null when nothing needs a restart; otherwise m2.p_2 keeps the arguments and
    // the original flags.
    androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(
          new m2.p_2(modifier, title2, titleColor, textColor, padding, content, $changed, $default));
    }
  }
}
