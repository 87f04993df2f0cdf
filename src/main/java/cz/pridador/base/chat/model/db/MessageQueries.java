package cz.pridador.base.chat.model.db;

import cz.pridador.base.lib.chat.model.data.Status;

import app.cash.sqldelight.Transacter;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import z21.p_2;
import z21.v_2;

public interface MessageQueries extends Transacter {
    void deleteAll();

    ej.b_2 getStatus(String messageId);

    void insert(String id, String conversationId, String text, String author, String date, boolean isSeen, Status status);

    /**
     * Unlike insert, this variant is named to skip rows whose id already exists.
     */
    void insertIfAbsent(String id, String conversationId, String text, String author, String date, boolean isSeen, Status status);

    /**
     * Row ids are longs, separate from the string message ids used elsewhere.
     */
    void removeSendingOrphans(Status status, Collection<Long> rowIds);

    /**
     * Returns a query object, not a count; it must be executed to read the value.
     */
    ej.b_2 rowsInsertedCnt();

    ej.b_2 selectConversationMessageCount(String conversationId);

    ej.b_2 selectConversationMessages(String conversationId);

    <T> ej.b_2 selectConversationMessages(String conversationId, v_2 mapper);

    ej.b_2 selectConversationMessagesWithStatus(String conversationId, Status status);

    <T> ej.b_2 selectConversationMessagesWithStatus(String conversationId, Status status, v_2 mapper);

    ej.b_2 selectEarliestMessageDate(String conversationId);

    <T> ej.b_2 selectEarliestMessageDate(String conversationId, p_2 mapper);

    ej.b_2 selectMessages(Collection<String> ids);

    <T> ej.b_2 selectMessages(Collection<String> ids, v_2 mapper);

    void setStatus(Status status, String id);

    @Override
    void transaction(boolean noEnclosing, Function1 body);

    Object transactionWithResult(boolean noEnclosing, Function1 bodyWithReturnValue);

    /**
     * Status and date are written together with the seen flag for one message in one conversation.
     */
    void updateLastSeen(String conversationId, String messageId, boolean isSeen, Status status, String date);
}
