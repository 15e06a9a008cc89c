/*
 * Tells Room's open helper how to create, drop and check the product_cart table of schema version
 * 1, and passes the open event on to the database. createAllTables and onValidateSchema must
 * describe the same 22 columns. The validator rebuilds the expected table from its name list and
 * compares it with what SQLite reports, so a column changed in only one of them makes validation
 * report a mismatch.
 */
package delegate;

import com.welretix.data.room.MainDatabase;

import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema version 1 of main_database: the product_cart table, its creation, and the check that
 * the table found on open matches it.
 */
public final class MainDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final MainDatabase database;

    public MainDatabaseOpenDelegate(MainDatabase database) {
        // Version 1 is the schema version Room compares with the stored one.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // The primary key is the pair (product_id, userId), so one product can be in several
        // users' carts but only once per user. Both key columns are NOT NULL, as are qty and
        // isChecked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_cart` (`row` TEXT, `product_id` TEXT NOT NULL, `product_name` TEXT, `description` TEXT, `time_start` TEXT, `condition` TEXT, `weight` TEXT, `category_name` TEXT, `brand` TEXT, `price` TEXT, `discount` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `image4` TEXT, `viewer` TEXT, `stock` TEXT, `rate_average` TEXT, `qty` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `note` TEXT, `userId` TEXT NOT NULL, PRIMARY KEY(`product_id`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, overwriting it instead of adding another
        // when the tables are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e334ba102bfd7a9d4517ba13a22bfedd')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `product_cart`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(22);
        String[] names = {"row", "product_id", "product_name", "description", "time_start", "condition", "weight", "category_name", "brand", "price", "discount", "image1", "image2", "image3", "image4", "viewer", "stock", "rate_average", "qty", "isChecked", "note", "userId"};
        for (String name : names) {
            // Derives each column's facts from its name. qty and isChecked become INTEGER NOT
            // NULL; product_id and userId become TEXT NOT NULL at key positions 1 and 2; every
            // other column is nullable TEXT at position 0.
            boolean integer = name.equals("qty") || name.equals("isChecked");
            boolean notNull = integer || name.equals("product_id") || name.equals("userId");
            int primaryKeyPosition = name.equals("product_id") ? 1 : name.equals("userId") ? 2 : 0;
            columns.put(name, new TableInfo.Column(name, integer ? "INTEGER" : "TEXT", notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // No foreign keys or indices are expected, and the CREATE statement declares none.
        TableInfo expected = new TableInfo("product_cart", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "product_cart");
        if (!expected.equals(found)) {
            // Puts both table descriptions in the message so the differing column can be found.
            return new RoomOpenHelper.ValidationResult(false, "product_cart(com.welretix.model.response.ItemProductStore).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
