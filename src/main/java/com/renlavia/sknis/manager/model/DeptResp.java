/*
 * Holds a list of Dept entries, each with an int SELECTED and two strings VALUE and LABEL. The
 * outer class stores and returns the list by reference, and it is null until setData is called.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DeptResp extends BaseRespYoufu {
    private ArrayList<Dept> data;

    public ArrayList<Dept> getData() {
        return data;
    }

    public void setData(ArrayList<Dept> data) {
        this.data = data;
    }

    /**
     * Non-static inner class. VALUE and LABEL start empty and SELECTED starts at 0, and the
     * setters accept any int or string without checking.
     */
    public class Dept implements Serializable {
        private int SELECTED;
        private String VALUE;
        private String LABEL;

        public Dept() {
            this.VALUE = "";
            this.LABEL = "";
        }

        public int getSELECTED() {
            return SELECTED;
        }

        public void setSELECTED(int SELECTED) {
            this.SELECTED = SELECTED;
        }

        public String getVALUE() {
            return VALUE;
        }

        public void setVALUE(String VALUE) {
            this.VALUE = VALUE;
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }
    }
}
