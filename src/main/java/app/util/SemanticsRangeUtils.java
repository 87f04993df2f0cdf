/*
 * Derives accessibility collection semantics for Compose SemanticsNodes from their scroll-axis
 * ranges and collectionInfo entries. reportCollectionItemInfo describes a container, and
 * reportCollectionSpanInfo describes one entry inside a vertically scrolled parent. Both read each
 * node's k().values map, gather the entries from SemanticsNode.j(4, ...) that carry
 * collectionInfo, and pass them to isSpacingConsistent. Its result decides which of the row and
 * column slots receives the count or position. hasScrollableAxis is a separate check on the same
 * two range keys.
 */
package app.util;

import androidx.compose.ui.semantics.SemanticsNode;

import accessibility.CollectionInfoFactory;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import geometry.InputEvent2;
import lists.ListIndices;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.ScrollAxisRange;
import semantics.SemanticsPropertyKey;
import util.text.CollectionJoiner;

import java.util.ArrayList;
import java.util.List;

public abstract class SemanticsRangeUtils {

    /**
     * Returns true for fewer than two nodes. Otherwise each neighbouring pair's g().c() longs are
     * split into high and low floats. The absolute differences are packed back the same way and
     * folded left with InputEvent2.combine. The result is true only when the folded low float is
     * below the high float. Example: values (0, 0) and (10, 4) give one packed (10, 4), and 4 <
     * 10, so the result is true.
     */
    public static final boolean isSpacingConsistent(ArrayList nodes) {
        if (nodes.size() >= 2) {
            List spacings;
            if (nodes.size() <= 1) {
                spacings = (List) EmptyList.INSTANCE;
            } else {
                // absolute x/y distance between each pair of neighbouring nodes, packed into one long
                ArrayList distances = new ArrayList<>();
                Object previous = nodes.get(0);
                int lastIndex = ListIndices.lastIndex(nodes);
                int index = 0;
                while (index < lastIndex) {
                    index++;
                    Object current = nodes.get(index);
                    SemanticsNode node = (SemanticsNode) current;
                    SemanticsNode previousNode = (SemanticsNode) previous;
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.g().c() >> 32))
                            - Float.intBitsToFloat((int) (node.g().c() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.g().c() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (node.g().c() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    distances.add(new InputEvent2(packed));
                    previous = current;
                }
                spacings = distances;
            }

            long p0;
            // Exactly two nodes give a single spacing, which is used as it is, without calling
            // combine.
            if (spacings.size() == 1) {
                p0 = ((InputEvent2) CollectionsKt.first(spacings)).value;
            } else {
                if (spacings.isEmpty()) {
                    CollectionJoiner.throwUnsupported("Empty collection can't be reduced.");
                }
                // Left fold starting from the first spacing: three spacings give
                // combine(combine(s0, s1), s2).
                Object accumulated = CollectionsKt.first(spacings);
                int lastIndex = ListIndices.lastIndex(spacings);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((InputEvent2) spacings.get(index)).value;
                        long combined = InputEvent2.combine(((InputEvent2) accumulated).value, next);
                        accumulated = new InputEvent2(combined);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                p0 = ((InputEvent2) accumulated).value;
            }

            float x = Float.intBitsToFloat((int) (p0 >> 32));
            // The comparison is strict, so equal high and low floats give false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & p0)) < x)) {
                return false;
            }
        }

        return true;
    }

    public static final boolean hasScrollableAxis(SemanticsNode node) {
        // True when the values map holds a horizontal range, a vertical range, or both.
        if (node.k().values.get(SemanticsPropertyKey.horizontalScrollAxisRange) == null
                && node.k().values.get(SemanticsPropertyKey.verticalScrollAxisRange) == null) {
            return false;
        }
        return true;
    }

    public static final void reportCollectionItemInfo(SemanticsNode node, SemanticsPropertyReceiver semantics) {
        ScrollAxisRange horizontal = (ScrollAxisRange) node.k().values.get(SemanticsPropertyKey.horizontalScrollAxisRange);
        // A horizontal range takes priority: its value and maxValue become the first two
        // arguments, and the vertical branch is skipped.
        if (horizontal != null) {
            semantics.setCollectionInfo(CollectionInfoFactory.createCollectionInfo(horizontal.value, horizontal.maxValue, 0));
            return;
        }
        ArrayList collectionItems = new ArrayList<>();
        // Entries are gathered only under a vertical range. With neither range, the list stays
        // empty and no collection info is set.
        if (node.k().values.get(SemanticsPropertyKey.verticalScrollAxisRange) != null) {
            List siblings = SemanticsNode.j(4, node);
            int size = siblings.size();
            for (int i = 0; i < size; i++) {
                SemanticsNode child = (SemanticsNode) siblings.get(i);
                if (child.k().values.contains(SemanticsPropertyKey.collectionInfo)) {
                    collectionItems.add(child);
                }
            }
        }

        if (!collectionItems.isEmpty()) {
            boolean isVertical = isSpacingConsistent(collectionItems);
            // When the test is true, the first argument is 1 and the second is the entry count, so
            // three entries give (1, 3, 0). Otherwise they give (3, 1, 0).
            int colCount = isVertical ? 1 : collectionItems.size();
            int rowCount = isVertical ? collectionItems.size() : 1;
            semantics.setCollectionInfo(CollectionInfoFactory.createCollectionInfo(colCount, rowCount, 0));
        }
    }

    public static final void reportCollectionSpanInfo(SemanticsNode node, SemanticsPropertyReceiver semantics) {
        // A node that already holds collectionItemInfo makes this method throw ClassCastException
        // before anything else is read.
        if (node.k().values.get(SemanticsPropertyKey.collectionItemInfo) != null) {
            throw new ClassCastException();
        }
        // Nothing is set without a parent, or when the parent has no vertical range.
        SemanticsNode parent = node.l();
        if (parent != null) {
            if (parent.k().values.get(SemanticsPropertyKey.verticalScrollAxisRange) != null) {
                ScrollAxisRange columnAxis = (ScrollAxisRange) parent.k().values.get(SemanticsPropertyKey.horizontalScrollAxisRange);
                // A parent horizontal range with a negative value or maxValue stops here; an
                // absent horizontal range does not.
                if (columnAxis != null && (columnAxis.value < 0 || columnAxis.maxValue < 0)) {
                    return;
                }

                if (node.k().values.contains(SemanticsPropertyKey.collectionInfo)) {
                    ArrayList items = new ArrayList<>();
                    List siblings = SemanticsNode.j(4, parent);
                    int size = siblings.size();
                    // currentRow is not changed below, so it stays 0.
                    int currentRow = 0;
                    int currentColumn = 0;

                    for (int i = 0; i < size; i++) {
                        SemanticsNode sibling = (SemanticsNode) siblings.get(i);
                        if (sibling.k().values.contains(SemanticsPropertyKey.collectionInfo)) {
                            items.add(sibling);
                            // Counts qualifying siblings whose c.x() is strictly smaller than this
                            // node's, so the node itself is never counted. With siblings at 0, 50
                            // and 100, the node at 100 gets 2.
                            if (sibling.c.x() < node.c.x()) {
                                ++currentColumn;
                            }
                        }
                    }

                    if (!items.isEmpty()) {
                        boolean isVertical = isSpacingConsistent(items);
                        // With that count of 2, true gives row index 0 and column index 2, and
                        // false gives row index 2 and column index 0.
                        int rowIndex = isVertical ? 0 : currentColumn;
                        int columnIndex = isVertical ? currentColumn : currentRow;
                        // A missing collectionInfo value becomes FALSE as the first argument, and
                        // both spans passed are 1.
                        Object selected = node.k().values.get(SemanticsPropertyKey.collectionInfo);
                        semantics.setCollectionItemInfo(CollectionInfoFactory.createCollectionItemInfo(
                                (Boolean) (selected == null ? Boolean.FALSE : selected), rowIndex, 1, columnIndex, 1));
                    }
                }
            }
        }
    }
}
