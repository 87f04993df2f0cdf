/*
 * Acts as a LayoutInflater factory for a window: it creates each inflated view itself and then
 * passes it to CustomizationStyler for styling. Creating the object applies the window
 * customization at once. For each view name, the name is either created as given or tried against
 * a fixed list of prefixes until one produces a view. A view that cannot be created is returned as
 * null. When the factory returns null, the inflation falls back to the inflater's own handling,
 * and the factory does not style that view.
 */
package ui.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import atd.strings.StringDecoder;

public final class StyleInflaterFactory implements LayoutInflater.Factory2 {

    // prefixes tried in turn for view names given without a package
    private final static String[] classPrefixes = {StringDecoder.decode(-895716779359332L), StringDecoder.decode(-895776908901476L),
            StringDecoder.decode(-895845628378212L), StringDecoder.decode(-895914347854948L)};

    private final Window window;
    private final CustomizationStyler styler;

    public StyleInflaterFactory(final Window window, final CustomizationStyler styler) {
        this.window = window;
        this.styler = styler;

        // The window is styled in the constructor, so the window customization is in place before
        // any view is inflated through this factory.
        styler.applyWindowCustomization(window);
    }

    @Override
    public View onCreateView(final String name, final Context context, final AttributeSet attrs) {
        // The older factory callback delegates with a null parent. The parent is not used in
        // either path.
        return onCreateView(null, name, context, attrs);
    }

    @Override
    public View onCreateView(final View viewParent, final String name, final Context context, final AttributeSet attrs) {
        LayoutInflater gatekeeperInflater = window.getLayoutInflater();

        View view = null;
        // Names containing the decoded marker are created as given, with no prefix. A missing
        // class there is rethrown as a RuntimeException, and an InflateException yields a null
        // view.
        if (name.contains(StringDecoder.decode(-895557865569380L))) {
            try {
                view = gatekeeperInflater.createView(name, null, attrs);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(StringDecoder.decode(-895566455503972L) + name + StringDecoder.decode(-895703894457444L), e);
            } catch (InflateException e) {
                // ignore
            }
        } else {
            for (String classPrefix : classPrefixes) {
                try {
                    // Failures on one prefix are swallowed so the next prefix can be tried. If
                    // every prefix fails, view stays null.
                    view  = gatekeeperInflater.createView(name, classPrefix, attrs);
                    if (view != null) {
                        break;
                    }
                } catch (ClassNotFoundException | InflateException ignored) {
                    // ignore
                }
            }
        }

        // Only views that this factory created are styled, using the same attributes the view was
        // created from.
        if (view != null) {
            styler.applyViewStyle(view, attrs);
        }

        return view;
    }
}
