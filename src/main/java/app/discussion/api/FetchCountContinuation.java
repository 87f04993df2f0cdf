/*
 * Keeps the state of a suspended rateDiscussionPost call, with counters, a finished flag, the
 * session, item lists and any client error saved across suspension. invokeSuspend records the
 * resumed value, sets the sign bit of flags, and calls rateDiscussionPost again with 0, false and
 * this object.
 */
package app.discussion.api;

import api.request.BaseApi;

import kotlin.coroutines.Continuation;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FetchCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int pageIndex;

  public int pageCount;

  public int retryCount;

  public int total;

  public boolean finished;

  public BaseApi session;

  public List items;

  public EmptyList token;

  public ClientRequestException clientError;

  /**
   * Receives the value passed to invokeSuspend on resume.
   */
  public Object continuationState;

  public int flags;

  public final DiscussionRepository repository;

  public FetchCountContinuation(DiscussionRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object continuationState) {
    this.continuationState = continuationState;
    flags |= Integer.MIN_VALUE;
    return repository.rateDiscussionPost(0, false, this);
  }
}
