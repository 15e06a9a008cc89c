/*
 * Holds static helpers that build loading, success and error response objects, plus a Consumer
 * whose id decides what it does: 26 ignores each value, and any other id passes it to
 * RxJavaPlugins.onError as a Throwable.
 */
package app.base;

import com.welretix.utils.Status;

import app.response.MainResponse;

public final class RxConsumer implements io.reactivex.functions.Consumer {

    public final int id;

    public RxConsumer(int id) {
        this.id = id;
    }

    public static MainResponse error(String msg, Object data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        return new app.response.ErrorResponse(msg, data);
    }

    public static MainResponse loading() {
        return new app.response.LoadingResponse();
    }

    public static MainResponse success(Object data) {
        return new app.response.SuccessResponse(data);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 26:
                return;
            default:
                // The cast assumes the value is a Throwable; any other type throws
                // ClassCastException here.
                io.reactivex.plugins.RxJavaPlugins.onError((Throwable) obj);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only 25 and 26 get fixed names; other ids use Object's default.
        switch (this.id) {
            case 25:
                return "EmptyAction";
            case 26:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
