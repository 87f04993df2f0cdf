package app.quickorder.flow;

import account.address.list.IntentEffectCollector;
import ae1.a_2;
import app.flow3.j_2;
import app.flow3.k_2;
import app.flow3.v1_2;
import ud1.z_2;
import zd1.c_2;

/**
 * Collects the upstream flow through a collector picked by {@link #index}.
 */
public final class IndexedFlow implements j_2 {

    public final v1_2 upstream;
    /**
     * Selects both the wrapping collector class and the code handed to it; values outside 0 to 28,
     * including negatives, fall to the default branch.
     */
    public final int index;

    public IndexedFlow(v1_2 upstream, int index) {
        this.upstream = upstream;
        this.index = index;
    }

    @Override
    public final Object collect(k_2 collector, c_2 continuation) {
        // The index does not map to codes in a straight run: cases 0 to 4 give filter codes 15 to
        // 19 and cases 6 to 12 give 20 to 26, while case 5 gives code 11. Renumbering a case
        // changes which behaviour a caller gets.
        switch (this.index) {
            case 0:
                Object collect = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 15), continuation);
                // The suspension marker is passed back unchanged so the caller suspends; any other
                // finished result is replaced by the shared completion value.
                if (collect != a_2.COROUTINE_SUSPENDED) {
                    return z_2.a;
                }
                return collect;
            case 1:
                Object collect2 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 16), continuation);
                return collect2 == a_2.COROUTINE_SUSPENDED ? collect2 : z_2.a;
            case 2:
                Object collect3 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 17), continuation);
                return collect3 == a_2.COROUTINE_SUSPENDED ? collect3 : z_2.a;
            case 3:
                Object collect4 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 18), continuation);
                return collect4 == a_2.COROUTINE_SUSPENDED ? collect4 : z_2.a;
            case 4:
                Object collect5 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 19), continuation);
                return collect5 == a_2.COROUTINE_SUSPENDED ? collect5 : z_2.a;
            case 5:
                // Out of sequence with its neighbours: this case uses code 11, not 20.
                Object collect6 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 11), continuation);
                return collect6 == a_2.COROUTINE_SUSPENDED ? collect6 : z_2.a;
            case 6:
                Object collect7 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 20), continuation);
                return collect7 == a_2.COROUTINE_SUSPENDED ? collect7 : z_2.a;
            case 7:
                Object collect8 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 21), continuation);
                return collect8 == a_2.COROUTINE_SUSPENDED ? collect8 : z_2.a;
            case 8:
                Object collect9 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 22), continuation);
                return collect9 == a_2.COROUTINE_SUSPENDED ? collect9 : z_2.a;
            case 9:
                Object collect10 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 23), continuation);
                return collect10 == a_2.COROUTINE_SUSPENDED ? collect10 : z_2.a;
            case 10:
                Object collect11 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 24), continuation);
                return collect11 == a_2.COROUTINE_SUSPENDED ? collect11 : z_2.a;
            case 11:
                Object collect12 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 25), continuation);
                return collect12 == a_2.COROUTINE_SUSPENDED ? collect12 : z_2.a;
            case 12:
                Object collect13 = this.upstream.a.collect(new QuickOrderIntentFilter(collector, 26), continuation);
                return collect13 == a_2.COROUTINE_SUSPENDED ? collect13 : z_2.a;
            case 13:
                // From here the collector class changes; codes restart at 17 and run to 29 for
                // cases 13 to 26, with case 19 the exception.
                Object collect14 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 17), continuation);
                return collect14 == a_2.COROUTINE_SUSPENDED ? collect14 : z_2.a;
            case 14:
                Object collect15 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 18), continuation);
                return collect15 == a_2.COROUTINE_SUSPENDED ? collect15 : z_2.a;
            case 15:
                Object collect16 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 19), continuation);
                return collect16 == a_2.COROUTINE_SUSPENDED ? collect16 : z_2.a;
            case 16:
                Object collect17 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 20), continuation);
                return collect17 == a_2.COROUTINE_SUSPENDED ? collect17 : z_2.a;
            case 17:
                Object collect18 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 21), continuation);
                return collect18 == a_2.COROUTINE_SUSPENDED ? collect18 : z_2.a;
            case 18:
                Object collect19 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 22), continuation);
                return collect19 == a_2.COROUTINE_SUSPENDED ? collect19 : z_2.a;
            case 19:
                // Out of sequence: case 19 uses code 16, placed between codes 22 and 23.
                Object collect20 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 16), continuation);
                return collect20 == a_2.COROUTINE_SUSPENDED ? collect20 : z_2.a;
            case 20:
                Object collect21 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 23), continuation);
                return collect21 == a_2.COROUTINE_SUSPENDED ? collect21 : z_2.a;
            case 21:
                Object collect22 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 24), continuation);
                return collect22 == a_2.COROUTINE_SUSPENDED ? collect22 : z_2.a;
            case 22:
                Object collect23 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 25), continuation);
                return collect23 == a_2.COROUTINE_SUSPENDED ? collect23 : z_2.a;
            case 23:
                Object collect24 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 26), continuation);
                return collect24 == a_2.COROUTINE_SUSPENDED ? collect24 : z_2.a;
            case 24:
                Object collect25 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 27), continuation);
                return collect25 == a_2.COROUTINE_SUSPENDED ? collect25 : z_2.a;
            case 25:
                Object collect26 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 28), continuation);
                return collect26 == a_2.COROUTINE_SUSPENDED ? collect26 : z_2.a;
            case 26:
                Object collect27 = this.upstream.a.collect(new QuickOrderIntentCollector(collector, 29), continuation);
                return collect27 == a_2.COROUTINE_SUSPENDED ? collect27 : z_2.a;
            case 27:
                // Cases 27, 28 and the default use a third collector class with codes 0, 13 and
                // 14.
                Object collect28 = this.upstream.a.collect(new IntentEffectCollector(collector, 0), continuation);
                return collect28 == a_2.COROUTINE_SUSPENDED ? collect28 : z_2.a;
            case 28:
                Object collect29 = this.upstream.a.collect(new IntentEffectCollector(collector, 13), continuation);
                return collect29 == a_2.COROUTINE_SUSPENDED ? collect29 : z_2.a;
            default:
                // Reached for index 29 and for every other value not listed, so an invalid index
                // still collects rather than failing.
                Object collect30 = this.upstream.a.collect(new IntentEffectCollector(collector, 14), continuation);
                return collect30 == a_2.COROUTINE_SUSPENDED ? collect30 : z_2.a;
        }
    }
}
