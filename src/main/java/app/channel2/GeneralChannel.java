/*
 * Describes the "general" delivery channel as a singleton DeliveryVariantsStep. Its public static
 * fields hold the label, priority, renderer and group. Each interface method returns one of these
 * fields or a fixed value, so every call returns the same objects and the class keeps no changing
 * state.
 */
package app.channel2;

import app.channel.group.GeneralGroup;
import app.channel.label.GeneralChannelLabel;
import app.channel.render.AnonymousOrderDetailContinuation;
import app.channel.render.ComplaintDetailRenderer;
import app.channel.render.ComposableRenderer;
import app.channel.render.DeliveryVariantsStep;
import app.channel.render.FlowMapper;
import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;

public final class GeneralChannel implements DeliveryVariantsStep {

    public static final GeneralChannel INSTANCE = new GeneralChannel();

    public static final AllOptionsLabel name = GeneralChannelLabel.INSTANCE;
    public static final int priority = 3;
    /**
     * Built once when the class loads, so every call to renderer() returns this one shared
     * instance.
     */
    public static final AnonymousOrderDetailContinuation renderer = new AnonymousOrderDetailContinuation();

    public static final GeneralGroup group = GeneralGroup.INSTANCE;

    @Override
    public String getId() {
        return "general";
    }

    @Override
    public LocalizedText getName() {
        return name;
    }

    @Override
    public FlowMapper getGroup() {
        return group;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public int priority() {
        return priority;
    }

    @Override
    public ComposableRenderer renderer() {
        return renderer;
    }

    @Override
    public ComplaintDetailRenderer detailRenderer() {
        return ComplaintDetailRenderer.INSTANCE;
    }
}
