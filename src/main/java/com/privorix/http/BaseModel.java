/*
 * Base type whose getId always returns null unless a subclass overrides it.
 */
package com.privorix.http;

public class BaseModel {
    public String getId(){
        return null;
    }
}
