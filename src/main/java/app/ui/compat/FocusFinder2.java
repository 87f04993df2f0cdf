/*
 * Compares rectangles for directional focus moves; as the edge tests show, 17 moves left, 33 up,
 * 66 right and 130 down, and any other direction raises IllegalArgumentException. beamsOverlap
 * tells whether a rectangle lies in the band swept by the source. getGap and getCenterDistance
 * give the distance along and across the move, and isBetterCandidate combines these. isInDirection
 * checks that a rectangle lies further along the move. A lazily created ComponentFactory, guarded
 * by the class lock, supplies the common component.
 */
package app.ui.compat;

import android.graphics.Rect;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Helpers for directional focus search between rectangles, plus access to the shared common component.
 */
public abstract class FocusFinder2 {
    /**
     * Created on first use inside the synchronized getInstance, so its reads and writes share the
     * class lock.
     */
    public static ComponentFactory factory;
    public static ImageVector helper;

    /**
     * Edges that only touch count as overlapping because both tests are inclusive. Moving left
     * from a source spanning y 0-100, a dest spanning y 100-150 overlaps.
     */
    public static boolean beamsOverlap(int direction, Rect source, Rect dest) {
        switch (direction) {
        case 17:
        case 66:
            // Horizontal moves: the beam is the source's vertical extent.
            return dest.bottom >= source.top && dest.top <= source.bottom;

        case 33:
        case 130:
            // Vertical moves: the beam is the source's horizontal extent.
            return dest.right >= source.left && dest.left <= source.right;

        default:
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    public static boolean isBetterCandidate(int direction, Rect source, Rect dest, Rect candidate) {
        boolean dsto = beamsOverlap(direction, source, dest);
        // This branch applies only when dest shares the source's beam and the candidate does not;
        // every other pairing returns false.
        if (!beamsOverlap(direction, source, candidate) && dsto) {
            // A candidate that is not fully beyond the source in this direction loses to dest.
            boolean beyond;
            switch (direction) {
            case 17:
                beyond = source.left >= candidate.right;
                break;
            case 33:
                beyond = source.top >= candidate.bottom;
                break;
            case 66:
                beyond = source.right <= candidate.left;
                break;
            case 130:
                beyond = source.bottom <= candidate.top;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            if (!beyond) {
                return true;
            }

            // For vertical moves, dest loses when its gap is at least the candidate's far-edge
            // distance. Moving up from source top 100, a dest bottom of 90 gives gap 10 and a
            // candidate top of 50 gives 50; since 10 < 50 the method returns true. A dest bottom
            // of 40 gives gap 60 and returns false.
            if (direction != 17 && direction != 66) {
                int gap = getGap(direction, source, dest);
                int farEdge;
                switch (direction) {
                case 17:
                    farEdge = source.left - candidate.left;
                    break;
                case 33:
                    farEdge = source.top - candidate.top;
                    break;
                case 66:
                    farEdge = candidate.right - source.right;
                    break;
                case 130:
                    farEdge = candidate.bottom - source.bottom;
                    break;
                default:
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                if (gap >= Math.max(1, farEdge)) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * dest must start further along the move than the source, and its trailing edge must also lie
     * further along. Moving left, source x 100-200 with dest x 50-150 qualifies, while dest x
     * 120-250 does not.
     */
    public static boolean isInDirection(int direction, Rect srcRect, Rect destRect) {
        switch (direction) {
        case 17:
            if ((srcRect.right > destRect.right || srcRect.left >= destRect.right) && srcRect.left > destRect.left) {
                return true;
            }
            break;
        case 33:
            if ((srcRect.bottom > destRect.bottom || srcRect.top >= destRect.bottom) && srcRect.top > destRect.top) {
                return true;
            }
            break;
        case 66:
            if ((srcRect.left < destRect.left || srcRect.right <= destRect.left) && srcRect.right < destRect.right) {
                return true;
            }
            break;
        case 130:
            if ((srcRect.top < destRect.top || srcRect.bottom <= destRect.top) && srcRect.bottom < destRect.bottom) {
                return true;
            }
            break;
        default:
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return false;
    }

 	/**
 	 * The direction parameter is reused to hold the second edge. The result is the distance from
 	 * the source's leading edge to dest's near edge, clamped at 0 when they overlap. Moving left
 	 * from source.left 100, a dest.right of 80 gives 20 and a dest.right of 120 gives 0.
 	 */
 	public static int getGap(int direction, Rect source, Rect dest) {
        int result = 0;

        switch (direction) {
        case 17:

            result = source.left;
            direction = dest.right;
            break;
        
        case 33:

            result = source.top;
            direction = dest.bottom;
            break;
        
        case 66:

            result = dest.left;
            direction = source.right;
            break;
        
        case 130:
            
            result = dest.top;
            direction = source.bottom;
            break;
        
        default:
	        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return Math.max(0, result - direction);
    }

    /**
     * Measures how far apart the centres sit across the move, with integer halving. Moving left,
     * source top 0 height 50 has centre 25, dest top 40 height 21 has centre 50, so the distance
     * is 25.
     */
    public static int getCenterDistance(int direction, Rect source, Rect dest) {
        switch(direction) {
        case 17:
        case 66:
            direction = source.top;
            int sourceHalf = source.height() / 2;
            int destStart = dest.top;
            return Math.abs(direction + sourceHalf - (destStart + dest.height() / 2));
        
        case 33:
        case 130:
            direction = source.left;
            sourceHalf = source.width() / 2;
            destStart = dest.left;
            return Math.abs(direction + sourceHalf - (destStart + dest.width() / 2));
        
        default:
        	throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * The options go to the kind-0 factory, whose createValue branch builds a CommonComponent,
     * matching the cast here.
     */
    public static synchronized CommonComponent getInstance(LoggingOptions options) {
    	ComponentFactory current = FocusFinder2.factory;

    	if (current == null) {
            FocusFinder2.factory = new ComponentFactory(0);
        }

        return (CommonComponent) FocusFinder2.factory.computeIfAbsentSync(options);
    }

    public static synchronized void validateRequired() {
        // 1 | 2 is 3, so the first branch runs and builds the common component with fresh
        // LoggingOptions; the message would list each missing bit otherwise.
        byte flag = (byte) ((byte) 1 | 2);

        if (flag == 3) {
        	getInstance(new LoggingOptions());
        	return;
        }

        StringBuilder message = new StringBuilder();
        if ((flag & 1) == 0) {
            message.append(" enableFirelog");
        }

        if ((flag & 2) == 0) {
            message.append(" firelogEventType");
        }

        throw new IllegalStateException("Missing required properties:".concat(message.toString()));
    }
}
