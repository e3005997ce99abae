/*
 * Holds a two-part table response. data1 is a list of column descriptors and data2 is a list of
 * row records, and each row carries identity fields plus thirty numbered string slots. Both lists
 * start null, and each is stored and returned as the very object passed in, with no copying or
 * checking. The row and column types are non-static inner classes, so each instance is tied to an
 * enclosing response object and must be built through one, for example resp.new Yiliao(). Nothing
 * in this class links a column's DATAFIELD to a row getter, and the two lists are kept
 * independently.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Inherits the common response fields that BaseRespYoufu declares; this subclass only adds the two
 * lists below.
 */
public class YiliaoSchedulingResp extends BaseRespYoufu {

    /**
     * Null until setData1 is called, so a caller reading a response that never got column data
     * must handle null rather than an empty list.
     */
    private ArrayList<YiliaoTitle> data1;

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this response.
     */
    public ArrayList<YiliaoTitle> getData1() {
        return data1;
    }

    /**
     * Keeps the reference as given, including null, so later changes to the caller's list show up
     * here.
     */
    public void setData1(ArrayList<YiliaoTitle> data1) {
        this.data1 = data1;
    }

    /**
     * Row records. Like data1, this stays null until set, and its length does not depend on the
     * length of data1.
     */
    private ArrayList<Yiliao> data2;

    public ArrayList<Yiliao> getData2() {
        return data2;
    }

    public void setData2(ArrayList<Yiliao> data2) {
        this.data2 = data2;
    }


    /**
     * Column descriptor. As a non-static inner class it holds a hidden reference to the enclosing
     * response, and Java serialization writes that reference too, so the enclosing object must
     * also be serializable for this to serialize.
     */
    public class YiliaoTitle  implements Serializable{

        /**
         * A primitive int, so an unset value reads as 0 rather than null.
         */
        private int ROWSID;
        public int getROWSID() {
            return ROWSID;
        }
        public void setROWSID(int value) {
            this.ROWSID = value;
        }

        /**
         * Text fields start as empty strings, so getters return "" until set; passing null to a
         * setter stores null.
         */
        private String HEADERTEXT="";
        public String getHEADERTEXT() {
            return HEADERTEXT;
        }
        public void setHEADERTEXT(String value) {
            this.HEADERTEXT = value;
        }

        /**
         * Kept as plain text; nothing here checks that it matches a field or getter name in
         * Yiliao.
         */
        private String DATAFIELD="";
        public String getDATAFIELD() {
            return DATAFIELD;
        }
        public void setDATAFIELD(String value) {
            this.DATAFIELD = value;
        }

        /**
         * Has no unit and no range check; it is 0 when unset, and negative values are stored as
         * given.
         */
        private int COLWIDTH;
        public int getCOLWIDTH() {
            return COLWIDTH;
        }
        public void setCOLWIDTH(int value) {
            this.COLWIDTH = value;
        }

        /**
         * Free text; no set of allowed alignment values is enforced.
         */
        private String TEXTALIGN="";
        public String getTEXTALIGN() {
            return TEXTALIGN;
        }
        public void setTEXTALIGN(String value) {
            this.TEXTALIGN = value;
        }

    }




    /**
     * Row record. The same inner-class rules as YiliaoTitle apply, so it needs an enclosing
     * response instance both to be created and to be serialized.
     */
    public class Yiliao implements Serializable {

        /**
         * Defaults to 0, and nothing enforces uniqueness across rows, so duplicates are kept.
         */
        private int ROWSID;

        public int getROWSID() {
            return ROWSID;
        }

        public void setROWSID(int value) {
            this.ROWSID = value;
        }

        /**
         * Identifiers are stored as strings, so a value such as "007" keeps its leading zeros and
         * no numeric parsing happens.
         */
        private String EMPLOYEEID="";

        public String getEMPLOYEEID() {
            return EMPLOYEEID;
        }

        public void setEMPLOYEEID(String value) {
            this.EMPLOYEEID = value;
        }

        private String DEPTID="";

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String value) {
            this.DEPTID = value;
        }

        private String ID="";

        public String getID() {
            return ID;
        }

        public void setID(String value) {
            this.ID = value;
        }

        private String EMPLOYEENAME="";

        public String getEMPLOYEENAME() {
            return EMPLOYEENAME;
        }

        public void setEMPLOYEENAME(String value) {
            this.EMPLOYEENAME = value;
        }

        /**
         * COLOR_1 to COLOR_30 are thirty independent string slots, each starting as "" and each
         * set on its own. There is no array or index-based access, so reading slot n from a number
         * means picking the matching getter by hand.
         */
        private String COLOR_1="";

        /**
         * Under JavaBeans naming, the property for getCOLOR_1 is COLOR_1 unchanged, because a name
         * whose first two letters are uppercase is not decapitalized.
         */
        public String getCOLOR_1() {
            return COLOR_1;
        }

        public void setCOLOR_1(String value) {
            this.COLOR_1 = value;
        }

        private String COLOR_2="";

        public String getCOLOR_2() {
            return COLOR_2;
        }

        public void setCOLOR_2(String value) {
            this.COLOR_2 = value;
        }

        private String COLOR_3="";

        public String getCOLOR_3() {
            return COLOR_3;
        }

        public void setCOLOR_3(String value) {
            this.COLOR_3 = value;
        }

        private String COLOR_4="";

        public String getCOLOR_4() {
            return COLOR_4;
        }

        public void setCOLOR_4(String value) {
            this.COLOR_4 = value;
        }

        private String COLOR_5="";

        public String getCOLOR_5() {
            return COLOR_5;
        }

        public void setCOLOR_5(String value) {
            this.COLOR_5 = value;
        }

        private String COLOR_6="";

        public String getCOLOR_6() {
            return COLOR_6;
        }

        public void setCOLOR_6(String value) {
            this.COLOR_6 = value;
        }

        private String COLOR_7="";

        public String getCOLOR_7() {
            return COLOR_7;
        }

        public void setCOLOR_7(String value) {
            this.COLOR_7 = value;
        }

        private String COLOR_8="";

        public String getCOLOR_8() {
            return COLOR_8;
        }

        public void setCOLOR_8(String value) {
            this.COLOR_8 = value;
        }

        private String COLOR_9="";

        public String getCOLOR_9() {
            return COLOR_9;
        }

        public void setCOLOR_9(String value) {
            this.COLOR_9 = value;
        }

        private String COLOR_10="";

        public String getCOLOR_10() {
            return COLOR_10;
        }

        public void setCOLOR_10(String value) {
            this.COLOR_10 = value;
        }

        private String COLOR_11="";

        public String getCOLOR_11() {
            return COLOR_11;
        }

        public void setCOLOR_11(String value) {
            this.COLOR_11 = value;
        }

        private String COLOR_12="";

        public String getCOLOR_12() {
            return COLOR_12;
        }

        public void setCOLOR_12(String value) {
            this.COLOR_12 = value;
        }

        private String COLOR_13="";

        public String getCOLOR_13() {
            return COLOR_13;
        }

        public void setCOLOR_13(String value) {
            this.COLOR_13 = value;
        }

        private String COLOR_14="";

        public String getCOLOR_14() {
            return COLOR_14;
        }

        public void setCOLOR_14(String value) {
            this.COLOR_14 = value;
        }

        private String COLOR_15="";

        public String getCOLOR_15() {
            return COLOR_15;
        }

        public void setCOLOR_15(String value) {
            this.COLOR_15 = value;
        }

        private String COLOR_16="";

        public String getCOLOR_16() {
            return COLOR_16;
        }

        public void setCOLOR_16(String value) {
            this.COLOR_16 = value;
        }

        private String COLOR_17="";

        public String getCOLOR_17() {
            return COLOR_17;
        }

        public void setCOLOR_17(String value) {
            this.COLOR_17 = value;
        }

        private String COLOR_18="";

        public String getCOLOR_18() {
            return COLOR_18;
        }

        public void setCOLOR_18(String value) {
            this.COLOR_18 = value;
        }

        private String COLOR_19="";

        public String getCOLOR_19() {
            return COLOR_19;
        }

        public void setCOLOR_19(String value) {
            this.COLOR_19 = value;
        }

        private String COLOR_20="";

        public String getCOLOR_20() {
            return COLOR_20;
        }

        public void setCOLOR_20(String value) {
            this.COLOR_20 = value;
        }

        private String COLOR_21="";

        public String getCOLOR_21() {
            return COLOR_21;
        }

        public void setCOLOR_21(String value) {
            this.COLOR_21 = value;
        }

        private String COLOR_22="";

        public String getCOLOR_22() {
            return COLOR_22;
        }

        public void setCOLOR_22(String value) {
            this.COLOR_22 = value;
        }

        private String COLOR_23="";

        public String getCOLOR_23() {
            return COLOR_23;
        }

        public void setCOLOR_23(String value) {
            this.COLOR_23 = value;
        }

        private String COLOR_24="";

        public String getCOLOR_24() {
            return COLOR_24;
        }

        public void setCOLOR_24(String value) {
            this.COLOR_24 = value;
        }

        private String COLOR_25="";

        public String getCOLOR_25() {
            return COLOR_25;
        }

        public void setCOLOR_25(String value) {
            this.COLOR_25 = value;
        }

        private String COLOR_26="";

        public String getCOLOR_26() {
            return COLOR_26;
        }

        public void setCOLOR_26(String value) {
            this.COLOR_26 = value;
        }

        private String COLOR_27="";

        public String getCOLOR_27() {
            return COLOR_27;
        }

        public void setCOLOR_27(String value) {
            this.COLOR_27 = value;
        }

        private String COLOR_28="";

        public String getCOLOR_28() {
            return COLOR_28;
        }

        public void setCOLOR_28(String value) {
            this.COLOR_28 = value;
        }

        private String COLOR_29="";

        public String getCOLOR_29() {
            return COLOR_29;
        }

        public void setCOLOR_29(String value) {
            this.COLOR_29 = value;
        }

        /**
         * The last slot; no field exists beyond COLOR_30, so a thirty-first value has no place in
         * this class.
         */
        private String COLOR_30="";

        public String getCOLOR_30() {
            return COLOR_30;
        }

        public void setCOLOR_30(String value) {
            this.COLOR_30 = value;
        }

    }
}
