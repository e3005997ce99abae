/*
 * Wraps a single list, data1, of Statistics entries, each holding a string YM and a float AMT. The
 * list is stored and returned by reference and stays null until setData1 is called.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 费用统计
 */

public class CostStatistics extends BaseRespYoufu {
    private static final String TAG = "PersonStatistics";
    private ArrayList<Statistics> data1;

    public ArrayList<Statistics> getData1() {
        return data1;
    }

    public void setData1(ArrayList<Statistics> data1) {
        this.data1 = data1;
    }

    /**
     * YM starts as an empty string and AMT at 0.0f. A float holds about seven significant digits,
     * so an amount such as 12345678.9 reads back as 12345679.0.
     */
    public class Statistics implements Serializable {
        private String YM;
        private float AMT;

        public Statistics() {
            this.YM = "";
        }

        public String getYM() {
            return YM;
        }

        public void setYM(String YM) {
            this.YM = YM;
        }

        public float getAMT() {
            return AMT;
        }

        public void setAMT(float AMT) {
            this.AMT = AMT;
        }
    }
}
