/*
 * Event carrying one int status, set once in the constructor and read back through getStatus.
 */
package com.renlavia.sknis.manager.event;

public class PingGuStatusEvent {
    private int status;
    private static final String TAG = "CoummentOverEvent";

    public int getStatus() {
        return status;
    }

    public PingGuStatusEvent(int status) {
        this.status = status;
    }
}
