/*
 * Immutable set of five packed color longs for context-menu background, text and icons, with value
 * semantics. Two instances are equal exactly when all five longs match, and hashCode and toString
 * read the same five fields.
 */
package app.theme.sections;

import app.cart.collect.ValueCalls;

/**
 * Color scheme for context menus.
 */
public final class ManualsState {

	public final long backgroundColor;

	public final long textColor;

	public final long iconColor;

	public final long disabledTextColor;

	public final long disabledIconColor;

	public ManualsState(long backgroundColor, long textColor, long iconColor, long disabledTextColor,
			long disabledIconColor) {
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.iconColor = iconColor;
		this.disabledTextColor = disabledTextColor;
		this.disabledIconColor = disabledIconColor;
	}

	/**
	 * Colors are compared field by field by their packed values (Color equality), and hashCode
	 * must stay consistent with this.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null || !(other instanceof ManualsState))
			return false;

		ManualsState that = (ManualsState) other;
		if (this.backgroundColor != that.backgroundColor)
			return false;
		if (this.textColor != that.textColor)
			return false;
		if (this.iconColor != that.iconColor)
			return false;
		if (this.disabledTextColor != that.disabledTextColor)
			return false;
		if (this.disabledIconColor != that.disabledIconColor)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Folds the five hashes with factor 31: if every Long.hashCode were 1, the steps give 31,
		// 992, 30783 and 954304, and the result is 954305.
		int result = Long.hashCode(backgroundColor) * 31;
		result = (result + Long.hashCode(textColor)) * 31;
		result = (result + Long.hashCode(iconColor)) * 31;
		result = (result + Long.hashCode(disabledTextColor)) * 31;
		// The last field is added without a further multiply.
		return Long.hashCode(disabledIconColor) + result;
	}

	@Override
	public String toString() {
		// Output starts with the label ContextMenuColors, and each color is formatted through
		// ValueCalls.color rather than printed as a raw long.
		StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
		builder.append(ValueCalls.color(backgroundColor)).append(", textColor=");
		builder.append(ValueCalls.color(textColor)).append(", iconColor=");
		builder.append(ValueCalls.color(iconColor)).append(", disabledTextColor=");
		builder.append(ValueCalls.color(disabledTextColor)).append(", disabledIconColor=");
		return builder.append(ValueCalls.color(disabledIconColor)).append(')').toString();
	}
}
