package com.welretix.ui.auth

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

/**
 * The one-argument observer the sign-in screens subscribe with, as Observable.subscribe(onNext)
 * builds it: values go to [onNext], an error goes to RxJava's missing-handler path, completion and
 * subscription do nothing.
 */
fun <T> LambdaObserver(onNext: Consumer<in T>): LambdaObserver<T> =
    LambdaObserver(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
