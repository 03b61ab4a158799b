/*
 * Describes one purchased pass as a Room row in passes_table, keyed by voucherId. Its getters and
 * setters are what PassDao_Impl uses to bind each field into an insert and to rebuild rows from a
 * cursor. Numeric fields are boxed Integers so a NULL column can be carried through as null. The
 * product is stored as one text column, converted through Converters in both directions.
 */
package com.privilio.app.room.pass;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.privilio.app.room.product.Product;

@Entity(tableName = "passes_table")
public class Pass {
    /**
     * Primary key: inserting another pass with the same voucherId replaces the stored row, because
     * PassDao inserts with REPLACE.
     */
    @PrimaryKey @ColumnInfo(name = "voucherId") @NonNull
    private String voucherId;
    /**
     * PassDao.getPasses returns only rows where this column equals 0. A NULL value is excluded
     * too, since a SQL comparison with NULL is never true.
     */
    @ColumnInfo(name = "cancelled") @NonNull
    private Integer cancelled;
    @ColumnInfo(name = "cityTitle") @NonNull
    private String cityTitle;
    @ColumnInfo(name = "customer") @NonNull
    private String customer;
    @ColumnInfo(name = "passHubOrderId") @NonNull
    private String passHubOrderId;
    @ColumnInfo(name = "sku") @NonNull
    private String sku;
    /**
     * Read back with an isNull check, so a missing order id stays null rather than becoming 0.
     */
    @ColumnInfo(name = "orderId") @NonNull
    private Integer orderId;
    @ColumnInfo(name = "orderRef") @NonNull
    private String orderRef;
    @ColumnInfo(name = "orderDate") @NonNull
    private String orderDate;
    /**
     * Saved as the text from Converters.stringFromProduct and read back with
     * Converters.productFromString.
     */
    @ColumnInfo(name = "product") @NonNull
    private Product product;
    @ColumnInfo(name = "passURL") @NonNull
    private String passURL;
    /**
     * Both PassDao queries filter on this column, so every read is limited to one customer.
     */
    @ColumnInfo(name = "customerId") @NonNull
    private Integer customerId;

    public Integer getCancelled() {
        return cancelled;
    }

    public void setCancelled(Integer cancelled) {
        this.cancelled = cancelled;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getPassHubOrderId() {
        return passHubOrderId;
    }

    public void setPassHubOrderId(String passHubOrderId) {
        this.passHubOrderId = passHubOrderId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getOrderRef() {
        return orderRef;
    }

    public void setOrderRef(String orderRef) {
        this.orderRef = orderRef;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public String getPassURL() {
        return passURL;
    }

    public void setPassURL(String passURL) {
        this.passURL = passURL;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }
}
