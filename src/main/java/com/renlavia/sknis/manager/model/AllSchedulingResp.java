/*
 * Holds a response that carries two lists side by side: data1 of YiliaoTitle entries, each with a
 * header text, a data field name, a column width and a text alignment, and data2 of Yiliao rows,
 * each with an EFFECTDATE, a WEEK and eleven string slots E0 through E10. The class only stores
 * and returns these lists through plain getters and setters. It copies nothing, checks nothing and
 * does not tie a title to a row. Both nested types are non-static inner classes, so creating one
 * outside this class needs an existing AllSchedulingResp instance, as in resp.new Yiliao().
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AllSchedulingResp extends BaseRespYoufu {
    /**
     * getData1 returns null until setData1 is called, so code that iterates it needs a null check
     * first.
     */
    private ArrayList<YiliaoTitle> data1;
    private ArrayList<Yiliao> data2;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen through
     * this response as well.
     */
    public ArrayList<YiliaoTitle> getData1() {
        return data1;
    }

    public void setData1(ArrayList<YiliaoTitle> data1) {
        this.data1 = data1;
    }

    public ArrayList<Yiliao> getData2() {
        return data2;
    }

    public void setData2(ArrayList<Yiliao> data2) {
        this.data2 = data2;
    }

    /**
     * One row of string values. Every field starts as an empty string rather than null, so getters
     * return "" until a setter stores something else, and a setter given null stores null.
     */
    public class Yiliao implements Serializable {
        private String EFFECTDATE;
        private String WEEK = "";
        private String E0 = "";
        private String E1 = "";
        private String E2 = "";
        private String E3 = "";
        private String E4 = "";
        private String E5 = "";
        private String E6 = "";
        private String E7 = "";
        private String E8 = "";
        private String E9 = "";
        private String E10 = "";

        /**
         * Only EFFECTDATE is set here because the other fields already get "" from their
         * declarations, so the two styles of initialisation end in the same state.
         */
        public Yiliao() {
            this.EFFECTDATE = "";
        }

        public String getEFFECTDATE() {
            return EFFECTDATE;
        }

        public void setEFFECTDATE(String EFFECTDATE) {
            this.EFFECTDATE = EFFECTDATE;
        }

        public String getWEEK() {
            return WEEK;
        }

        public void setWEEK(String WEEK) {
            this.WEEK = WEEK;
        }

        public String getE0() {
            return E0;
        }

        public void setE0(String e0) {
            E0 = e0;
        }

        public String getE1() {
            return E1;
        }

        public void setE1(String e1) {
            E1 = e1;
        }

        public String getE2() {
            return E2;
        }

        public void setE2(String e2) {
            E2 = e2;
        }

        public String getE3() {
            return E3;
        }

        public void setE3(String e3) {
            E3 = e3;
        }

        public String getE4() {
            return E4;
        }

        public void setE4(String e4) {
            E4 = e4;
        }

        public String getE5() {
            return E5;
        }

        public void setE5(String e5) {
            E5 = e5;
        }

        public String getE6() {
            return E6;
        }

        public void setE6(String e6) {
            E6 = e6;
        }

        public String getE7() {
            return E7;
        }

        public void setE7(String e7) {
            E7 = e7;
        }

        public String getE8() {
            return E8;
        }

        public void setE8(String e8) {
            E8 = e8;
        }

        public String getE9() {
            return E9;
        }

        public void setE9(String e9) {
            E9 = e9;
        }

        public String getE10() {
            return E10;
        }

        public void setE10(String e10) {
            E10 = e10;
        }
    }

    /**
     * Column description. ROWSID and COLWIDTH are ints and keep the default 0 until set, while the
     * constructor gives the three String fields empty values.
     */
    public class YiliaoTitle implements Serializable {
        private int ROWSID;
        private String HEADERTEXT;
        private String DATAFIELD;
        private int COLWIDTH;
        private String TEXTALIGN;

        public YiliaoTitle() {
            super();
            this.HEADERTEXT = "";
            this.DATAFIELD = "";
            this.TEXTALIGN = "";
        }

        public int getROWSID() {
            return ROWSID;
        }

        public void setROWSID(int ROWSID) {
            this.ROWSID = ROWSID;
        }

        public String getHEADERTEXT() {
            return HEADERTEXT;
        }

        public void setHEADERTEXT(String HEADERTEXT) {
            this.HEADERTEXT = HEADERTEXT;
        }

        public String getDATAFIELD() {
            return DATAFIELD;
        }

        public void setDATAFIELD(String DATAFIELD) {
            this.DATAFIELD = DATAFIELD;
        }

        public int getCOLWIDTH() {
            return COLWIDTH;
        }

        public void setCOLWIDTH(int COLWIDTH) {
            this.COLWIDTH = COLWIDTH;
        }

        public String getTEXTALIGN() {
            return TEXTALIGN;
        }

        public void setTEXTALIGN(String TEXTALIGN) {
            this.TEXTALIGN = TEXTALIGN;
        }
    }
}
