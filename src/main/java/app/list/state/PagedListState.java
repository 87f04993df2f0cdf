/*
 * ItemGroup subtype that adds nothing; it passes the items, total count and extra list up to its
 * parent.
 */
package app.list.state;

import java.util.List;
import model.serial.ItemGroup;

public final class PagedListState extends ItemGroup {

    public PagedListState(List items, int totalCount, List extra) {
        super(items, totalCount, extra);
    }

}
