/*
 * Two shared pools, each built with capacity 1000: one for page tables and one for int pages.
 */
package app.pagecache;

public abstract class PagePools {
    public static final PageAllocator tablePool = new PageAllocator(1000, 0);
    public static final PageAllocator intPagePool = new PageAllocator(1000, 1);
}
