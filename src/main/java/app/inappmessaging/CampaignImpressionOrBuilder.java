/*
 * Empty read interface for CampaignImpression data, implemented by CampaignImpressionBuilder.
 */
package app.inappmessaging;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CampaignImpressionOrBuilder extends MessageLiteOrBuilder {
}
