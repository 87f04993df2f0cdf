/*
 * Orders Size objects by width times height, ascending, or descending when reverse is true.
 */
package app.ui.core;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {

    public final boolean reverse;

    public SizeAreaComparator(boolean reverse) {
        this.reverse = reverse;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Size size = (Size) obj;
        Size size2 = (Size) obj2;
        // Long products avoid int overflow; 1920x1080 against 1280x720 gives 1, or -1 when
        // reversed.
        int signum = Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
        return this.reverse ? signum * (-1) : signum;
    }
}
