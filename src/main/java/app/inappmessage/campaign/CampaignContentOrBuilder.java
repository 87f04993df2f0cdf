/*
 * Marker interface for protobuf-lite campaign content messages and builders; it adds no methods.
 */
package app.inappmessage.campaign;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CampaignContentOrBuilder extends MessageLiteOrBuilder {
}
