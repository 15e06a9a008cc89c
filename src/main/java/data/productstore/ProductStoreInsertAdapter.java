/*
 * Gives Room the SQL and binding for product_cart statements through EntityInsertionAdapter. The
 * kind fixed at construction decides which statement createQuery returns, and that statement is
 * cached per adapter. bind copies an ItemProductStore's 22 fields into the insert's positions, in
 * the same order as its column list. It stores null strings as SQL NULL and the checked flag as 1
 * or 0.
 */
package data.productstore;

import com.welretix.data.room.MainDatabase;
import com.welretix.model.response.ItemProductStore;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProductStoreInsertAdapter extends EntityInsertionAdapter {

    /**
     * Fixed for the adapter's lifetime. Any value other than 1 to 4, not just 0, falls through to
     * the INSERT statement.
     */
    public final int kind;

    public ProductStoreInsertAdapter(MainDatabase mainDatabase) {
        super(mainDatabase);
        // Kind 0 selects the whole-row INSERT OR REPLACE.
        this.kind = 0;
    }

    public ProductStoreInsertAdapter(MainDatabase mainDatabase, int i) {
        super(mainDatabase);
        this.kind = i;
    }

    /**
     * Kind 0 inserts a whole row; kinds 1 to 4 are the cart's update and delete statements, whose
     * values the DAO binds itself.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 1:
                // The placeholder order here sets the bind positions that updateItem in the DAO
                // must follow.
                return "UPDATE product_cart SET qty = ?, isChecked = ?, note = ? WHERE userId = ? AND product_id = ?";
            case 2:
                return "DELETE FROM product_cart WHERE userId = ? AND product_id = ?";
            case 3:
                // isChecked = 1 matches rows saved with a true flag, since bind writes the flag as
                // 1 or 0.
                return "DELETE FROM product_cart WHERE userId = ? AND isChecked = 1";
            case 4:
                return "UPDATE product_cart SET isChecked = ? WHERE userId = ?";
            default:
                // On a unique-constraint conflict the old row is replaced in full, qty and note
                // included, rather than the insert failing.
                return "INSERT OR REPLACE INTO `product_cart` (`row`,`product_id`,`product_name`,`description`,`time_start`,`condition`,`weight`,`category_name`,`brand`,`price`,`discount`,`image1`,`image2`,`image3`,`image4`,`viewer`,`stock`,`rate_average`,`qty`,`isChecked`,`note`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Room passes the entity as Object, and the cast throws for anything that is not an
        // ItemProductStore.
        bind(statement, (ItemProductStore) entity);
    }

    /**
     * Positions 1 to 22 follow the column list of the default SQL. Reordering one without the
     * other shifts values into the wrong columns.
     */
    public static void bind(SupportSQLiteStatement statement, ItemProductStore itemProductStore) {
        // Each nullable string field is bound as SQL NULL when it is null, so an absent field is
        // stored as NULL and not as empty text.
        if (itemProductStore.getRow() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, itemProductStore.getRow());
        }
        if (itemProductStore.getProduct_id() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, itemProductStore.getProduct_id());
        }
        if (itemProductStore.getProduct_name() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, itemProductStore.getProduct_name());
        }
        if (itemProductStore.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, itemProductStore.getDescription());
        }
        if (itemProductStore.getTime_start() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, itemProductStore.getTime_start());
        }
        if (itemProductStore.getCondition() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, itemProductStore.getCondition());
        }
        if (itemProductStore.getWeight() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, itemProductStore.getWeight());
        }
        if (itemProductStore.getCategory_name() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, itemProductStore.getCategory_name());
        }
        if (itemProductStore.getBrand() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, itemProductStore.getBrand());
        }
        if (itemProductStore.getPrice() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, itemProductStore.getPrice());
        }
        if (itemProductStore.getDiscount() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, itemProductStore.getDiscount());
        }
        if (itemProductStore.getImage1() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, itemProductStore.getImage1());
        }
        if (itemProductStore.getImage2() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, itemProductStore.getImage2());
        }
        if (itemProductStore.getImage3() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, itemProductStore.getImage3());
        }
        if (itemProductStore.getImage4() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, itemProductStore.getImage4());
        }
        if (itemProductStore.getViewer() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, itemProductStore.getViewer());
        }
        if (itemProductStore.getStock() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, itemProductStore.getStock());
        }
        if (itemProductStore.getRate_average() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, itemProductStore.getRate_average());
        }
        // Positions 19 and 20 are never NULL. For example, a checked item with qty 3 binds 3 and
        // 1, and an unchecked item binds 0 for the flag.
        statement.bindLong(19, itemProductStore.getQty());
        statement.bindLong(20, itemProductStore.isChecked() ? 1L : 0L);
        // note and userId come last, as in the column list of the INSERT.
        if (itemProductStore.getNote() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, itemProductStore.getNote());
        }
        if (itemProductStore.getUserId() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, itemProductStore.getUserId());
        }
    }
}
