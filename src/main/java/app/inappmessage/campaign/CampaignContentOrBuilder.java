package app.inappmessage.campaign;

import com.google.protobuf.l4_2;

/**
 * Marker interface for campaign content and its builder; it adds no members of its own.
 */
public interface CampaignContentOrBuilder extends l4_2 {
}
