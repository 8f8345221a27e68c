package com.norsazo.network;

import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Retry policy of the cart request: a failed request is sent again after a second, at most
 * {@link #MAX_RETRIES} times; then the last error goes on to the subscriber.
 */
public final class RetryHandler implements Function<Flowable<Throwable>, Publisher<?>> {
    public static final int MAX_RETRIES = 3;

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        // A new counter is made for each subscription, so every new run of the request starts
        // again at zero.
        AtomicInteger retries = new AtomicInteger();
        // The fourth error passes on: 3 retries mean 4 attempts in all.
        return errors.flatMap(error -> retries.incrementAndGet() > MAX_RETRIES
                ? Flowable.error(error)
                : Flowable.timer(1, TimeUnit.SECONDS));
    }
}
