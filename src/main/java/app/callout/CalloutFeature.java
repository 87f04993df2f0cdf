/*
 * Describes the callout feature as a single shared instance that implements DeliveryVariantsStep.
 * Every getter returns a fixed value, so the step's identity, priority, settings and grouping
 * cannot change at runtime.
 */
package app.callout;

import app.labels.LabelCatalog;
import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;

import feature.AnonymousOrderDetailContinuation;
import feature.ComplaintDetailRenderer;
import feature.ComposableRenderer;
import feature.DeliveryVariantsStep;
import feature.FlowMapper;

import groups.FeatureGroup;

public final class CalloutFeature implements DeliveryVariantsStep {

    public static final CalloutFeature INSTANCE = new CalloutFeature();
    /**
     * The display name is reused from the shared collection labels in LabelCatalog rather than
     * defined here.
     */
    public static final AllOptionsLabel name = LabelCatalog.COLLECTION_LABELS;
    public static final int priority = 4;
    public static final AnonymousOrderDetailContinuation settings = new AnonymousOrderDetailContinuation();
    public static final boolean enabled = true;
    public static final ComplaintDetailRenderer type = ComplaintDetailRenderer.INSTANCE;
    public static final FeatureGroup group = FeatureGroup.INSTANCE;

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final ComposableRenderer getSettings() {
        // Returns the AnonymousOrderDetailContinuation instance through its ComposableRenderer
        // type, so callers only see the interface.
        return settings;
    }

    @Override
    public final ComplaintDetailRenderer getType() {
        return type;
    }

    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public final FlowMapper getGroup() {
        return group;
    }

    @Override
    public final String getId() {
        // The id is a literal and is not derived from any field, so renaming the class does not
        // change it.
        return "callout";
    }

    @Override
    public final LocalizedText getName() {
        return name;
    }
}
