/*
 * Query contract for chat messages stored per conversation, on top of SQLDelight's Transacter.
 * Inserts, status updates and deletions write rows. The select methods return lazily run Query
 * objects, and most of them have an overload that maps every row through a caller-supplied
 * function. The transaction methods group several of these calls so that they commit or roll back
 * together.
 */
package cz.pridador.base.chat.model.db;

import cz.pridador.base.lib.chat.model.data.Status;

import app.cash.sqldelight.Transacter;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;

public interface MessageQueries extends Transacter {
    void deleteAll();

    app.cash.sqldelight.Query getStatus(String messageId);

    void insert(String id, String conversationId, String text, String author, String date, boolean isSeen, Status status);

    void insertIfAbsent(String id, String conversationId, String text, String author, String date, boolean isSeen, Status status);

    /**
     * Targets rows by numeric row ids together with a status, unlike the string message ids used
     * elsewhere in this interface.
     */
    void removeSendingOrphans(Status status, Collection<Long> rowIds);

    app.cash.sqldelight.Query rowsInsertedCnt();

    app.cash.sqldelight.Query selectConversationMessageCount(String conversationId);

    app.cash.sqldelight.Query selectConversationMessages(String conversationId);

    <T> app.cash.sqldelight.Query selectConversationMessages(String conversationId, Function8 mapper);

    app.cash.sqldelight.Query selectConversationMessagesWithStatus(String conversationId, Status status);

    <T> app.cash.sqldelight.Query selectConversationMessagesWithStatus(String conversationId, Status status, Function8 mapper);

    /**
     * Its mapper overload takes a two-argument function, not the eight-argument one used by the
     * message selects.
     */
    app.cash.sqldelight.Query selectEarliestMessageDate(String conversationId);

    <T> app.cash.sqldelight.Query selectEarliestMessageDate(String conversationId, Function2 mapper);

    app.cash.sqldelight.Query selectMessages(Collection<String> ids);

    <T> app.cash.sqldelight.Query selectMessages(Collection<String> ids, Function8 mapper);

    void setStatus(Status status, String id);

    @Override
    void transaction(boolean noEnclosing, Function1 body);

    Object transactionWithResult(boolean noEnclosing, Function1 bodyWithReturnValue);

    void updateLastSeen(String conversationId, String messageId, boolean isSeen, Status status, String date);
}
