/*
 * Gathers state sets and their StateValues into parallel growable arrays, then hands them to a
 * StateSelector. Entries come either from addState directly or from a selector XML resource parsed
 * through StateSelector.readItems. The first entry, or any entry with an empty state set, becomes
 * the default value. reset sets up empty arrays and must run before addState.
 */
package selector;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StateSelectorBuilder {
    public ViewDrawableState bottomTint;
    public int size;
    public ViewDrawableState startTint;
    public ViewDrawableState topTint;
    public ViewDrawableState endTint;
    public StateValue defaultValue;
    public int[][] stateSets;
    public StateValue[] values;

    /**
     * The wildcard set is empty, so this single entry becomes both the first item and the default
     * value; size is 1 afterwards.
     */
    public StateSelectorBuilder(StateValue defaultValue) {
        reset();
        addState(StateSet.WILD_CARD, defaultValue);
    }

    /**
     * Leaves stateSets and values null, so reset must run before addState.
     */
    public StateSelectorBuilder() {
    }

    /**
     * Fills the builder from a selector XML resource. Any XML, I/O or missing-resource error runs
     * reset(), which clears size and replaces the default value and both arrays.
     */
    public StateSelectorBuilder(Context context, int resId) {
        // The arrays must exist before readItems calls addState.
        reset();
        try {
            Resources res = context.getResources();
            try (XmlResourceParser parser = res.getXml(resId)) {
                AttributeSet attrs = Xml.asAttributeSet(parser);
                int type;
                //noinspection StatementWithEmptyBody
                while ((type = parser.next()) != XmlPullParser.START_TAG
                        && type != XmlPullParser.END_DOCUMENT) {
                    // Empty loop.
                }

                if (type != XmlPullParser.START_TAG) {
                    throw new XmlPullParserException("No start tag found");
                }

                // A root other than selector adds nothing, so size stays 0 and build returns null.
                if (parser.getName().equals("selector")) {
                    StateSelector.readItems(this, context, parser, attrs, context.getTheme());
                }
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            reset();
        }
    }

    /**
     * Static accessors read by the StateSelector constructor; they return the fields themselves,
     * arrays included.
     */
    public static ViewDrawableState getBottomTint(StateSelectorBuilder builder) {
        return builder.bottomTint;
    }

    public static int getSize(StateSelectorBuilder builder) {
        return builder.size;
    }

    public static StateValue getDefaultValue(StateSelectorBuilder builder) {
        return builder.defaultValue;
    }

    public static int[][] getStateSets(StateSelectorBuilder builder) {
        return builder.stateSets;
    }

    public static StateValue[] getValues(StateSelectorBuilder builder) {
        return builder.values;
    }

    public static ViewDrawableState getStartTint(StateSelectorBuilder builder) {
        return builder.startTint;
    }

    public static ViewDrawableState getTopTint(StateSelectorBuilder builder) {
        return builder.topTint;
    }

    public static ViewDrawableState getEndTint(StateSelectorBuilder builder) {
        return builder.endTint;
    }

    /**
     * The first entry, or any entry with an empty state set, replaces the default value and is
     * still appended. When the arrays are full, both grow by 10 slots: at size 10 with capacity 10
     * they become 20 long, with the first 10 copied.
     */
    public final void addState(int[] stateSet, StateValue values) {
        int size = this.size;
        if (size == 0 || stateSet.length == 0) {
            defaultValue = values;
        }

        if (size >= stateSets.length) {
            int n = size + 10;
            int[][] nsets = new int[n][];
            System.arraycopy(stateSets, 0, nsets, 0, size);
            stateSets = nsets;

            StateValue[] nvalues = new StateValue[n];
            System.arraycopy(this.values, 0, nvalues, 0, size);
            this.values = nvalues;
        }

        stateSets[this.size] = stateSet;
        this.values[this.size] = values;
        this.size = size + 1;
    }

    public final StateSelector build() {
        // No entries means no selector, so callers get null rather than an empty one.
        if (size == 0) return null;
        return new StateSelector(this);
    }

    public final void reset() {
        size = 0;
        // Capacity starts at 10 and the default is a fresh StateValue; the tints are left as they
        // were.
        defaultValue = new StateValue();
        stateSets = new int[10][];
        values = new StateValue[10];
    }
}
