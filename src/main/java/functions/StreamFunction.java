package functions;

import android.util.Patterns;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * The map and combine steps of the sign-in screens' input streams; id selects the step:
 * 15 the login number and 16 the login password (filled in or not), 17 both of them together
 * (the login button is enabled only when both are filled), 18 the number of the OTP login (a
 * phone number or not).
 */
public final class StreamFunction implements Function<Object, Object>, BiFunction<Object, Object, Object> {
    public final int id;

    public StreamFunction(int id) {
        this.id = id;
    }

    @Override
    public Object apply(Object value) {
        CharSequence text = (CharSequence) value;
        switch (id) {
            case 18:
                return Patterns.PHONE.matcher(text).matches();
            default:
                // 15, 16
                return text.length() > 0;
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        // 17
        return (Boolean) first && (Boolean) second;
    }
}
