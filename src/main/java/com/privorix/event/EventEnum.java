/*
 * Lists five event kinds: login success, logout, balance and two order changes.
 */
package com.privorix.event;

public enum EventEnum{
    LOGIN_SUCCES,
    LOGOUT,
    BALANCE,
    ORDER_CAHNGER,
    ORDER_STATUS_CHANGE
}
