package com.renlavia.sknis.manager.model;

/**
 * The list position tapped in the elder list and the agreement type ("0" or "1").
 */
public class SignBean {

    private int position;
    private String type;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
