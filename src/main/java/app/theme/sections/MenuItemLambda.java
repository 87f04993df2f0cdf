package app.theme.sections;

import ke1.l;

import n3.o_2;

import ud1.z_2;

import app.common4.p_2;

public final class MenuItemLambda implements l {
  @Override
  public final Object g(Object label, Boolean selected, Object colorsArg, Object contentArg,
      Object onClickArg, p_2 $composer, Integer changed) {
    final String infoLabel = (String) label;
    final boolean isSelected = selected;
    final ManualsState colors = (ManualsState) colorsArg;
    final ke1.g_2 content = (ke1.g_2) contentArg;
    final ke1.a_2 onClick = (ke1.a_2) onClickArg;
    final int $changed = changed;
    o_2 modifier = o_2.a;
    int $dirty;
    // Each argument owns a bit pair. If $changed leaves it zero, the composer comparison sets the
    // upper bit when changed and the lower bit when the same.
    if (($changed & 0x6) == 0x0) {
      $dirty = ($composer.f(modifier) ? 0x4 : 0x2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0x0) {
      $dirty |= $composer.f(infoLabel) ? 0x20 : 0x10;
    }
    if (($changed & 0x180) == 0x0) {
      $dirty |= $composer.g(isSelected) ? 0x100 : 0x80;
    }
    if (($changed & 0xC00) == 0x0) {
      $dirty |= $composer.f(colors) ? 0x800 : 0x400;
    }
    if (($changed & 0x6000) == 0x0) {
      $dirty |= $composer.h(content) ? 0x4000 : 0x2000;
    }
    if (($changed & 0x30000) == 0x0) {
      $dirty |= $composer.h(onClick) ? 0x20000 : 0x10000;
    }
    // The second argument is false only when all six slots carry their unchanged bit (pattern
    // 0x92492).
    if ($composer.S($dirty & 0x1, ($dirty & 0x92493) != 0x92492)) {
      // The shifts repack the slots into renderSelectableChip's order, moving modifier from first
      // to fourth; content and onClick keep theirs.
      CommodityManualsScreens.renderSelectableChip(
          infoLabel,
          isSelected,
          colors,
          modifier,
          content,
          onClick,
          $composer,
          ($dirty >> 3 & 0x3FE) | ($dirty << 9 & 0x1C00) | (0xE000 & $dirty) | ($dirty & 0x70000));
    } else {
      $composer.V();
    }
    return z_2.a;
  }
}
