/*
 * Wraps a list of BadInfo entries in a BaseRespYoufu subclass, each entry pairing an int COUNT_BED
 * with the string values BEDKIND and BEDKINDSHOW. The outer class only holds the list: getData
 * returns the same list object that setData stored, or null before any call.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 床位类型
 */


public class BadStatistics extends BaseRespYoufu {
    private static final String TAG = "PersonStatistics";
    private ArrayList<BadInfo> data;

    public ArrayList<BadInfo> getData() {
        return data;
    }

    public void setData(ArrayList<BadInfo> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so instances need an enclosing BadStatistics. COUNT_BED defaults to
     * 0, while the constructor sets both strings to empty strings.
     */
    public class BadInfo implements Serializable {
        private int COUNT_BED;
        private String BEDKIND;
        private String BEDKINDSHOW;

        public BadInfo() {
            this.BEDKIND = "";
            this.BEDKINDSHOW = "";
        }

        public int getCOUNT_BED() {
            return COUNT_BED;
        }

        public void setCOUNT_BED(int COUNT_BED) {
            this.COUNT_BED = COUNT_BED;
        }

        public String getBEDKIND() {
            return BEDKIND;
        }

        public void setBEDKIND(String BEDKIND) {
            this.BEDKIND = BEDKIND;
        }

        public String getBEDKINDSHOW() {
            return BEDKINDSHOW;
        }

        public void setBEDKINDSHOW(String BEDKINDSHOW) {
            this.BEDKINDSHOW = BEDKINDSHOW;
        }
    }
}
