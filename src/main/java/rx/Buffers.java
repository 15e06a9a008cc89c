package rx;

import io.reactivex.Flowable;

/** The buffer size the combining streams use. */
public final class Buffers {
    public static final int DEFAULT_SIZE = Flowable.bufferSize();

    private Buffers() {
    }
}
