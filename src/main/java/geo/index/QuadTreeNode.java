/*
 * A point quadtree. Insert compares a point with each node's center to walk down to a leaf; a leaf
 * that goes over 50 items splits into four children and re-inserts its items into them. QueryRange
 * visits only nodes whose bounds overlap the range and takes whole leaves that lie fully inside
 * it. After a split a node keeps children and no items, so only leaves hold data.
 */
package geo.index;

import geometry.RectBounds;
import spatial.SpatialItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class QuadTreeNode {
    /**
     * Stays null until this node splits; after that it holds four quadrants in a fixed order:
     * top-left, top-right, bottom-left, bottom-right.
     */
    public ArrayList<QuadTreeNode> children = null;
    public final int depth;
    /**
     * Null until the first insert into this leaf; set back to null when the leaf splits.
     */
    public LinkedHashSet<SpatialItem> items;
    public final RectBounds bounds;

    public QuadTreeNode(double left, double right, double top, double bottom, int depth) {
        this(new RectBounds(left, right, top, bottom), depth);
    }

    public final void insert(double x, double y, SpatialItem item) {
        ArrayList<QuadTreeNode> quadTreeNodes = this.children;
        RectBounds bounds = this.bounds;
        if (quadTreeNodes != null) {
            double cx = bounds.centerX;
            double cy = bounds.centerY;
            // A point on the center line goes to the right or lower side; with bounds 0 to 100,
            // the point (50, 50) goes to index 3, which covers 50 to 100 on both axes.
            if (y < cy) {
                if (x < cx) {
                    quadTreeNodes.get(0).insert(x, y, item);
                } else {
                    quadTreeNodes.get(1).insert(x, y, item);
                }
            } else if (x < cx) {
                quadTreeNodes.get(2).insert(x, y, item);
            } else {
                quadTreeNodes.get(3).insert(x, y, item);
            }
        } else {
            LinkedHashSet<SpatialItem> items = this.items;
            if (items == null) {
                items = new LinkedHashSet<>();
                this.items = items;
            }
            // Being a LinkedHashSet, it stores an item equal to one already present only once and
            // keeps insertion order for redistribution.
            items.add(item);
            // A leaf holding more than 50 items is split into four quadrants, down to depth 40
            if (this.items.size() > 50 && this.depth < 40) {
                ArrayList<QuadTreeNode> quadrants = new ArrayList<>(4);
                quadrants.add(new QuadTreeNode(bounds.left, bounds.centerX, bounds.top, bounds.centerY, this.depth + 1));
                quadrants.add(new QuadTreeNode(bounds.centerX, bounds.right, bounds.top, bounds.centerY, this.depth + 1));
                quadrants.add(new QuadTreeNode(bounds.left, bounds.centerX, bounds.centerY, bounds.bottom, this.depth + 1));
                quadrants.add(new QuadTreeNode(bounds.centerX, bounds.right, bounds.centerY, bounds.bottom, this.depth + 1));
                this.children = quadrants;
                // The set is detached before re-inserting, so insert sees children set and routes
                // each item down instead of back into this set. Each item is placed by its own
                // position, not by the x and y it was first inserted with.
                LinkedHashSet<SpatialItem> toRedistribute = this.items;
                this.items = null;
                for (SpatialItem entry : toRedistribute) {
                    // If all 51 items share one point they all land in one child, which splits
                    // again, and this can repeat down to depth 40, where leaves grow without
                    // limit.
                    insert(entry.position.x, entry.position.y, entry);
                }
            }
        }
    }

    public final void queryRange(RectBounds range, ArrayList out) {
        RectBounds rectBounds = this.bounds;
        // The overlap test uses strict comparisons, so a range that only touches this node's edge
        // skips it.
        if (!(range.left < rectBounds.right && rectBounds.left < range.right && range.top < rectBounds.bottom && rectBounds.top < range.bottom)) {
            return;
        }
        ArrayList<QuadTreeNode> quadTreeNodes = this.children;
        if (quadTreeNodes != null) {
            for (QuadTreeNode quadTreeNode : quadTreeNodes) {
                quadTreeNode.queryRange(range, out);
            }
            return;
        }
        LinkedHashSet<SpatialItem> items = this.items;
        // A leaf that has never received an item has null items and adds nothing.
        if (items == null) {
            return;
        }
        // When this leaf lies fully inside the range, all its items are added without checking
        // each position.
        if (rectBounds.left >= range.left && rectBounds.right <= range.right && rectBounds.top >= range.top && rectBounds.bottom <= range.bottom) {
            out.addAll(items);
            return;
        }
        // Otherwise each item is kept only if range.contains accepts its position.
        for (SpatialItem item : items) {
            if (range.contains(item.position.x, item.position.y)) {
                out.add(item);
            }
        }
    }

    public QuadTreeNode(RectBounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }
}
