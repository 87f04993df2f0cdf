// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: the orderings that a comparator of the app hands to it.
package com.microsoft.clarity.d;

public final class c_2 {
    private c_2() {}

    /** The stand-in items carry nothing to order by, so any two are equal. */
    public static int a(a_2 first, a_2 second) {
        return 0;
    }

    /** Orders two numbers by value, smaller first. */
    public static int a(Long first, Long second) {
        return Long.compare(first, second);
    }
}
