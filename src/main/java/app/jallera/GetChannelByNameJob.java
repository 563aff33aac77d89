/*
 * Looks up a channel by the captured name through the channel DAO's findChannel and returns
 * whatever that call returns as the coroutine result.
 */
package app.jallera;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class GetChannelByNameJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;

    public GetChannelByNameJob(String name, Continuation continuation) {
        super(2, continuation);
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each created instance keeps the same name, so repeated runs query the same value.
        return new GetChannelByNameJob(this.name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GetChannelByNameJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // This job opens no transaction of its own; the query is left entirely to findChannel.
        return ChannelRepository.channelDao.findChannel(this.name);
    }
}
