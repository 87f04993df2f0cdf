/*
 * Mutable pair of an int count and a raw ArrayList, set independently.
 */
package app.layout3;

import java.util.ArrayList;

public final class CountedList {
    public int count;
    public ArrayList items;
}
