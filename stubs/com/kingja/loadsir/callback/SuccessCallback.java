/*
 * Stand-in for LoadSir's success state (com.kingja.loadsir): shows the wrapped view itself.
 */
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
