/*
 * Immutable result holding a Status, a payload and a message, exposed through AnyResult. The
 * withData overloads copy status and message onto a new payload. equals, hashCode and toString
 * treat all three fields as the value. The static loading, success and error factories hand off to
 * app.base.RxConsumer.
 */
package app.response;

import app.util.ToStringHelper;

import com.welretix.utils.Status;

import java.util.ArrayList;

public class MainResponse implements AnyResult {
    public final Object data;
    public final String message;
    public final Status status;

    public MainResponse(Status status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * An argument whose static type is ArrayList picks this overload; any other List picks the one
     * below.
     */
    public static MainResponse withData(MainResponse mainResponse, ArrayList arrayList) {
        // Throws if the source status is null, so a copy never carries a null status; the message
        // is reused even when it is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainResponse.status, "status");
        return new MainResponse(mainResponse.status, arrayList, mainResponse.message);
    }

    /** withData for any list, such as a mutable copy of the current data. */
    public static MainResponse withData(MainResponse mainResponse, java.util.List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainResponse.status, "status");
        return new MainResponse(mainResponse.status, list, mainResponse.message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainResponse)) {
            return false;
        }
        MainResponse mainResponse = (MainResponse) obj;
        // status is compared by reference, while data and message use null-safe equals, so two
        // null values match.
        return this.status == mainResponse.status && kotlin.jvm.internal.Intrinsics.areEqual(this.data, mainResponse.data) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, mainResponse.message);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (status*31 + data)*31 + message, with null data or message
        // counting as 0; a null status throws here.
        int statusHash = this.status.hashCode() * 31;
        Object obj = this.data;
        int dataHash = (statusHash + (obj == null ? 0 : obj.hashCode())) * 31;
        String str = this.message;
        return dataHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MainResponse(status=");
        builder.append(this.status);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        return ToStringHelper.build(builder, this.message, ')');
    }

    // RxConsumer's factories, for Kotlin code that names this result type app.response.RxConsumer.

    public static MainResponse loading() {
        return app.base.RxConsumer.loading();
    }

    public static MainResponse success(Object data) {
        return app.base.RxConsumer.success(data);
    }

    public static MainResponse error(String msg, Object data) {
        return app.base.RxConsumer.error(msg, data);
    }
}
