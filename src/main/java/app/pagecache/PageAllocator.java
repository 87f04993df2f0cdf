/*
 * Object pool whose kind, fixed at construction, decides what it creates and how a returned
 * element is reset. Kind 0 yields PageTable objects with an empty page list, kind 1 yields int
 * pages of 768 slots filled with -1, and any other kind yields 2048-char buffers. Resetting a
 * table hands each of its pages to PagePools.intPagePool and then empties the list.
 */
package app.pagecache;

import app.arrays.ArrayUtils;
import app.pool.Pool;

import java.util.ArrayList;
import java.util.Arrays;

public final class PageAllocator extends Pool {
    public final int kind;

    public PageAllocator(int maxCapacity, int kind) {
        super(maxCapacity);
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                PageTable pt = new PageTable();
                pt.pages = new ArrayList();
                return pt;
            case 1:
                // New pages start with every slot at -1, and reset restores that fill, so a reused
                // page matches a fresh one.
                int[] page = new int[768];
                Arrays.fill(page, -1);
                return page;
            default:
                return new char[2048];
        }
    }

    @Override
    public Object reset(Object element) {
        switch (this.kind) {
            case 0:
                PageTable table = (PageTable) element;
                ArrayList arrayList = table.pages;
                int size = arrayList.size();
                int i = 0;
                // Hand every page of the table back to the page pool.
                while (i < size) {
                    Object next = arrayList.get(i);
                    i++;
                    PagePools.intPagePool.release((int[]) next);
                }
                // Clearing after release keeps the table from still pointing at pages the page
                // pool may give out again.
                arrayList.clear();
                return element;
            case 1:
                int[] page = (int[]) element;
                ArrayUtils.fill(-1, page);
                return page;
            // Char buffers come back as they are, with their old contents intact.
            default:
                return element;
        }
    }
}
