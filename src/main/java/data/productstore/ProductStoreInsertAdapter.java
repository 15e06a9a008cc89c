package data.productstore;

import com.welretix.data.room.MainDatabase;
import com.welretix.model.response.ItemProductStore;

import app.ui.listeners.b0_2;

import x1.h_2;

/**
 * The kind is fixed at construction. The one-argument constructor always sets it to 0.
 */
public final class ProductStoreInsertAdapter extends b0_2 {

    public final int kind;

    public ProductStoreInsertAdapter(MainDatabase mainDatabase) {
        super(mainDatabase);
        this.kind = 0;
    }

    public ProductStoreInsertAdapter(MainDatabase mainDatabase, int i) {
        super(mainDatabase);
        this.kind = i;
    }

    /**
     * Writes 22 values at fixed positions 1 to 22, in this order. Moving a field or renumbering
     * shifts every value after it to a different position. Nullable fields go to H(index) when
     * null and to t(index, value) otherwise, so t is never given null.
     */
    public static void bind(h_2 statement, ItemProductStore itemProductStore) {
        if (itemProductStore.getRow() == null) {
            statement.H(1);
        } else {
            statement.t(1, itemProductStore.getRow());
        }
        if (itemProductStore.getProduct_id() == null) {
            statement.H(2);
        } else {
            statement.t(2, itemProductStore.getProduct_id());
        }
        if (itemProductStore.getProduct_name() == null) {
            statement.H(3);
        } else {
            statement.t(3, itemProductStore.getProduct_name());
        }
        if (itemProductStore.getDescription() == null) {
            statement.H(4);
        } else {
            statement.t(4, itemProductStore.getDescription());
        }
        if (itemProductStore.getTime_start() == null) {
            statement.H(5);
        } else {
            statement.t(5, itemProductStore.getTime_start());
        }
        if (itemProductStore.getCondition() == null) {
            statement.H(6);
        } else {
            statement.t(6, itemProductStore.getCondition());
        }
        if (itemProductStore.getWeight() == null) {
            statement.H(7);
        } else {
            statement.t(7, itemProductStore.getWeight());
        }
        if (itemProductStore.getCategory_name() == null) {
            statement.H(8);
        } else {
            statement.t(8, itemProductStore.getCategory_name());
        }
        if (itemProductStore.getBrand() == null) {
            statement.H(9);
        } else {
            statement.t(9, itemProductStore.getBrand());
        }
        if (itemProductStore.getPrice() == null) {
            statement.H(10);
        } else {
            statement.t(10, itemProductStore.getPrice());
        }
        if (itemProductStore.getDiscount() == null) {
            statement.H(11);
        } else {
            statement.t(11, itemProductStore.getDiscount());
        }
        if (itemProductStore.getImage1() == null) {
            statement.H(12);
        } else {
            statement.t(12, itemProductStore.getImage1());
        }
        if (itemProductStore.getImage2() == null) {
            statement.H(13);
        } else {
            statement.t(13, itemProductStore.getImage2());
        }
        if (itemProductStore.getImage3() == null) {
            statement.H(14);
        } else {
            statement.t(14, itemProductStore.getImage3());
        }
        if (itemProductStore.getImage4() == null) {
            statement.H(15);
        } else {
            statement.t(15, itemProductStore.getImage4());
        }
        if (itemProductStore.getViewer() == null) {
            statement.H(16);
        } else {
            statement.t(16, itemProductStore.getViewer());
        }
        if (itemProductStore.getStock() == null) {
            statement.H(17);
        } else {
            statement.t(17, itemProductStore.getStock());
        }
        if (itemProductStore.getRate_average() == null) {
            statement.H(18);
        } else {
            statement.t(18, itemProductStore.getRate_average());
        }
        // Qty is passed with no null check. T takes the value first and the position second, the
        // reverse of t.
        statement.T(itemProductStore.getQty(), 19);
        // The checked flag is stored as 1 or 0.
        statement.T(itemProductStore.isChecked() ? 1L : 0L, 20);
        if (itemProductStore.getNote() == null) {
            statement.H(21);
        } else {
            statement.t(21, itemProductStore.getNote());
        }
        if (itemProductStore.getUserId() == null) {
            statement.H(22);
        } else {
            statement.t(22, itemProductStore.getUserId());
        }
    }
}
