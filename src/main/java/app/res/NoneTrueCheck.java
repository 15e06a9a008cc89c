/*
 * A single class plays several roles, and the constructor used decides which. As an RxJava
 * Function it returns true only when none of two or three Boolean inputs is true. As a Retrofit
 * Converter it wraps the delegate converter's result in an Optional. As a Hilt ComponentSupplier
 * it builds an AppComponent2 from a Context held in delegate. typeId picks the input count for
 * apply, and some constructors build the delegate themselves.
 */
package app.res;

import android.content.Context;
import android.os.Bundle;


import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import app.api.SumberPulsaApi;
import retrofit2.Converter;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import okhttp3.ConnectionPool;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import module.AppModule;

public final class NoneTrueCheck implements Function, Converter, ComponentSupplier {

    /**
     * Only the value 7 changes behaviour in isNoneTrue; get and convert do not read it at all.
     */
    public int typeId;
    public Object delegate;

    /**
     * Creates a delegate only for 5, 9 and 10; any other id leaves delegate null, and so does the
     * no-argument constructor, which passes 0.
     */
    public NoneTrueCheck(int typeId) {
        this.typeId = typeId;
        switch(typeId) {
            case 5:
                this.delegate = new Bundle();
                break;
            case 9:
                // OkHttp pool that keeps at most 5 idle connections, each for up to 5 minutes.
                this.delegate = new ConnectionPool(5, 5, TimeUnit.MINUTES);
                break;
            case 10:
                this.delegate = new LinkedHashSet<>();
        }

    }

    public NoneTrueCheck(int typeId, Object delegate) {
        this.typeId = typeId;
        this.delegate = delegate;
    }

    /**
     * Same pool as id 9, but the keep-alive unit comes from the caller; a null unit is rejected by
     * the Kotlin check.
     */
    public NoneTrueCheck(TimeUnit timeUnit) {
        this.typeId = 9;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.delegate = new ConnectionPool(5, 5, timeUnit);
    }

    public NoneTrueCheck(ConnectionPool pool) {
        this.delegate = pool;
        this.typeId = 9;
    }

    public NoneTrueCheck(SumberPulsaApi apiInterface) {
        this.typeId = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        this.delegate = apiInterface;
    }

    public NoneTrueCheck() {
        this(0);
    }

    /**
     * Type 1 supplies the app-wide component, built over the application held in delegate.
     */
    @Override
    public final Object get() {
        return new AppComponent2(new AppModule((Context) this.delegate));
    }

    @Override
    public final Object convert(Object body) throws java.io.IOException {
        ResponseBody errorBody = (ResponseBody) body;
        return Optional.ofNullable(((Converter) this.delegate).convert(errorBody));
    }

    @Override
    public final Object apply(Object value) {
        switch(this.typeId) {
            case 7:
                return isNoneTrue((Object[]) value);
            default:
                return isNoneTrue((Object[]) value);
        }
    }

    /**
     * Returns true only when every input is false. With typeId 7, [false, false] gives true; with
     * any other id, [false, true, false] gives false. A wrong array length throws
     * IllegalArgumentException, and a null element fails when unboxed.
     */
    public final Boolean isNoneTrue(Object[] values) {
        switch(this.typeId) {
            case 7: {
                if (values.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
                } else {
                    Object owner = this.delegate;
                    Object first = values[0];
                    Object second = values[1];
                    // The return value is ignored; the call only makes a null delegate throw
                    // NullPointerException before the inputs are read.
                    owner.getClass();
                    boolean firstValue = (Boolean) first;
                    boolean secondValue = (Boolean) second;
                    return !(firstValue || secondValue);
                }
            }
            default: {
                if (values.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + values.length);
                } else {
                    Object owner = this.delegate;
                    Object first = values[0];
                    Object second = values[1];
                    Object third = values[2];
                    owner.getClass();
                    boolean firstValue = (Boolean) first;
                    boolean secondValue = (Boolean) second;
                    boolean thirdValue = (Boolean) third;
                    return !(firstValue || secondValue || thirdValue);
                }
            }
        }
    }
}
