package items;

import java.util.List;

/**
 * The entries OffsetListBuilder collects: each entry records the index it starts at, and count is
 * where the next one starts (the total number of slots so far).
 */
public final class ItemsBuilder {
    public List items;
    public int count;
}
