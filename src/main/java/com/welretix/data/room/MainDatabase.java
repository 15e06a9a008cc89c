/*
 * Base Room database that keeps the open SQLite handle, executors and locks, and runs two thread
 * checks before any query reaches the writable database. The subclass supplies the open helper,
 * the invalidation tracker and the DAO. onOpened stores the opened database and starts change
 * tracking, and refreshInvalidationTracker ends a transaction and refreshes the tracker once the
 * outermost transaction has ended.
 */
package com.welretix.data.room;

import android.database.Cursor;
import android.os.Looper;

import data.productstore.ProductStoreDaoHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.room.TransactionExecutor;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class MainDatabase extends RoomDatabase {
    /**
     * Volatile so that a handle set by onOpened on one thread is seen by other threads.
     */
    public volatile SupportSQLiteDatabase database;
    public Executor queryExecutor;
    public TransactionExecutor transactionExecutor;
    public SupportSQLiteOpenHelper openHelper;
    public boolean allowMainThreadQueries;
    public List callbacks;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransactionId = new ThreadLocal<>();
    public final Map synchronizedMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * This field is set while the superclass is being constructed. createInvalidationTracker
     * therefore runs before any subclass field is assigned and must not depend on those fields.
     */
    public final InvalidationTracker invalidationTracker = createInvalidationTracker();
    public final HashMap typeConverterMap = new HashMap<>();
    public final HashMap daoMap = new HashMap<>();

    /**
     * Returns the helper itself if it is of the given type, otherwise looks through
     * wrapping helpers; null when none matches.
     */
    public static Object unwrapOpenHelper(Class type, SupportSQLiteOpenHelper helper) {
        // Recurses through DelegatingOpenHelper layers. A delegate wrapping a delegate that wraps
        // the wanted type returns the innermost helper after two steps. A non-matching helper that
        // is not a delegate ends the search with null.
        Object result = helper;
        if (!type.isInstance(helper)) {
            if (helper instanceof DelegatingOpenHelper) {
                result = unwrapOpenHelper(type, ((DelegatingOpenHelper) helper).getDelegate());
            } else {
                helper = null;
                result = null;
            }
        }
        return result;
    }

    public final void assertNotMainThread() {
        // The check is skipped entirely when main-thread queries are allowed.
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Throws only when the writable database has no open transaction while this thread still
        // carries a suspending transaction id.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public Map getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    /**
     * Ends the current transaction and, once no transaction is left, schedules
     * a single refresh of the invalidation tracker.
     */
    public final void refreshInvalidationTracker() {
        // The transaction must end first: with nested transactions, inTransaction stays true until
        // the outermost one ends, so the tracker refreshes once rather than once per level.
        getOpenHelper().getWritableDatabase().endTransaction();
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker tracker = invalidationTracker;
            tracker.refreshVersionsAsync();
        }
    }

    public final Cursor internalQuery(SupportSQLiteQuery query) {
        // Both checks run before the query, so misuse throws before the database is touched.
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return getOpenHelper().getWritableDatabase().query(query);
    }

    /**
     * Called by the open delegate once the database is open: keeps it and starts tracking changes.
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        database = db;
        // Also sets the inherited mDatabase field, so RoomDatabase methods use the same handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public abstract ProductStoreDaoHolder getProductCartDao();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration);
}
