/*
 * Parsed state selector: an ordered list of state sets, each paired with a StateValue, plus a
 * default value and four optional edge tints. StateSelectorBuilder fills the arrays, with
 * readItems turning each item element into one entry, and the constructor takes them over.
 * fromAttributes is the way in from a styled attribute. toStateList folds the tints' default
 * values into the default StateValue.
 */
package selector;

import app.action.flow.DetailStateHolder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import app.ui.attrs.StyleableAttrs;

import cz.pridador.eshop.R;

import java.util.Objects;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class StateSelector {
    public final ViewDrawableState bottomTint;
    /**
     * Number of used entries in stateSets and values; the arrays can be longer, and slots at or
     * past size hold nothing.
     */
    public final int size;
    public final ViewDrawableState startTint;
    public final ViewDrawableState topTint;
    public final ViewDrawableState endTint;
    public final StateValue defaultValue;
    public final int[][] stateSets;
    public final StateValue[] values;

    /**
     * Takes the builder's arrays by reference, not as copies, so later addState calls on the same
     * builder can still write into them while size here stays fixed.
     */
    public StateSelector(StateSelectorBuilder builder) {
        this.size = StateSelectorBuilder.getSize(builder);
        this.defaultValue = StateSelectorBuilder.getDefaultValue(builder);
        this.stateSets = StateSelectorBuilder.getStateSets(builder);
        this.values = StateSelectorBuilder.getValues(builder);
        this.startTint = StateSelectorBuilder.getStartTint(builder);
        this.topTint = StateSelectorBuilder.getTopTint(builder);
        this.endTint = StateSelectorBuilder.getEndTint(builder);
        this.bottomTint = StateSelectorBuilder.getBottomTint(builder);
    }

    public static void readItems(
            StateSelectorBuilder builder, Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme
    ) throws IOException, XmlPullParserException {
        int type;
        // Items sit one level below the selector; the loop ends at end of document or at the
        // closing tag above that level.
        int innerDepth = parser.getDepth() + 1;
        int depth;
        while (((type = parser.next()) != XmlPullParser.END_DOCUMENT)
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            // Only item start tags at the child level are read; elements nested inside an item are
            // skipped.
            if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray a;
                if (theme == null) {
                    a = context.getResources().obtainAttributes(attrs, StyleableAttrs.badgeAttrs);
                } else {
                    Resources.Theme t = theme;
                    a = t.obtainStyledAttributes(attrs, StyleableAttrs.badgeAttrs, 0, 0);
                }
                // The first two badge attributes are read as resource ids, each 0 when absent; the
                // TypedArray is recycled right after.
                StateValue elem = StateValue.builder(context, a.getResourceId(0, 0), a.getResourceId(1, 0)).buildState();

                a.recycle();

                // Every attribute other than the two shape ones becomes a state: its resource id
                // when its boolean value is true, and the negated id otherwise. Example: pressed
                // true and enabled false give [pressed, -enabled].
                int[] states = new int[attrs.getAttributeCount()];
                int i = 0;
                for (int j = 0; j < states.length; ++j) {
                    final int attrResId = attrs.getAttributeNameResource(j);
                    if (attrResId == R.attr.shapeAppearance || attrResId == R.attr.shapeAppearanceOverlay) {
                        continue;
                    }
                    if (attrs.getAttributeBooleanValue(j, false)) {
                        states[i++] = attrResId;
                    } else {
                        states[i++] = -attrResId;
                    }
                }
                // Cuts the array to the i entries written, since skipped attributes leave unused
                // slots at the end.
                states = StateSet.trimStateSet(states, i);

                // An item without state attributes gives an empty set, which addState also makes
                // the default value.
                builder.addState(states, elem);
            }
        }
    }

    /**
     * Returns null when the attribute is unset (id 0) or points to a non-xml resource; build also
     * returns null for a selector with no items.
     */
    public static StateSelector fromAttributes(Context context, TypedArray a, int index) {
        int inflaterId = a.getResourceId(index, 0);
        if (inflaterId != 0) {
            Resources res = context.getResources();
            String type = res.getResourceTypeName(inflaterId);
            if (Objects.equals(type, "xml")) {
                return new StateSelectorBuilder(context, inflaterId).build();
            }
        }
        return null;
    }

    /**
     * With no tint, the default value is returned as is. Otherwise a copy is built from it, and
     * each tint that is present overrides one float with its own default value.
     */
    public StateValue toStateList() {
        StateValue result = defaultValue;
        if (startTint == null && topTint == null && endTint == null && bottomTint == null) {
            return result;
        }
        DetailStateHolder builder = result.toBuilder();
        if (startTint != null) {
            builder.firstFloat = startTint.getDefaultValue();
        }
        if (topTint != null) {
            builder.secondFloat = topTint.getDefaultValue();
        }
        // End fills fourthFloat and bottom fills thirdFloat.
        if (endTint != null) {
            builder.fourthFloat = endTint.getDefaultValue();
        }
        if (bottomTint != null) {
            builder.thirdFloat = bottomTint.getDefaultValue();
        }
        result = builder.buildState();
        return result;
    }

    /**
     * True with two or more entries or any stateful tint; a single entry with plain or absent
     * tints gives false.
     */
    public boolean hasTints() {
        return size > 1
                || (startTint != null && startTint.isStateful())
                || (topTint != null && topTint.isStateful())
                || (endTint != null && endTint.isStateful())
                || (bottomTint != null && bottomTint.isStateful());
    }
}
