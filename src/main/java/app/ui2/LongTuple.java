/*
 * Copies the six slots of a Tuple6Impl into typed Long fields, in the order primary, secondary,
 * config, size, router, provider.
 */
package app.ui2;

import app.tuple.Tuple6Impl;

public final class LongTuple {
    public final Long first;
    public final Long second;
    public final Long third;
    public final Long fourth;
    public final Long fifth;
    public final Long sixth;

    /**
     * Each cast throws ClassCastException if a slot holds a non-Long; null slots stay null.
     */
    public LongTuple(Tuple6Impl tuple6) {
        this.first = (Long) tuple6.primary;
        this.second = (Long) tuple6.secondary;
        this.third = (Long) tuple6.config;
        this.fourth = (Long) tuple6.size;
        this.fifth = (Long) tuple6.router;
        this.sixth = (Long) tuple6.provider;
    }
}
