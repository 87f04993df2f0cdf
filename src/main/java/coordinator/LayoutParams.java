/*
 * Per-child layout parameters for a CoordinatorLayout: size and margins from the base class, plus
 * gravity, anchor, keyline, inset-edge and behavior fields. The XML constructor reads them from
 * the CoordinatorLayout_Layout styleable. When layout_behavior is set, it resolves the class name,
 * gets the public (Context, AttributeSet) constructor through a per-thread cache, creates the
 * Behavior and hands it this object through attachLayoutParams. The other constructors take only
 * base-class values and leave every coordinator field at its default.
 */
package coordinator;

import camera.image.HashCombiner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cz.pridador.eshop.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    // CoordinatorLayout keeps these three package-private; they hold the same values here: the package
    // that bare behavior names resolve against, the (Context, AttributeSet) constructor shape, and a
    // per-thread constructor cache.
    static final String WIDGET_PACKAGE_NAME;
    static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    static final ThreadLocal<Map<String, Constructor<Behavior>>> CONSTRUCTORS = new ThreadLocal<>();

    static {
        Package pkg = CoordinatorLayout.class.getPackage();
        WIDGET_PACKAGE_NAME = pkg != null ? pkg.getName() : null;
    }

    public Behavior behavior = null;
    /**
     * True whenever layout_behavior is present, even when its string is empty and behavior
     * therefore stays null.
     */
    public boolean hasBehavior = false;
    public boolean interactionBlockedAbove;
    public boolean interactionBlockedBelow;
    public boolean insetsDirty;
    public View anchorView;
    public View dependencyView;
    public int gravity = Gravity.NO_GRAVITY;
    public int anchorGravity = Gravity.NO_GRAVITY;
    public int keyline = -1;
    public int insetX;
    public int dodgeInsetEdges;
    public int insetEdge = Gravity.NO_GRAVITY;
    public int insetY;
    public int anchorId = View.NO_ID;
    /**
     * Each instance gets a fresh Rect; no constructor copies it from a source.
     */
    public final Rect insetsRect;

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
     */
    public LayoutParams() {
        super(-2, -2);
        this.insetsRect = new Rect();
    }

    /**
     * 0 selects interactionBlockedAbove and 1 selects interactionBlockedBelow; any other value
     * answers false.
     */
    public final boolean isBlockingInteraction(int n) {
        if (n == 0) {
            return this.interactionBlockedAbove;
        }
        if (n != 1) {
            return false;
        }
        return this.interactionBlockedBelow;
    }

    public LayoutParams(Context context, AttributeSet set) {
        super(context, set);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetsRect = new Rect();
        // The CoordinatorLayout_Layout attributes map to fixed fields. An absent attribute keeps its
        // default: 0 for gravities and edges, -1 for keyline and anchorId.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = obtainStyledAttributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        boolean hasValue = obtainStyledAttributes.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        this.hasBehavior = hasValue;
        if (hasValue) {
            String name = obtainStyledAttributes.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            String widgetPackage = WIDGET_PACKAGE_NAME;
            Behavior inflated;
            if (TextUtils.isEmpty(name)) {
                inflated = null;
            } else {
                // Resolve relative or bare class names before looking up the behavior class
                if (name.startsWith(".")) {
                    // A leading dot is relative to the app package: with package a.b,
                    // ".MyBehavior" becomes "a.b.MyBehavior".
                    name = context.getPackageName() + name;
                } else if (name.indexOf(46) < 0) {
                    // Names without character 46 get WIDGET_PACKAGE_NAME and a separator in front.
                    // If that package name is null or empty, the name is looked up unchanged;
                    // names that already contain one are used as written.
                    String defaultPackage = WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(defaultPackage)) {
                        name = defaultPackage + "." + name;
                    }
                }
                try {
                    // Each thread has its own name-to-constructor map, created on first use.
                    // Reflection therefore runs once per resolved name per thread, and the map
                    // needs no locking.
                    ThreadLocal constructorCache = CONSTRUCTORS;
                    Map map = (Map) constructorCache.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructorCache.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // The class is loaded without being initialised, and the constructor is
                        // looked up with the parameter types in CONSTRUCTOR_PARAMS.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CONSTRUCTOR_PARAMS);
                        // The constructor is cached after setAccessible, so later lookups reuse
                        // the already-accessible constructor.
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    // A new Behavior instance is built on every call; only the constructor is
                    // shared.
                    inflated = (Behavior) constructor.newInstance(context, set);
                } catch (Exception e) {
                    // Any failure ends inflation with a RuntimeException that wraps the cause: an
                    // unknown class, no public (Context, AttributeSet) constructor, a constructor
                    // that throws, or a result that is not a Behavior.
                    throw new RuntimeException(HashCombiner.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = inflated;
        }
        // The TypedArray is released once all attributes are read; the behavior already received
        // the raw AttributeSet in its constructor.
        obtainStyledAttributes.recycle();
        Behavior behavior = this.behavior;
        if (behavior != null) {
            behavior.attachLayoutParams(this);
        }
    }

    /**
     * Only width, height and margins come from the source; its behavior, anchor and gravity values
     * are not carried over.
     */
    public LayoutParams(LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetsRect = new Rect();
    }

    public LayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
        this.gravity = Gravity.NO_GRAVITY;
        this.anchorGravity = Gravity.NO_GRAVITY;
        this.keyline = -1;
        this.anchorId = View.NO_ID;
        this.insetEdge = Gravity.NO_GRAVITY;
        this.dodgeInsetEdges = Gravity.NO_GRAVITY;
        this.insetsRect = new Rect();
    }

    /**
     * A plain ViewGroup.LayoutParams source supplies only width and height, so the margins start
     * at zero.
     */
    public LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetsRect = new Rect();
    }
}
