/*
 * Describes the "marketing" channel as a singleton DeliveryVariantsStep whose methods return fixed
 * values only. It matches the general channel in priority, visibility and detail renderer but
 * differs in label, group and renderer. Its renderer comes from ErrorKind.INSTANCE rather than
 * from a field of its own.
 */
package app.channel2;

import app.channel.group.MarketingGroup;
import app.channel.render.ComplaintDetailRenderer;
import app.channel.render.ComposableRenderer;
import app.channel.render.DeliveryVariantsStep;
import app.channel.render.ErrorKind;
import app.channel.render.FlowMapper;
import app.resource.LabelFactory;
import app.resource.LocalizedText;
import app.resource.TextStringResource;

public final class MarketingChannel implements DeliveryVariantsStep {

    public static final MarketingChannel INSTANCE = new MarketingChannel();

    public static final TextStringResource name = LabelFactory.simple("Marketing");
    /**
     * Same value as GeneralChannel.priority, so priority alone does not order these two channels.
     */
    public static final int priority = 3;

    public static final MarketingGroup group = MarketingGroup.INSTANCE;

    @Override
    public String getId() {
        return "marketing";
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
        return ErrorKind.INSTANCE;
    }

    @Override
    public ComplaintDetailRenderer detailRenderer() {
        return ComplaintDetailRenderer.INSTANCE;
    }
}
