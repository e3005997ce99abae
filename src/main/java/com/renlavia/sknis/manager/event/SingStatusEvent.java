/*
 * Event carrying one int status, fixed at construction and read back through getStatus.
 */
package com.renlavia.sknis.manager.event;

public class SingStatusEvent {
    private int status;
    private static final String TAG = "CoummentOverEvent";

    public int getStatus() {
        return status;
    }

    public SingStatusEvent(int status) {
        this.status = status;
    }
}
