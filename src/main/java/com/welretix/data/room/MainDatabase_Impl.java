/*
 * Concrete Room database for a single product_cart table. It builds the open helper from the
 * configuration, lazily creates one shared DAO holder, and empties the table on request before
 * compacting the file.
 */
package com.welretix.data.room;

import android.content.Context;

import delegate.MainDatabaseOpenDelegate;

import data.productstore.ProductStoreDaoHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MainDatabase_Impl extends MainDatabase {
    public volatile ProductStoreDaoHolder productCartDao;

    @Override
    public final ProductStoreDaoHolder getProductCartDao() {
        // Double-checked locking on a volatile field: the unsynchronized read serves the common
        // case, and the second check inside the lock ensures that only one holder is created.
        if (productCartDao != null) {
            return productCartDao;
        }
        synchronized (this) {
            if (productCartDao == null) {
                productCartDao = new ProductStoreDaoHolder(this);
            }
            return productCartDao;
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Only product_cart is tracked, with no shadow tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "product_cart");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The same hash string is passed for both identity checks that the open helper performs.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new MainDatabaseOpenDelegate(this), "e334ba102bfd7a9d4517ba13a22bfedd", "e334ba102bfd7a9d4517ba13a22bfedd");
        Context context = configuration.context;
        // Fails before any helper is created when the configuration has no context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `product_cart`");
            setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws, so the transaction is always closed before the WAL
            // checkpoint.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConvertersMap = new HashMap<>();
        // Declares that the DAO holder needs no type converters.
        typeConvertersMap.put(ProductStoreDaoHolder.class, Collections.emptyList());
        return typeConvertersMap;
    }
}
