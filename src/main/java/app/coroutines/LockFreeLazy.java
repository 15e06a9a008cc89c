/*
 * Lets concurrent callers of resolve agree on one value. Each caller may compute a candidate
 * through prepare, but compare-and-set publishes only one of them into _consensus. The agreed
 * value is then passed to onResolved and returned. Subclasses supply prepare and onResolved.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// The first decision stored into _consensus wins; every caller then sees that same decision.
public abstract class LockFreeLazy extends AtomicOperation {
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeLazy.class, Object.class, "_consensus");
    /**
     * Starts as the same c_2.w object that resolve tests for before it computes anything.
     */
    private volatile Object _consensus = com.bumptech.glide.c_2.w;

    public abstract void onResolved(Object obj, Object obj2);

    public abstract kotlinx.coroutines.internal.Symbol prepare(Object obj);

    @Override
    public final Object resolve(Object obj) {
        Object consensus = CONSENSUS_UPDATER.get(this);
        kotlinx.coroutines.internal.Symbol undecided = com.bumptech.glide.c_2.w;
        if (consensus == undecided) {
            // prepare can run on several threads at once and all but one result are discarded, so
            // it must cope with losing.
            kotlinx.coroutines.internal.Symbol decision = prepare(obj);
            // Read again after prepare, so that a value published in the meantime wins over this
            // caller's candidate.
            consensus = CONSENSUS_UPDATER.get(this);
            if (consensus == undecided) {
                boolean decided;
                while (true) {
                    if (CONSENSUS_UPDATER.compareAndSet(this, undecided, decision)) {
                        decided = true;
                        break;
                    }
                    // Stops trying as soon as any thread has published a value, and then takes
                    // that value.
                    if (CONSENSUS_UPDATER.get(this) != undecided) {
                        decided = false;
                        break;
                    }
                }
                if (decided) {
                    consensus = decision;
                } else {
                    consensus = CONSENSUS_UPDATER.get(this);
                }
            }
        }
        // Called with the value read or published above, including when prepare was skipped
        // because a value already existed.
        onResolved(obj, consensus);
        return consensus;
    }
}
