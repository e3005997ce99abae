/*
 * Response carrying elder statistics in four lists grouped under one Data object: by nursing
 * level, by sex, by age and by status. Every row has a name, a count and a ratio kept as text. The
 * count is an int in the sex and nursing-level rows but a String in the age and status rows, so
 * code reading counts must handle both types. Nothing here computes ratios or totals.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class OldManStatisticsResp extends ResponseBase {
    /**
     * Null until setData is called. It is written fully qualified to name the nested Data class
     * that shares the field's name.
     */
    private com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.Data Data;

    public com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.Data getData() {
        return Data;
    }

    public void setData(com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.Data data) {
        Data = data;
    }

    public class Data implements Serializable {
        /**
         * All four lists start null rather than empty, so a category the response never fills
         * stays null.
         */
        private ArrayList<ElderNursingLevel> ElderNursingLevel;
        private ArrayList<ElderSex> ElderSex;
        private ArrayList<ElderAge> ElderAge;
        private ArrayList<ElderStatus> ElderStatus;

        /**
         * Accessors spell the element types fully qualified; they are the same nested classes as
         * in the field declarations.
         */
        public ArrayList<com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.ElderNursingLevel> getElderNursingLevel() {
            return ElderNursingLevel;
        }

        public void setElderNursingLevel(ArrayList<com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.ElderNursingLevel> elderNursingLevel) {
            ElderNursingLevel = elderNursingLevel;
        }

        public ArrayList<com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.ElderSex> getElderSex() {
            return ElderSex;
        }

        public void setElderSex(ArrayList<com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.ElderSex> elderSex) {
            ElderSex = elderSex;
        }

        public ArrayList<com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.ElderAge> getElderAge() {
            return ElderAge;
        }

        public void setElderAge(ArrayList<com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.ElderAge> elderAge) {
            ElderAge = elderAge;
        }

        public ArrayList<com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.ElderStatus> getElderStatus() {
            return ElderStatus;
        }

        public void setElderStatus(ArrayList<com.renlavia.sknis.manager.model.responseBean.OldManStatisticsResp.ElderStatus> elderStatus) {
            ElderStatus = elderStatus;
        }

    }

    public class ElderStatus implements Serializable {
        /**
         * Count is a String here, defaulting to null, so it needs a null check and parsing before
         * any arithmetic.
         */
        private String Count;
        private String Name;
        private String Ratio;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String ratio) {
            Ratio = ratio;
        }

    }

    public class ElderAge implements Serializable {
        /**
         * Same shape as ElderStatus, with Count again a String that must be parsed; every field
         * starts null.
         */
        private String Count;
        private String Name;
        private String Ratio;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String ratio) {
            Ratio = ratio;
        }
    }

    public class ElderSex implements Serializable {
        /**
         * Count is an int defaulting to 0, so an unset row reads as zero while Name and Ratio read
         * as null.
         */
        private int Count;
        private String Name;
        private String Ratio;

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String ratio) {
            Ratio = ratio;
        }
    }

    public class ElderNursingLevel implements Serializable {
        /**
         * Same int Count as ElderSex, so summing Count across these rows needs no parsing, unlike
         * the age and status rows.
         */
        private int Count;
        private String Name;
        private String Ratio;

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String ratio) {
            Ratio = ratio;
        }
    }
}
