package data.productstore;

import com.welretix.data.room.MainDatabase;

public final class ProductStoreDaoHolder {
    public final MainDatabase database;

    public final ProductStoreInsertAdapter defaultAdapter;

    public final ProductStoreInsertAdapter adapter1;

    public final ProductStoreInsertAdapter adapter2;

    public final ProductStoreInsertAdapter adapter3;

    public final ProductStoreInsertAdapter adapter4;

    /**
     * Five adapters share one database, with kinds 0 to 4. The default adapter gets kind 0 through
     * the one-argument constructor.
     */
    public ProductStoreDaoHolder(final MainDatabase database) {
        this.database = database;
        this.defaultAdapter = new ProductStoreInsertAdapter(database);
        this.adapter1 = new ProductStoreInsertAdapter(database, 1);
        this.adapter2 = new ProductStoreInsertAdapter(database, 2);
        this.adapter3 = new ProductStoreInsertAdapter(database, 3);
        this.adapter4 = new ProductStoreInsertAdapter(database, 4);
    }
}
