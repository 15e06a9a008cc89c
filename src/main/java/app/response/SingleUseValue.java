package app.response;

public final class SingleUseValue {
    public boolean consumed;
    public final Object value;
    public SingleUseValue(Object value) {
        this.value = value;
    }

    /**
     * The first call returns value and every later call returns null; a null value looks the same
     * as a consumed one.
     */
    public final Object takeValue() {
        if (consumed)
            return null;
        consumed = true;
        return value;
    }

    /**
     * The same one-shot read as takeValue, under the name the observers call.
     */
    public final Object getContentIfNotHandled() {
        return takeValue();
    }
}
