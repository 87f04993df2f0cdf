/*
 * Holds fixed context-menu values: float dimensions, a vertical alignment, an item count, packed
 * sp text units and a font weight.
 */
package app.theme.sections;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;

/**
 * Default values used by the context menu component.
 */
public abstract class ContextMenuDefaults {

	public static final float minWidth = 112;

	public static final float maxWidth = 280;

	public static final float itemHeight = 48;

	public static final float dividerHeight = 3;

	public static final float itemSpacing = 4;

	/**
	 * Holds Compose's centre-vertical alignment, not a shape.
	 */
	public static final Alignment.Vertical shape = androidx.compose.ui.Alignment.Companion.getCenterVertically();

	public static final int maxVisibleItems = 5;

	public static final float horizontalPadding = 12;

	public static final float verticalPadding = 8;

	public static final float iconSize = 24;

	public static final float borderWidth = 1;

	/**
	 * Takes the same value as verticalPadding, 8.
	 */
	public static final float cornerRadius = verticalPadding;

	/**
	 * TextUnitKt.getSp packs 14 sp into a long, hence the type; shortcutPadding and disabledAlpha
	 * are packed the same way.
	 */
	public static final long textPadding = androidx.compose.ui.unit.TextUnitKt.getSp(14);

	public static final FontWeight textStyle = FontWeight.Companion.getMedium();

	public static final long shortcutPadding = androidx.compose.ui.unit.TextUnitKt.getSp(20);

	public static final long disabledAlpha = androidx.compose.ui.unit.TextUnitKt.getSp(0.1f);
}
