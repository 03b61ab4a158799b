/*
 * Declares an empty public class with no fields or methods.
 */
package com.privilio.app.room.product;

public class ProductListAdapter3 {
}
