package emitters;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * The subscription of an observer to a fixed array of values. The source pushes the values one by
 * one while it is not disposed; a consumer that asks for synchronous fusion pulls them itself
 * through poll instead (fused is then set and the source pushes nothing).
 */
public final class ArrayEmitter implements QueueDisposable<Object> {
    public final Observer downstream;
    public final Object[] array;
    public int index;
    public boolean fused;
    public volatile boolean disposed;

    public ArrayEmitter(Observer downstream, Object[] array) {
        this.downstream = downstream;
        this.array = array;
    }

    @Override
    public int requestFusion(int mode) {
        if ((mode & SYNC) != 0) {
            fused = true;
            return SYNC;
        }
        return NONE;
    }

    @Override
    public Object poll() {
        int i = index;
        Object[] a = array;
        if (i != a.length) {
            index = i + 1;
            Object v = a[i];
            if (v == null) {
                throw new NullPointerException("The array element is null");
            }
            return v;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return index == array.length;
    }

    @Override
    public void clear() {
        index = array.length;
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
