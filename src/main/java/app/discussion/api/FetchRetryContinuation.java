/*
 * Keeps the state of a suspended sendDiscussionPost call: session, item lists, client error and
 * retry and page counters stay in fields between suspensions. invokeSuspend saves the resumed
 * value, sets the sign bit of flags to mark a resume and re-enters sendDiscussionPost with this
 * object.
 */
package app.discussion.api;

import api.request.BaseApi;

import kotlin.coroutines.Continuation;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FetchRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public BaseApi session;

  public List items;

  public EmptyList token;

  public ClientRequestException clientError;

  public int retryCount;

  public int pageIndex;

  public int pageCount;

  /**
   * Receives the value handed to invokeSuspend on resume.
   */
  public Object continuationState;

  public int flags;

  public final DiscussionRepository repository;

  public FetchRetryContinuation(DiscussionRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object continuationState) {
    this.continuationState = continuationState;
    flags |= Integer.MIN_VALUE;
    return repository.sendDiscussionPost(null, this);
  }
}
