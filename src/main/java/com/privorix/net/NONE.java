/*
 * Empty Serializable class with no fields or methods.
 */
package com.privorix.net;

import java.io.Serializable;

public class NONE implements Serializable {
}
