/*
 * Keeps the state of a suspended fetchDiscussionPosts call: the public fields carry the session,
 * item lists, error and counters across suspension points. invokeSuspend stores the resumed value,
 * sets the sign bit of flags to mark a resume and re-enters fetchDiscussionPosts with this object.
 */
package app.discussion.api;

import api.request.BaseApi;

import kotlin.coroutines.Continuation;

import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public BaseApi session;

  public List items;

  public EmptyList token;

  public ClientRequestException clientError;

  public int retryCount;

  public int pageIndex;

  public int pageCount;

  /**
   * Holds the value passed to invokeSuspend, not a state label.
   */
  public Object continuationState;

  public int flags;

  public final DiscussionRepository repository;

  public FetchContinuation(DiscussionRepository repository, Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object continuationState) {
    this.continuationState = continuationState;
    flags |= Integer.MIN_VALUE;
    return repository.fetchDiscussionPosts(null, this);
  }
}
