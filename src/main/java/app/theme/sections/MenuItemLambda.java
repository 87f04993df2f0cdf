/*
 * Adapts the generic l.g callback to a selectable chip: it casts the untyped arguments, computes
 * Compose change bits for them and for an implicit Modifier, then calls renderSelectableChip or
 * skips the group.
 */
package app.theme.sections;

import ke1.l;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class MenuItemLambda implements l {
  @Override
  public final Object g(Object label, Boolean selected, Object colorsArg, Object contentArg,
      Object onClickArg, Composer $composer, Integer changed) {
    final String infoLabel = (String) label;
    final boolean isSelected = selected;
    final ManualsState colors = (ManualsState) colorsArg;
    final kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) contentArg;
    final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) onClickArg;
    final int $changed = changed;
    Modifier.Companion modifier = Modifier.Companion;
    int $dirty;
    // Each parameter owns a three-bit slot, with Modifier.Companion in slot 0. A zero slot from
    // the caller means unknown, so the composer is asked and sets the slot's higher bit for
    // changed or its lower bit for same.
    if (($changed & 0x6) == 0x0) {
      $dirty = ($composer.changed(modifier) ? 0x4 : 0x2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0x0) {
      $dirty |= $composer.changed(infoLabel) ? 0x20 : 0x10;
    }
    if (($changed & 0x180) == 0x0) {
      $dirty |= $composer.changed(isSelected) ? 0x100 : 0x80;
    }
    if (($changed & 0xC00) == 0x0) {
      $dirty |= $composer.changed(colors) ? 0x800 : 0x400;
    }
    if (($changed & 0x6000) == 0x0) {
      $dirty |= $composer.changedInstance(content) ? 0x4000 : 0x2000;
    }
    if (($changed & 0x30000) == 0x0) {
      $dirty |= $composer.changedInstance(onClick) ? 0x20000 : 0x10000;
    }
    // Skips only when every slot's "same" bit is set, together with 0x80000 from the caller, and
    // bit 0 is clear.
    if ($composer.shouldExecute(($dirty & 0x92493) != 0x92492, $dirty & 0x1)) {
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
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
