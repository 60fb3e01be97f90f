package com.elrarex.whaleslove;

/**
 * Ids of the binding variables of this module. 0 is the catch-all id, 1 the only named variable.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
