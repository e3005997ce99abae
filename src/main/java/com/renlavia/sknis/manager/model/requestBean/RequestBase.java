/*
 * Holds the fields that each request class here inherits: Token, ServiceType and Method. Each is a
 * public field with matching accessors, so it can be changed either directly or through the
 * setter.
 */
package com.renlavia.sknis.manager.model.requestBean;

import java.io.Serializable;

public class RequestBase implements Serializable {

    /**
     * Starts as the literal "sss" unless setToken or a direct assignment replaces it.
     */
    public String Token="sss";

    public String getToken() {
        return Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    public String ServiceType="APP";

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String value) {
        this.ServiceType = value;
    }

    public String Method="";

    public String getMethod() {
        return Method;
    }

    public void setMethod(String value) {
        this.Method = value;
    }


}
