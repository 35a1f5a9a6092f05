/*
 * Declares a class with no fields or methods.
 */
package com.privorix.help;

public class DataUtils {
}
