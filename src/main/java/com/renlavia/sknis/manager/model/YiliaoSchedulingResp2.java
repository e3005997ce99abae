/*
 * Carries a list of per-day entries. Each entry holds six text fields for a date, its weekday, a
 * type code, a type name, a floor and a Nursers value. The list starts null, and the getter hands
 * back the same object that was set.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class YiliaoSchedulingResp2 extends BaseRespYoufu {

    private ArrayList<YiliaoScheduling> data;

    public ArrayList<YiliaoScheduling> getData() {
        return data;
    }

    public void setData(ArrayList<YiliaoScheduling> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so instances are created through an enclosing response, as in
     * resp.new YiliaoScheduling().
     */
    public class YiliaoScheduling implements Serializable {

        /**
         * Dates are kept as plain strings with no format check; every field in this class starts
         * as "" rather than null.
         */
        private String SDate="";

        public String getSDate() {
            return SDate;
        }

        public void setSDate(String value) {
            this.SDate = value;
        }

        private String DayWeek="";

        public String getDayWeek() {
            return DayWeek;
        }

        public void setDayWeek(String value) {
            this.DayWeek = value;
        }

        private String DateType="";

        public String getDateType() {
            return DateType;
        }

        public void setDateType(String value) {
            this.DateType = value;
        }

        private String TypeName="";

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String value) {
            this.TypeName = value;
        }

        private String FloorName="";

        public String getFloorName() {
            return FloorName;
        }

        public void setFloorName(String value) {
            this.FloorName = value;
        }

        /**
         * Kept as one string, and no splitting into separate entries happens here.
         */
        private String Nursers="";

        public String getNursers() {
            return Nursers;
        }

        public void setNursers(String value) {
            this.Nursers = value;
        }

    }

}
