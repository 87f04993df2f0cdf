package app.util;

/** Composable that provides its locals and then renders {@code content}. */
public abstract class SurfaceOverlayRenderer {
  public static final void renderOverlay(
      n3.r_2 modifier,
      u3.t0_2 title,
      long titleColor,
      long textColor,
      float padding,
      h3.g_2 content,
      z2.l $composer,
      int $changed,
      int $default) {
    z2.p_2 $composer2 = (z2.p_2) $composer;
    $composer2.e0(174096871);
    // Each parameter owns a group of bits in $dirty recording whether it changed.
    int $dirty = $changed;
    // A slot the caller left zero is filled by comparison: its 4 bit means changed, its 2 bit
    // unchanged.
    if (($changed & 6) == 0) {
      $dirty |= $composer2.f(modifier) ? 4 : 2;
    }
    u3.t0_2 title2 = title;
    if (($default & 2) != 0) {
      $dirty |= 0x30;
    } else if (($changed & 0x30) == 0) {
      $dirty |= $composer2.f(title) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= $composer2.e(titleColor) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      $dirty |= $composer2.e(textColor) ? 2048 : 1024;
    }
    if (($default & 0x10) != 0) {
      $dirty |= 0x6000;
    } else if (($changed & 0x6000) == 0) {
      $dirty |= $composer2.f(null) ? 16384 : 8192;
    }
    if (($default & 0x20) != 0) {
      $dirty |= 0x30000;
    } else if (($changed & 0x30000) == 0) {
      $dirty |= $composer2.c(padding) ? 131072 : 65536;
    }
    if (($changed & 0x180000) == 0) {
      $dirty |= $composer2.h(content) ? 1048576 : 524288;
    }
    // 0x92493 keeps bit 0 and the unchanged bit of all seven slots; 599186 is 0x92492, so the
    // argument is false only when bit 0 is clear and every slot reads unchanged.
    if ($composer2.S($dirty & 1, ($dirty & 0x92493) != 599186)) {
      $composer2.X();
      if (($changed & 1) == 0 || $composer2.A()) {
        // Defaults replace title and padding only when their $default bits are set.
        if (($default & 2) != 0) {
          title2 = u3.c0_2.b;
        }
        if (($default & 0x20) != 0) {
          padding = 0;
        }
      } else {
        $composer2.V();
      }
      $composer2.r();
      z2.a0_2 paddingLocal = m2.h_2.b;
      // Padding accumulates with the value provided from above: an inherited 8 plus padding 4
      // gives the content 12.
      final float totalPadding = ((l5.f_2) $composer2.j(paddingLocal)).a + padding;
      z2.q_2.b(new z2.q1_2[]{ui.indication.ErrorFactory.provides(textColor, m2.e_2.a), paddingLocal.a(new l5.f_2(totalPadding))}, h3.h_2.e(-2004281689, new m2.r_2(modifier, title2, titleColor, totalPadding, padding, content), $composer2), $composer2, 56);
    } else {
      $composer2.V();
    }
    z2.r1_2 endRestartGroup = $composer2.s();
    if (endRestartGroup != null) {
      endRestartGroup.d =
          new m2.p_2(modifier, title2, titleColor, textColor, padding, content, $changed, $default);
    }
  }
}
