/*
 * Holds a list of CheckScheduling entries, each a set of seven strings: DateType, SDate, DayWeek
 * and four values named ALlDay, MorningDay, AfternoonDay and NightDay. The outer class keeps the
 * list by reference and returns it unchanged, and it is null until setData runs. Every entry's
 * fields start as empty strings, so reading an entry gives null only after a setter has stored
 * null.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckSchedulingResp extends BaseRespYoufu {

    private ArrayList<CheckScheduling> data;

    public ArrayList<CheckScheduling> getData() {
        return data;
    }

    public void setData(ArrayList<CheckScheduling> data) {
        this.data = data;
    }

    /**
     * Non-static inner class. Its constructor replaces the null defaults of all seven String
     * fields with empty strings.
     */
    public class CheckScheduling implements Serializable {
        private String DateType;
        private String SDate;
        private String DayWeek;
        private String ALlDay;
        private String MorningDay;
        private String AfternoonDay;
        private String NightDay;

        public CheckScheduling() {
            this.DateType = "";
            this.SDate = "";
            this.DayWeek = "";
            this.ALlDay = "";
            this.MorningDay = "";
            this.AfternoonDay = "";
            this.NightDay = "";
        }

        public String getDateType() {
            return DateType;
        }

        /**
         * Assigns without this. because the parameter name differs in case from the field. Setters
         * whose parameter reuses the exact field name need this. so the parameter is not simply
         * assigned to itself.
         */
        public void setDateType(String dateType) {
            DateType = dateType;
        }

        public String getSDate() {
            return SDate;
        }

        public void setSDate(String SDate) {
            this.SDate = SDate;
        }

        public String getDayWeek() {
            return DayWeek;
        }

        public void setDayWeek(String dayWeek) {
            DayWeek = dayWeek;
        }

        public String getALlDay() {
            return ALlDay;
        }

        public void setALlDay(String ALlDay) {
            this.ALlDay = ALlDay;
        }

        public String getMorningDay() {
            return MorningDay;
        }

        public void setMorningDay(String morningDay) {
            MorningDay = morningDay;
        }

        public String getAfternoonDay() {
            return AfternoonDay;
        }

        public void setAfternoonDay(String afternoonDay) {
            AfternoonDay = afternoonDay;
        }

        public String getNightDay() {
            return NightDay;
        }

        public void setNightDay(String nightDay) {
            NightDay = nightDay;
        }
    }
}
