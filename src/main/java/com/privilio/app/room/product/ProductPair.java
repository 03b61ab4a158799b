/*
 * Groups an adult product with an optional child product and copies the title and listing order
 * from the adult when the pair is built. cp is public and is set after construction; with a null
 * adult the listing order stays 0.
 */
package com.privilio.app.room.product;

public class ProductPair {

    private final String title;
    private final Product adultProduct;
    public Product cp;
    private int listingOrder;

    public ProductPair(Product adultProduct, Product cp) {
        this.adultProduct = adultProduct;
        this.cp = cp;
        title = adultProduct != null ? adultProduct.getProductTitle() : null;
        if(adultProduct!=null) {
            listingOrder = adultProduct.getListingOrder();
        }
    }

    public Product getProductAdult() {
        return adultProduct;
    }

    public Product getProductChild() {
        return cp;
    }

    public int getListingOrder() {
        return listingOrder;
    }
}
