package app.theme.sections;

import app.graphics.w_2;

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
	 * Colors are compared field by field with w_2.c rather than ==, and hashCode must stay
	 * consistent with this.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null || !(other instanceof ManualsState))
			return false;

		ManualsState that = (ManualsState) other;
		if (!w_2.c(this.backgroundColor, that.backgroundColor))
			return false;
		if (!w_2.c(this.textColor, that.textColor))
			return false;
		if (!w_2.c(this.iconColor, that.iconColor))
			return false;
		if (!w_2.c(this.disabledTextColor, that.disabledTextColor))
			return false;
		if (!w_2.c(this.disabledIconColor, that.disabledIconColor))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int unused = w_2.i;
		// Hashes the five colors in field order with multiplier 31; reordering fields changes
		// every hash.
		int result = jf1.c_2.O(jf1.c_2.O(jf1.c_2.O(Long.hashCode(backgroundColor) * 31, 31, textColor), 31, iconColor),
				31, disabledTextColor);
		return Long.hashCode(disabledIconColor) + result;
	}

	@Override
	public String toString() {
		// The output is labelled ContextMenuColors, so logs show that name rather than
		// ManualsState.
		StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
		jf1.c_2.U(backgroundColor, ", textColor=", builder);
		jf1.c_2.U(textColor, ", iconColor=", builder);
		jf1.c_2.U(iconColor, ", disabledTextColor=", builder);
		jf1.c_2.U(disabledTextColor, ", disabledIconColor=", builder);
		return builder.append(w_2.i(disabledIconColor)).append(')').toString();
	}
}
