/*
 * Returns a serializer chosen by an index fixed at construction, covering chat model types, a
 * VirtualTimeFrame integer list, Box2Box place responses and ActiveBuyback. Each invoke call
 * fetches the serializer again through a static method on the model class, and because the index
 * never changes, one instance always yields the same kind of serializer.
 */
package app.preview;

import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration;
import cz.pridador.base.api.chat.api.model.data.Conversation;
import cz.pridador.base.api.chat.api.model.data.ConversationItem;
import cz.pridador.base.api.chat.api.model.data.EventValue;
import cz.pridador.base.api.chat.api.model.data.Message;
import cz.pridador.base.lib.address.delivery.model.prilanor.data.VirtualTimeFrame;
import cz.pridador.base.lib.box2box.model.place.response.Box2BoxLastPlaces;
import cz.pridador.base.lib.box2box.model.place.response.Box2BoxPlaces;
import cz.pridador.base.lib.buyback.model.list.response.ActiveBuyback;

import kotlin.jvm.functions.Function0;

public final class PreviewProvider implements Function0 {

    /**
     * Fixed at construction; 0 to 28 map to specific serializers, and anything else, negatives
     * included, yields the ActiveBuyback one.
     */
    public final int index;

    public PreviewProvider(int i10) {
        this.index = i10;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 are the three child serializers of ChatInitConfiguration.Preview, 3 to 8 cover
        // Conversation and ConversationItem, and 9 is EventValue.
        switch (this.index) {
            case 0:
                return ChatInitConfiguration.Preview.firstChildSerializer();
            case 1:
                return ChatInitConfiguration.Preview.secondChildSerializer();
            case 2:
                return ChatInitConfiguration.Preview.thirdChildSerializer();
            case 3:
                return Conversation.senderTypeSerializer();
            case 4:
                return ConversationItem.End.senderTypeSerializer();
            case 5:
                return ConversationItem.Event.eventValueSerializer();
            case 6:
                return ConversationItem.Event.senderTypeSerializer();
            case 7:
                return ConversationItem.TimeAndStatus.senderTypeSerializer();
            case 8:
                return ConversationItem.TimeAndStatus.sendStatusSerializer();
            case 9:
                return EventValue.childSerializer();
            case 10:
                // Index 10 returns a Message-level serializer; 11 to 25 return serializers exposed
                // by Message.Choice, Message.Choices, the SendStatus types and Message.Text.
                return Message.sealedSerializer2();
            case 11:
                return Message.Choice.senderTypeSerializer();
            case 12:
                return Message.Choice.sendStatusSerializer();
            case 13:
                return Message.Choice.groupPositionSerializer();
            case 14:
                return Message.Choices.choiceWrapperListSerializer();
            case 15:
                return Message.Choices.senderTypeSerializer();
            case 16:
                return Message.Choices.sendStatusSerializer();
            case 17:
                return Message.Choices.groupPositionSerializer();
            case 18:
                // Indices 18 to 22 all come from Message.Companion.SendStatus: the sealed one
                // first, then one each for Delivered, Read, Sending and Sent.
                return Message.Companion.SendStatus.sealedSerializer();
            case 19:
                return Message.Companion.SendStatus.Delivered.deliveredSerializer();
            case 20:
                return Message.Companion.SendStatus.Read.readSerializer();
            case 21:
                return Message.Companion.SendStatus.Sending.sendingSerializer();
            case 22:
                return Message.Companion.SendStatus.Sent.sentSerializer();
            case 23:
                return Message.Text.senderTypeSerializer();
            case 24:
                return Message.Text.sendStatusSerializer();
            case 25:
                return Message.Text.groupPositionSerializer();
            case 26:
                // Index 26 leaves the chat types for VirtualTimeFrame; 27 and 28 come from the two
                // Box2Box place responses.
                return VirtualTimeFrame.integerListSerializer();
            case 27:
                return Box2BoxLastPlaces.childSerializer();
            case 28:
                return Box2BoxPlaces.childSerializer();
            // Index 29 and any value not listed, such as -1 or 100, land here.
            default:
                return ActiveBuyback.childSerializer();
        }
    }
}
