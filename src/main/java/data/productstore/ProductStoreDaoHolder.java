/*
 * Runs the product_cart table's queries on a Room database: one whole-row insert, four update or
 * delete statements, and a per-user read. Each write uses its own ProductStoreInsertAdapter. The
 * insert binds a whole item, while the other four statements are acquired, bound here by position,
 * run in a transaction and released. Reads map each row's columns by name into an
 * ItemProductStore. Each method that touches the database first asserts that it is not inside a
 * suspending transaction.
 */
package data.productstore;

import android.database.Cursor;

import com.welretix.data.room.MainDatabase;
import com.welretix.model.response.ItemProductStore;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

public final class ProductStoreDaoHolder {
    public final MainDatabase database;

    /**
     * Kind 0 adapter, whose INSERT OR REPLACE overwrites a row that conflicts on a unique
     * constraint instead of failing.
     */
    public final ProductStoreInsertAdapter defaultAdapter;

    /**
     * Adapters 1 to 4 are used only for their pooled statements, through acquire and release, each
     * with its own SQL from createQuery.
     */
    public final ProductStoreInsertAdapter adapter1;

    public final ProductStoreInsertAdapter adapter2;

    public final ProductStoreInsertAdapter adapter3;

    public final ProductStoreInsertAdapter adapter4;

    public ProductStoreDaoHolder(final MainDatabase database) {
        this.database = database;
        this.defaultAdapter = new ProductStoreInsertAdapter(database);
        this.adapter1 = new ProductStoreInsertAdapter(database, 1);
        this.adapter2 = new ProductStoreInsertAdapter(database, 2);
        this.adapter3 = new ProductStoreInsertAdapter(database, 3);
        this.adapter4 = new ProductStoreInsertAdapter(database, 4);
    }

    public final void insertItem(ItemProductStore itemProductStore) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The transaction is committed only if insert returns normally, and an exception leaves it
        // uncommitted when endTransaction runs.
        try {
            defaultAdapter.insert(itemProductStore);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets qty, the checked flag (1 or 0) and the note of one product in the user's cart.
     */
    public final void updateItem(int qty, int isChecked, String note, String userId, String productId) {
        database.assertNotSuspendingTransaction();
        // Bind order must match kind 1's SQL: qty, isChecked and note first, then the userId and
        // product_id keys of the WHERE clause.
        SupportSQLiteStatement statement = adapter1.acquire();
        statement.bindLong(1, qty);
        statement.bindLong(2, isChecked);
        bindText(statement, 3, note);
        bindText(statement, 4, userId);
        bindText(statement, 5, productId);
        execute(adapter1, statement);
    }

    public final void deleteItem(String userId, String productId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = adapter2.acquire();
        bindText(statement, 1, userId);
        bindText(statement, 2, productId);
        execute(adapter2, statement);
    }

    /**
     * Removes all of the user's rows whose isChecked is 1. These are the rows stored with a true
     * flag, since the adapter writes true as 1.
     */
    public final void deleteCheckedItems(String userId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = adapter3.acquire();
        bindText(statement, 1, userId);
        execute(adapter3, statement);
    }

    /**
     * Sets the same flag on every row of the user, so isChecked 0 clears all checks and 1 checks
     * them all.
     */
    public final void updateAllChecked(int isChecked, String userId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = adapter4.acquire();
        statement.bindLong(1, isChecked);
        bindText(statement, 2, userId);
        execute(adapter4, statement);
    }

    /**
     * The user's cart rows, read once. getCartItems wraps this in a flow that reads again
     * whenever product_cart changes.
     */
    public final List<ItemProductStore> getCartItemList(String userId) {
        // The 1 is the number of bind arguments, and the query object is given back to Room's pool
        // in the finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.Companion.acquire("SELECT * FROM product_cart WHERE userId = ?", 1);
        // A null userId binds SQL NULL, and because userId = NULL is never true in SQL, the list
        // then comes back empty.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Sized from the row count so the list does not need to grow while rows are added.
            List<ItemProductStore> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is found by name on every row, and a missing column throws.
                // isChecked becomes true for any nonzero stored value.
                items.add(new ItemProductStore(
                        text(cursor, "row"), text(cursor, "product_id"), text(cursor, "product_name"),
                        text(cursor, "description"), text(cursor, "time_start"), text(cursor, "condition"),
                        text(cursor, "weight"), text(cursor, "category_name"), text(cursor, "brand"),
                        text(cursor, "price"), text(cursor, "discount"), text(cursor, "image1"),
                        text(cursor, "image2"), text(cursor, "image3"), text(cursor, "image4"),
                        text(cursor, "viewer"), text(cursor, "stock"), text(cursor, "rate_average"),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "qty")),
                        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isChecked")) != 0,
                        text(cursor, "note"), text(cursor, "userId")));
            }
            return items;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    public final Flow<List<ItemProductStore>> getCartItems(String userId) {
        return CartFlows.observe(this, userId);
    }

    /**
     * A SQL NULL comes back as null, not as an empty string.
     */
    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Null values are stored and matched as SQL NULL, so a null key in a WHERE clause matches no
     * row.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * The outer finally releases the statement back to its adapter even if the transaction fails.
     * The change commits only if executeUpdateDelete returns normally, and the affected-row count
     * it returns is ignored.
     */
    private void execute(ProductStoreInsertAdapter adapter, SupportSQLiteStatement statement) {
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            adapter.release(statement);
        }
    }
}
