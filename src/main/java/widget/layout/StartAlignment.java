/*
 * Alignment that ignores every measurement and always returns 0, so items sit at the start offset.
 */
package widget.layout;

public final class StartAlignment implements Alignment {
	public static final StartAlignment INSTANCE = new StartAlignment();

	@Override
	public final int align(int size, int min, int childIndex, int max, int visualIndex, int clampMax) {
		return 0;
	}

	@Override
	public final String toString() {
		return "Start";
	}
}
