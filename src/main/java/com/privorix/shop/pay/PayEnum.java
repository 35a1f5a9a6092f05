/*
 * The three order kinds that decide which page follows a payment.
 */
package com.privorix.shop.pay;

public enum PayEnum {
    TAKE_OUT,BANGBANG,RESERVE
}
