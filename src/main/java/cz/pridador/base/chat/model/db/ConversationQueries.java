/*
 * Query contract for locally stored chat conversations, built on SQLDelight's Transacter. Write
 * methods change rows by conversation id. Each select returns a Query that runs only when
 * executed, and each has an overload taking an eighteen-argument mapper that turns a row into a
 * caller-chosen type.
 */
package cz.pridador.base.chat.model.db;

import cz.pridador.base.utils.action.model.data.AppAction;

import app.cash.sqldelight.Transacter;

import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function1;

public interface ConversationQueries extends Transacter {
    void changeRating(Integer rate, String conversationId);

    void closeConversation(String conversationId);

    void deleteAll();

    /**
     * Seventeen positional values make up one row. rate is a boxed Integer, so a conversation can
     * be stored without a rating.
     */
    void insert(String id, String title, String subject, boolean isClosed, String createdAt, String updatedAt, int messageCount, int newMessageCount, String lastMessage, String lastMessageDate, String lastMessageAuthor, String status, boolean canBeRated, AppAction primaryAction, AppAction secondaryAction, Integer rate, String openChatButtonText);

    void openConversation(String conversationId);

    app.cash.sqldelight.Query selectAll();

    <T> app.cash.sqldelight.Query selectAll(Function18 mapper);

    app.cash.sqldelight.Query selectOne(String id);

    <T> app.cash.sqldelight.Query selectOne(String id, Function18 mapper);

    @Override
    void transaction(boolean noEnclosing, Function1 body);

    Object transactionWithResult(boolean noEnclosing, Function1 bodyWithReturnValue);

    void updateLastMessage(String conversationId, String lastMessage);
}
