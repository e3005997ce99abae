/*
 * Has the same shape as BadStatistics, but the list holds BadInfo2 entries, which add the string
 * fields BID and SHOWID to COUNT_BED, BEDKIND and BEDKINDSHOW. The response stores the list by
 * reference through setData and hands back that same object from getData, which is null until set.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 床位类型
 */


public class BadStatistics2 extends BaseRespYoufu {
    private static final String TAG = "PersonStatistics";
    private ArrayList<BadInfo2> data;

    public ArrayList<BadInfo2> getData() {
        return data;
    }

    public void setData(ArrayList<BadInfo2> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so building one outside needs a BadStatistics2 instance. The
     * constructor gives all four strings an empty value, and COUNT_BED keeps the int default of 0.
     */
    public class BadInfo2 implements Serializable {
        private int COUNT_BED;
        private String BID;
        private String SHOWID;
        private String BEDKIND;
        private String BEDKINDSHOW;

        public BadInfo2() {
            this.BID = "";
            this.SHOWID = "";
            this.BEDKIND = "";
            this.BEDKINDSHOW = "";
        }

        public int getCOUNT_BED() {
            return COUNT_BED;
        }

        /**
         * Stores any int, negative included, since no range check is made here.
         */
        public void setCOUNT_BED(int COUNT_BED) {
            this.COUNT_BED = COUNT_BED;
        }

        public String getBID() {
            return BID;
        }

        public void setBID(String BID) {
            this.BID = BID;
        }

        public String getSHOWID() {
            return SHOWID;
        }

        public void setSHOWID(String SHOWID) {
            this.SHOWID = SHOWID;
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
