/*
 * Carries only a public numeric order id, with no behaviour.
 */
package com.privilio.app.room.order;

public class Order {
    public int orderId;
}
