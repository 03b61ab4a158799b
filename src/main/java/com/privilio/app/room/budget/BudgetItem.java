package com.privilio.app.room.budget;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A budget line whose amounts are stored as whole hundredths in longs. The Bd getters turn them
 * into decimals with two places.
 */
@Entity(tableName = "budget_items_table")
public class BudgetItem {

    /**
     * Boxed so that a new item can carry a null id, which lets SQLite generate one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @NonNull
    private Integer id;

    @ColumnInfo(name = "title")
    @NonNull
    private String title;

    @ColumnInfo(name = "item_value")
    @NonNull
    private long itemValue;

    @ColumnInfo(name = "item_paid")
    @NonNull
    private long itemPaid;

    /**
     * Room ignores this constructor. It builds rows with the three-argument one and then sets the
     * id.
     */
    @Ignore
    public BudgetItem(int id, String title, long itemValue, long itemPaid) {
        this.id = id;
        this.title = title;
        this.itemValue = itemValue;
        this.itemPaid = itemPaid;
    }

    /**
     * Constructor
     *
     * @param title the title of the row
     * @param itemValue the value of the budget item
     * @param itemPaid the value paid
     */
    public BudgetItem(@NonNull String title, @NonNull long itemValue, @NonNull long itemPaid) {
        this.title = title;
        this.itemValue = itemValue;
        this.itemPaid = itemPaid;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Get the item value as a BigDecimal
     *
     * @return BigDecimal the value of this budget item
     */
    public BigDecimal getItemValueBd() {
        // The stored value is in hundredths, so 12345 becomes 123.45. Dividing a whole number by
        // 100 is always exact, and HALF_UP only fixes the scale at 2.
        BigDecimal bd = new BigDecimal(itemValue);
        bd = bd.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        return bd;
    }

    public long getItemValue() {
        return this.itemValue;
    }

    public void setItemValue(long itemValue) {
        this.itemValue = itemValue;
    }

    public BigDecimal getItemPaidBd() {
        BigDecimal bd = new BigDecimal(itemPaid);
        bd = bd.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        return bd;
    }

    public long getItemPaid() {
        return this.itemPaid;
    }

    public void setItemPaid(long itemPaid) {
        this.itemPaid = itemPaid;
    }

    /**
     * Get the details for the budget item
     *
     * @return the title of the budget item
     */
    public String getDetails() {
        String more = this.getTitle();
        return more;
    }
}
