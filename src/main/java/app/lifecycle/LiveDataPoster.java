package app.lifecycle;

import androidx.lifecycle.MutableLiveData;

/**
 * The handle a flow collector holds on one of a view model's private MutableLiveData: h posts a
 * collected value to it. Collectors run on a background dispatcher, so the value goes through
 * postValue and reaches observers on the main thread.
 */
public final class LiveDataPoster<T> {
    public final MutableLiveData<T> target;

    public LiveDataPoster(MutableLiveData<T> target) {
        this.target = target;
    }

    public final void h(T value) {
        this.target.postValue(value);
    }
}
