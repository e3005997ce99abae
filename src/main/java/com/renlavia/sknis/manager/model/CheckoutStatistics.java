/*
 * Carries four separate lists in one response: data1 of InMonth, data2 of OutMonth, data3 of
 * TotalMonthIn and data4 of TotalMonthOut. Each entry pairs a string key with a float count. The
 * class does no arithmetic on them, so totals in data3 and data4 arrive as given rather than being
 * summed from data1 and data2. All four lists are null until their setters run, and getters return
 * the stored list objects themselves.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 入住率统计
 */

public class CheckoutStatistics extends BaseRespYoufu {
    private static final String TAG = "PersonStatistics";
    private ArrayList<InMonth> data1;
    private ArrayList<OutMonth> data2;
    private ArrayList<TotalMonthIn> data3;
    private ArrayList<TotalMonthOut> data4;

    public ArrayList<InMonth> getData1() {
        return data1;
    }

    public void setData1(ArrayList<InMonth> data1) {
        this.data1 = data1;
    }

    public ArrayList<OutMonth> getData2() {
        return data2;
    }

    public void setData2(ArrayList<OutMonth> data2) {
        this.data2 = data2;
    }

    public ArrayList<TotalMonthIn> getData3() {
        return data3;
    }

    public void setData3(ArrayList<TotalMonthIn> data3) {
        this.data3 = data3;
    }

    public ArrayList<TotalMonthOut> getData4() {
        return data4;
    }

    public void setData4(ArrayList<TotalMonthOut> data4) {
        this.data4 = data4;
    }

    /**
     * Pairs INMONTH, which the constructor sets to an empty string, with INMONTHCOUNT, which keeps
     * the float default 0.0f when never set.
     */
    public class InMonth implements Serializable {
        private String INMONTH;
        private float INMONTHCOUNT;

        public InMonth() {
            this.INMONTH = "";
        }

        public String getINMONTH() {
            return INMONTH;
        }

        public void setINMONTH(String INMONTH) {
            this.INMONTH = INMONTH;
        }

        /**
         * The count is a float, so whole numbers stay exact only up to 2^24 (16,777,216). Beyond
         * that, neighbouring integers can map to the same stored value.
         */
        public float getINMONTHCOUNT() {
            return INMONTHCOUNT;
        }

        public void setINMONTHCOUNT(float INMONTHCOUNT) {
            this.INMONTHCOUNT = INMONTHCOUNT;
        }
    }

    public class OutMonth implements Serializable {
        private String OUTMONTH;
        private float OUTMONTHCOUNT;

        public OutMonth() {
            this.OUTMONTH = "";
        }

        public String getOUTMONTH() {
            return OUTMONTH;
        }

        public void setOUTMONTH(String OUTMONTH) {
            this.OUTMONTH = OUTMONTH;
        }

        public float getOUTMONTHCOUNT() {
            return OUTMONTHCOUNT;
        }

        public void setOUTMONTHCOUNT(float OUTMONTHCOUNT) {
            this.OUTMONTHCOUNT = OUTMONTHCOUNT;
        }
    }

    /**
     * Has the same layout as InMonth with TOTAL-prefixed names. The constructor sets only the
     * string and leaves the count at 0.0f.
     */
    public class TotalMonthIn implements Serializable {
        private String TOTALINMONTH;
        private float TOTALINMONTHCOUNT;

        public TotalMonthIn() {
            this.TOTALINMONTH = "";
        }

        public String getTOTALINMONTH() {
            return TOTALINMONTH;
        }

        public void setTOTALINMONTH(String TOTALINMONTH) {
            this.TOTALINMONTH = TOTALINMONTH;
        }

        public float getTOTALINMONTHCOUNT() {
            return TOTALINMONTHCOUNT;
        }

        public void setTOTALINMONTHCOUNT(float TOTALINMONTHCOUNT) {
            this.TOTALINMONTHCOUNT = TOTALINMONTHCOUNT;
        }
    }

    /**
     * Uses the same field names OUTMONTH and OUTMONTHCOUNT as OutMonth but is a separate type, so
     * a TotalMonthOut cannot be placed in data2, nor an OutMonth in data4.
     */
    public class TotalMonthOut implements Serializable {
        private String OUTMONTH;
        private float OUTMONTHCOUNT;

        public TotalMonthOut() {
            this.OUTMONTH = "";
        }

        public String getOUTMONTH() {
            return OUTMONTH;
        }

        public void setOUTMONTH(String OUTMONTH) {
            this.OUTMONTH = OUTMONTH;
        }

        public float getOUTMONTHCOUNT() {
            return OUTMONTHCOUNT;
        }

        public void setOUTMONTHCOUNT(float OUTMONTHCOUNT) {
            this.OUTMONTHCOUNT = OUTMONTHCOUNT;
        }
    }
}
