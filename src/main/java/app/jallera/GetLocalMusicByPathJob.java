/*
 * Looks up a local music entry by the captured path string through the local music DAO's
 * findLocalMusic and returns that call's result as the coroutine result.
 */
package app.jallera;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class GetLocalMusicByPathJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;

    public GetLocalMusicByPathJob(String path, Continuation continuation) {
        super(2, continuation);
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each created instance keeps the same path, so repeated runs query the same value.
        return new GetLocalMusicByPathJob(this.path, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetLocalMusicByPathJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // This job opens no transaction of its own; the query is left entirely to findLocalMusic.
        return LocalMusicRepository.localMusicDao.findLocalMusic(this.path);
    }
}
