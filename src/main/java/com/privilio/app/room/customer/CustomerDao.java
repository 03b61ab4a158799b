/*
 * Declares the data-access contract for customers_table: callers upsert or wipe rows, rewrite a
 * fixed set of contact and address columns by id, and observe the whole table or one row as
 * LiveData that refreshes on change.
 */
package com.privilio.app.room.customer;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface CustomerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Customer customer);

    @Query("DELETE FROM customers_table")
    void deleteAll();

    /**
     * Sets only the twelve listed columns, so every other column of the matched row keeps its
     * value; the int returned is the number of rows changed.
     */
    @Query("UPDATE customers_table SET title = :title, firstName = :firstName, lastName = :lastName, emailAddress = :emailAddress, company = :company, addressLine1 = :addressLine1, addressLine2 = :addressLine2, addressLine3 = :addressLine3, region = :region, postcode = :postcode, country = :country, telNum = :telNum WHERE id = :id")
    int update(Integer id,Integer title,String firstName,String lastName,String emailAddress,String company,String addressLine1,String addressLine2,String addressLine3,String region,String postcode,String country,String telNum);

    @Query("SELECT * from customers_table ORDER BY id ASC")
    LiveData<List<Customer>> getAllObjects();

    @Query("SELECT * from customers_table WHERE id = :id")
    LiveData<Customer> getRow(int id);
}
