package app.pagecache;

import java.util.ArrayList;

// Entries are kept in int[] pages of 768 slots each.
public final class PageTable {
    public ArrayList pages;

    /**
     * Index 1000 maps to page 1 (1000 / 768), slot 232 (1000 % 768); the page must already be in
     * pages.
     */
    public final int getEntry(int idx) {
        return ((int[]) this.pages.get(idx / 768))[idx % 768];
    }

    /**
     * Writes in place; the page for idx must already exist, there is no growth here.
     */
    public final void setEntry(int idx, int value) {
        ((int[]) this.pages.get(idx / 768))[idx % 768] = value;
    }
}
