/*
 * Implements PassDao against a RoomDatabase. Writes go through an insertion adapter or a shared
 * delete statement, each inside a transaction. Each read binds its arguments once into a
 * RoomSQLiteQuery and wraps it in a ComputableLiveData. On its first run, compute registers a
 * passes_table observer, then it queries and maps cursor columns to Pass fields by name. The
 * column order in the insert query must match the parameter numbers used in bind. The product
 * column goes through Converters in both directions.
 */
package com.privilio.app.room.pass;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.privilio.app.room.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PassDao_Impl implements PassDao {
    /**
     * Shared by every operation; it supplies transactions, the query method and the invalidation
     * tracker that drives the LiveData reads.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE statement and binds one Pass into it per insert call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPass;
    /**
     * Reusable DELETE statement; every acquire must be paired with a release so the statement can
     * be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PassDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPass = new EntityInsertionAdapter<Pass>(database) {
            public String createQuery() {
                // The column order here fixes the parameter numbers used in bind: cancelled is 1,
                // voucherId 6, product 10 and customerId 12.
                return "INSERT OR REPLACE INTO `passes_table`(`cancelled`,`cityTitle`,`customer`,`passHubOrderId`,`sku`,`voucherId`,`orderId`,`orderRef`,`orderDate`,`product`,`passURL`,`customerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each field is bound as null when its getter returns null, and otherwise as a long or
            // a string. Integer fields are widened to long because integers are bound through
            // bindLong.
            public void bind(SupportSQLiteStatement statement, Pass pass) {
                if(pass.getCancelled() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long)pass.getCancelled().intValue());
                }
                if(pass.getCityTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, pass.getCityTitle());
                }
                if(pass.getCustomer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, pass.getCustomer());
                }
                if(pass.getPassHubOrderId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, pass.getPassHubOrderId());
                }
                if(pass.getSku() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, pass.getSku());
                }
                if(pass.getVoucherId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, pass.getVoucherId());
                }
                if(pass.getOrderId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long)pass.getOrderId().intValue());
                }
                if(pass.getOrderRef() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, pass.getOrderRef());
                }
                if(pass.getOrderDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, pass.getOrderDate());
                }
                // The product is converted to text first, and NULL is bound when the converter
                // returns null, so the column holds either that text or NULL.
                String productJson = Converters.stringFromProduct(pass.getProduct());
                if(productJson == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, productJson);
                }
                if(pass.getPassURL() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, pass.getPassURL());
                }
                if(pass.getCustomerId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, (long)pass.getCustomerId().intValue());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM passes_table";
            }
        };
    }

    public void insert(Pass pass) {
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // finally therefore commits on success and rolls back otherwise.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPass.insert(pass);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void deleteAll() {
        // Acquired before the transaction and released in finally after endTransaction, so it goes
        // back to the pool even when the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row for every customer, not only the current one.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    /**
     * Returns the non-cancelled passes of one customer. Filtering is done in SQL and the whole
     * list is recomputed after each table change.
     */
    public LiveData<List<Pass>> getPasses(int customerId) {
        // The query has one placeholder; customerId is bound here once, and the same bound
        // statement serves every recompute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from passes_table WHERE customerId = ? and cancelled = 0", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long)customerId);
        return new ComputableLiveData<List<Pass>>() {
            private InvalidationTracker.Observer _observer;

            // Runs when the LiveData first becomes active and again after each invalidation. It
            // builds a new list each time, which is empty when no row matches.
            protected List<Pass> compute() {
                // The observer is created only on the first compute; later runs reuse it, so the
                // tracker gets one registration per LiveData.
                if(this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("passes_table") {
                        public void onInvalidated(@NonNull Set<String> tables) {
                            // Marks the data stale so compute runs again and the LiveData emits
                            // the fresh list.
                            invalidate();
                        }
                    };
                    // The registration is weak, so the tracker does not keep the observer alive.
                    // The _observer field keeps it reachable for as long as this
                    // ComputableLiveData exists.
                    PassDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }

                // Runs the bound statement as it is; the customerId argument never changes between
                // recomputes.
                Cursor cursor = PassDao_Impl.this.__db.query(_statement);

                List<Pass> result;
                try {
                    // Column positions are looked up by name once per query. getColumnIndexOrThrow
                    // throws if the result lacks a column, and the exception propagates out of
                    // compute.
                    int cancelledIndex = cursor.getColumnIndexOrThrow("cancelled");
                    int cityTitleIndex = cursor.getColumnIndexOrThrow("cityTitle");
                    int customerIndex = cursor.getColumnIndexOrThrow("customer");
                    int passHubOrderIdIndex = cursor.getColumnIndexOrThrow("passHubOrderId");
                    int skuIndex = cursor.getColumnIndexOrThrow("sku");
                    int voucherIdIndex = cursor.getColumnIndexOrThrow("voucherId");
                    int orderIdIndex = cursor.getColumnIndexOrThrow("orderId");
                    int orderRefIndex = cursor.getColumnIndexOrThrow("orderRef");
                    int orderDateIndex = cursor.getColumnIndexOrThrow("orderDate");
                    int productIndex = cursor.getColumnIndexOrThrow("product");
                    int passURLIndex = cursor.getColumnIndexOrThrow("passURL");
                    int customerIdIndex = cursor.getColumnIndexOrThrow("customerId");
                    // Sized from the row count so the list need not grow while it is filled.
                    List<Pass> passes = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        Pass pass = new Pass();
                        Integer value;
                        // Integer columns check isNull first because getInt alone would read NULL
                        // as 0. The shared value variable is reassigned for cancelled, orderId and
                        // customerId in turn.
                        if(cursor.isNull(cancelledIndex)) {
                            value = null;
                        } else {
                            value = Integer.valueOf(cursor.getInt(cancelledIndex));
                        }

                        pass.setCancelled(value);
                        pass.setCityTitle(cursor.getString(cityTitleIndex));
                        pass.setCustomer(cursor.getString(customerIndex));
                        pass.setPassHubOrderId(cursor.getString(passHubOrderIdIndex));
                        pass.setSku(cursor.getString(skuIndex));
                        pass.setVoucherId(cursor.getString(voucherIdIndex));
                        if(cursor.isNull(orderIdIndex)) {
                            value = null;
                        } else {
                            value = Integer.valueOf(cursor.getInt(orderIdIndex));
                        }

                        pass.setOrderId(value);
                        pass.setOrderRef(cursor.getString(orderRefIndex));
                        pass.setOrderDate(cursor.getString(orderDateIndex));
                        // Decodes the product text through Converters, the reverse of the
                        // conversion done in bind.
                        pass.setProduct(Converters.productFromString(cursor.getString(productIndex)));
                        pass.setPassURL(cursor.getString(passURLIndex));
                        if(cursor.isNull(customerIdIndex)) {
                            value = null;
                        } else {
                            value = Integer.valueOf(cursor.getInt(customerIdIndex));
                        }

                        pass.setCustomerId(value);
                        passes.add(pass);
                    }

                    result = passes;
                } finally {
                    // Closed in finally so an exception during mapping does not leave the cursor
                    // open.
                    cursor.close();
                }

                return result;
            }

            // Releases the pooled query only when this ComputableLiveData is finalized, because
            // every recompute needs the bound statement.
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Looks up one pass of one customer, re-emitted after each table change.
     */
    public LiveData<Pass> getPass(int customerId, String voucherId) {
        // Two placeholders: customerId is bound at 1 and voucherId at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from passes_table WHERE customerId = ? AND voucherId = ?", 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long)customerId);
        _argIndex = 2;
        // A null voucherId is bound as NULL. Since voucherId = NULL is never true in SQL, the
        // LiveData then always holds null.
        if(voucherId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, voucherId);
        }

        return new ComputableLiveData<Pass>() {
            private InvalidationTracker.Observer _observer;

            protected Pass compute() {
                // As in getPasses, the observer is registered on the first compute only.
                if(this._observer == null) {
                    this._observer = new InvalidationTracker.Observer("passes_table") {
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    PassDao_Impl.this.__db.getInvalidationTracker().addWeakObserver(this._observer);
                }

                Cursor cursor = PassDao_Impl.this.__db.query(_statement);

                Pass result;
                try {
                    int cancelledIndex = cursor.getColumnIndexOrThrow("cancelled");
                    int cityTitleIndex = cursor.getColumnIndexOrThrow("cityTitle");
                    int customerIndex = cursor.getColumnIndexOrThrow("customer");
                    int passHubOrderIdIndex = cursor.getColumnIndexOrThrow("passHubOrderId");
                    int skuIndex = cursor.getColumnIndexOrThrow("sku");
                    int voucherIdIndex = cursor.getColumnIndexOrThrow("voucherId");
                    int orderIdIndex = cursor.getColumnIndexOrThrow("orderId");
                    int orderRefIndex = cursor.getColumnIndexOrThrow("orderRef");
                    int orderDateIndex = cursor.getColumnIndexOrThrow("orderDate");
                    int productIndex = cursor.getColumnIndexOrThrow("product");
                    int passURLIndex = cursor.getColumnIndexOrThrow("passURL");
                    int customerIdIndex = cursor.getColumnIndexOrThrow("customerId");
                    // Starts as null so an empty cursor emits null instead of throwing.
                    result = null;
                    // Maps the first row only; voucherId is the primary key, so at most one row
                    // can match.
                    if(cursor.moveToFirst()) {
                        Pass pass = new Pass();
                        Integer value;
                        if(cursor.isNull(cancelledIndex)) {
                            value = null;
                        } else {
                            value = Integer.valueOf(cursor.getInt(cancelledIndex));
                        }

                        pass.setCancelled(value);
                        pass.setCityTitle(cursor.getString(cityTitleIndex));
                        pass.setCustomer(cursor.getString(customerIndex));
                        pass.setPassHubOrderId(cursor.getString(passHubOrderIdIndex));
                        pass.setSku(cursor.getString(skuIndex));
                        pass.setVoucherId(cursor.getString(voucherIdIndex));
                        if(cursor.isNull(orderIdIndex)) {
                            value = null;
                        } else {
                            value = Integer.valueOf(cursor.getInt(orderIdIndex));
                        }

                        pass.setOrderId(value);
                        pass.setOrderRef(cursor.getString(orderRefIndex));
                        pass.setOrderDate(cursor.getString(orderDateIndex));
                        pass.setProduct(Converters.productFromString(cursor.getString(productIndex)));
                        pass.setPassURL(cursor.getString(passURLIndex));
                        if(cursor.isNull(customerIdIndex)) {
                            value = null;
                        } else {
                            value = Integer.valueOf(cursor.getInt(customerIdIndex));
                        }

                        pass.setCustomerId(value);
                        result = pass;
                    }
                } finally {
                    // Closed in finally whether or not a row was found or mapping threw.
                    cursor.close();
                }

                return result;
            }

            // Same lifetime rule as in getPasses: the statement is released only when this object
            // is finalized.
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }
}
