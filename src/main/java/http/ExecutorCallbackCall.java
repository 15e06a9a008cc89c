/*
 * Wraps a Retrofit call so that enqueue's callbacks are handed to callbackExecutor instead of
 * running where the delegate delivers them; every other method forwards to the delegate. The
 * callback receives this wrapper as its call, not the delegate. execute stays synchronous on the
 * caller's thread.
 */
package http;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call whose callbacks run on the given executor (the call adapter of
 * VoucherGameItemBinding in its call-adapter role wraps calls in it). A call cancelled before its
 * answer arrives reports a failure instead.
 */
public final class ExecutorCallbackCall implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCallbackCall(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(final Callback callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        // The inner callback only moves the result onto the executor; the caller's callback is
        // invoked from there.
        delegate.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                callbackExecutor.execute(() -> {
                    // Cancellation is checked after the hop to the executor. A cancel that lands
                    // between the network answer and the executor running still turns the response
                    // into an IOException failure.
                    if (delegate.isCanceled()) {
                        callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                    } else {
                        callback.onResponse(ExecutorCallbackCall.this, response);
                    }
                });
            }

            @Override
            public void onFailure(Call call, final Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, t));
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public Response execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call clone() {
        // Cloning the delegate gives a call not yet executed. The clone keeps the same executor,
        // so the new call's callbacks are redirected too.
        return new ExecutorCallbackCall(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
