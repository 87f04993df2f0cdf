/*
 * Implements a comparator whose ordering rule is fixed by `kind` at construction. Each kind
 * expects a specific argument type and throws `ClassCastException` otherwise.
 */
package app.compare;

import android.util.Size;

import com.microsoft.clarity.d.c_2;

import java.util.Comparator;

import android.util.Pair;

import sorting.SortEntry;

public final class MultiComparator implements Comparator {

    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return c_2.a((com.microsoft.clarity.d.a_2)a, (com.microsoft.clarity.d.a_2)b);
            case 1:
                return c_2.a((Long)a, (Long)b);
            case 2:
                return ((SortEntry)a).key.compareTo(((SortEntry)b).key);
            case 3:
                // Orders sizes by area, computed in long to avoid int overflow; for example,
                // 1920x1080 against 1280x720 gives 2073600 - 921600 > 0, so signum returns 1.
                return Long.signum(((Size)a).getWidth() * (long)((Size)a).getHeight() -
                        ((Size)b).getWidth() * (long)((Size)b).getHeight());
            case 4:
                // Orders pairs by `second - first`; for example, (3,10) has 7 and (5,8) has 3,
                // giving 4, so (3,10) sorts after.
                return (((Number)((Pair)a).second).intValue() - ((Number)((Pair)a).first).intValue()) -
                        (((Number)((Pair)b).second).intValue() - ((Number)((Pair)b).first).intValue());
            default:
                // Compares the integer before the first colon, so "2:30" against "10:00" gives 2 -
                // 10 = -8, ordering numerically rather than lexically. A non-numeric prefix throws
                // `NumberFormatException`.
                int day1 = Integer.parseInt(((String)a).split(":")[0]);
                int day2 = Integer.parseInt(((String)b).split(":")[0]);
                return day1 - day2;
        }
    }
}
