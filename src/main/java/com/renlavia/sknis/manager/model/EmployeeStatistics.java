/*
 * Bundles six lists, data1 to data6, whose element types Zaibian, Sex, Age, Xueli, Jibie and Keshi
 * all have the same shape: an int VALUE and a String LABEL that starts empty. The types are kept
 * separate, so an entry of one cannot be stored in another list even though their fields and
 * accessors match one for one. Each list is null until its setter runs, and each getter returns
 * the stored list itself. Accessors for data6 and data5 appear before data1, which has no effect
 * on behaviour.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployeeStatistics extends BaseRespYoufu {
    private static final String TAG = "PersonStatistics";
    private ArrayList<Zaibian> data1;
    private ArrayList<Sex> data2;
    private ArrayList<Age> data3;
    private ArrayList<Xueli> data4;
    private ArrayList<Jibie> data5;
    private ArrayList<Keshi> data6;

    /**
     * Returns the stored list or null. No copy is made, so edits by the caller change this
     * response.
     */
    public ArrayList<Keshi> getData6() {
        return data6;
    }

    public void setData6(ArrayList<Keshi> data6) {
        this.data6 = data6;
    }

    public ArrayList<Jibie> getData5() {
        return data5;
    }

    public void setData5(ArrayList<Jibie> data5) {
        this.data5 = data5;
    }

    public ArrayList<Zaibian> getData1() {
        return data1;
    }

    public void setData1(ArrayList<Zaibian> data1) {
        this.data1 = data1;
    }

    public ArrayList<Sex> getData2() {
        return data2;
    }

    public void setData2(ArrayList<Sex> data2) {
        this.data2 = data2;
    }

    public ArrayList<Age> getData3() {
        return data3;
    }

    public void setData3(ArrayList<Age> data3) {
        this.data3 = data3;
    }

    public ArrayList<Xueli> getData4() {
        return data4;
    }

    public void setData4(ArrayList<Xueli> data4) {
        this.data4 = data4;
    }

    /**
     * VALUE is an int here, unlike Dept, where VALUE is a String, so code that moves data between
     * the two must convert it.
     */
    public class Zaibian implements Serializable {
        private int VALUE;
        private String LABEL;

        public Zaibian() {
            this.LABEL = "";
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public int getVALUE() {
            return VALUE;
        }

        public void setVALUE(int VALUE) {
            this.VALUE = VALUE;
        }
    }

    /**
     * Has the same layout as Zaibian. VALUE keeps the int default 0 until setVALUE is called.
     */
    public class Sex implements Serializable {
        private int VALUE;
        private String LABEL;

        public Sex() {
            this.LABEL = "";
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public int getVALUE() {
            return VALUE;
        }

        public void setVALUE(int VALUE) {
            this.VALUE = VALUE;
        }
    }

    /**
     * Has the same layout again. setVALUE takes any int, so a negative or zero count passes
     * through unchanged.
     */
    public class Age implements Serializable {
        private int VALUE;
        private String LABEL;

        public Age() {
            this.LABEL = "";
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public int getVALUE() {
            return VALUE;
        }

        public void setVALUE(int VALUE) {
            this.VALUE = VALUE;
        }
    }

    public class Xueli implements Serializable {
        private int VALUE;
        private String LABEL;

        public Xueli() {
            this.LABEL = "";
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public int getVALUE() {
            return VALUE;
        }

        public void setVALUE(int VALUE) {
            this.VALUE = VALUE;
        }
    }

    /**
     * Jibie repeats the VALUE and LABEL pair. Adding a field to one of the six types does not
     * change the others.
     */
    public class Jibie implements Serializable {
        private int VALUE;
        private String LABEL;

        public Jibie() {
            this.LABEL = "";
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public int getVALUE() {
            return VALUE;
        }

        public void setVALUE(int VALUE) {
            this.VALUE = VALUE;
        }
    }

    /**
     * Keshi is the last of the six identical shapes and is filled only through setData6. Its LABEL
     * starts as "" and its VALUE starts at 0.
     */
    public class Keshi implements Serializable {
        private int VALUE;
        private String LABEL;

        public Keshi() {
            this.LABEL = "";
        }

        public String getLABEL() {
            return LABEL;
        }

        public void setLABEL(String LABEL) {
            this.LABEL = LABEL;
        }

        public int getVALUE() {
            return VALUE;
        }

        public void setVALUE(int VALUE) {
            this.VALUE = VALUE;
        }
    }
}
