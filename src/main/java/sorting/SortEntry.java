package sorting;

/** An entry that is ordered by its key alone. */
public final class SortEntry {
    public final Comparable key;

    public SortEntry(Comparable key) {
        this.key = key;
    }
}
