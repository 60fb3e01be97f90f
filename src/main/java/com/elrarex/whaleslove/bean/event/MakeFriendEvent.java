/*
 * Holds four public string fields, each null until a caller assigns it.
 */
package com.elrarex.whaleslove.bean.event;

public class MakeFriendEvent {
    public String minAge = null;
    public String maxAge = null;
    public String gender = null;
    public String name = null;
}
