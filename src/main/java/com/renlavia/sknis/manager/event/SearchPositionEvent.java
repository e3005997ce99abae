/*
 * Event wrapping one SignBean, given at construction and returned unchanged by getSignBean; it
 * holds no other state.
 */
package com.renlavia.sknis.manager.event;

import com.renlavia.sknis.manager.model.SignBean;

public class SearchPositionEvent {
    private SignBean mSignBean;
    private static final String TAG = "CoummentOverEvent";

    public SignBean getSignBean() {
        return mSignBean;
    }

    public SearchPositionEvent(SignBean signBean) {
        this.mSignBean = signBean;
    }
}
