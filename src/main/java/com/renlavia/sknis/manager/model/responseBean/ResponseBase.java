/*
 * Holds the StatusCode and StatusMsg pair that every response class here inherits. Both start as
 * "" and are stored as given, including null, with no validation.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;

public class ResponseBase implements Serializable{
    private String StatusCode = "";
    private String StatusMsg = "";

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusMsg() {
        return StatusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        StatusMsg = statusMsg;
    }
}
