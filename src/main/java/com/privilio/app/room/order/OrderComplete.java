/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.privilio.app.room.order;

public class OrderComplete {
}
