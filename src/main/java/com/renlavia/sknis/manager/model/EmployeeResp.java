/*
 * Wraps a list of Employee records, each holding fifteen strings: ID and EMPLOYEEID, name, gender,
 * birthday, address, entry date, several values ending in SHOW, a mobile number, DEPTNAME,
 * GROUPNAME and GNAME. The response holds the list by reference, and it is null until setData
 * runs. The Employee constructor sets every string to empty, so unset fields read as "" rather
 * than null.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployeeResp extends BaseRespYoufu{

    private ArrayList<Employee> data;

    public ArrayList<Employee> getData() {
        return data;
    }

    public void setData(ArrayList<Employee> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one needs an EmployeeResp instance. The accessors are
     * listed in a different order from the fields, but each one pairs with the field of the same
     * name.
     */
    public class Employee implements Serializable{
        /**
         * ID and EMPLOYEEID are separate fields, and this class never sets one from the other.
         */
        private String ID;
        private String EMPLOYEESTATUSSHOW;
        private String GROUPNAME;
        private String EMPLOYEEID;
        private String EMPLOYEENAME;
        private String GENDER;
        private String BIRTHDAY;
        private String ADDRESS;
        private String ENTRYDATE;
        private String EDURECORDIDSHOW;
        private String REGULARSTATESHOW;
        private String MOBILETEL;
        private String DEPTNAME;
        private String ACCOUNTSTYPESHOW;
        private String GNAME;

        /**
         * All fifteen fields are assigned here, and this list must be kept in step with the
         * fields. A String field added without a line here stays null.
         */
        public Employee(){
            this.ID = "";
            this.EMPLOYEESTATUSSHOW = "";
            this.GROUPNAME = "";
            this.EMPLOYEEID = "";
            this.EMPLOYEENAME = "";
            this.GENDER = "";
            this.BIRTHDAY = "";
            this.ADDRESS = "";
            this.ENTRYDATE = "";
            this.EDURECORDIDSHOW = "";
            this.REGULARSTATESHOW = "";
            this.MOBILETEL = "";
            this.DEPTNAME = "";
            this.ACCOUNTSTYPESHOW = "";
            this.GNAME = "";
        }

        public String getEMPLOYEEID() {
            return EMPLOYEEID;
        }

        public void setEMPLOYEEID(String EMPLOYEEID) {
            this.EMPLOYEEID = EMPLOYEEID;
        }

        public String getGNAME() {
            return GNAME;
        }

        public void setGNAME(String GNAME) {
            this.GNAME = GNAME;
        }

        public String getGROUPNAME() {
            return GROUPNAME;
        }

        public void setGROUPNAME(String GROUPNAME) {
            this.GROUPNAME = GROUPNAME;
        }

        public String getACCOUNTSTYPESHOW() {
            return ACCOUNTSTYPESHOW;
        }

        public void setACCOUNTSTYPESHOW(String ACCOUNTSTYPESHOW) {
            this.ACCOUNTSTYPESHOW = ACCOUNTSTYPESHOW;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getEMPLOYEENAME() {
            return EMPLOYEENAME;
        }

        public void setEMPLOYEENAME(String EMPLOYEENAME) {
            this.EMPLOYEENAME = EMPLOYEENAME;
        }

        public String getGENDER() {
            return GENDER;
        }

        public void setGENDER(String GENDER) {
            this.GENDER = GENDER;
        }

        public String getEMPLOYEESTATUSSHOW() {
            return EMPLOYEESTATUSSHOW;
        }

        public void setEMPLOYEESTATUSSHOW(String EMPLOYEESTATUSSHOW) {
            this.EMPLOYEESTATUSSHOW = EMPLOYEESTATUSSHOW;
        }

        /**
         * BIRTHDAY and ENTRYDATE are plain strings, so no date format is checked or parsed when
         * they are set or read.
         */
        public String getBIRTHDAY() {
            return BIRTHDAY;
        }

        public void setBIRTHDAY(String BIRTHDAY) {
            this.BIRTHDAY = BIRTHDAY;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getENTRYDATE() {
            return ENTRYDATE;
        }

        public void setENTRYDATE(String ENTRYDATE) {
            this.ENTRYDATE = ENTRYDATE;
        }

        public String getDEPTNAME() {
            return DEPTNAME;
        }

        public void setDEPTNAME(String DEPTNAME) {
            this.DEPTNAME = DEPTNAME;
        }

        public String getEDURECORDIDSHOW() {
            return EDURECORDIDSHOW;
        }

        public void setEDURECORDIDSHOW(String EDURECORDIDSHOW) {
            this.EDURECORDIDSHOW = EDURECORDIDSHOW;
        }

        public String getREGULARSTATESHOW() {
            return REGULARSTATESHOW;
        }

        public void setREGULARSTATESHOW(String REGULARSTATESHOW) {
            this.REGULARSTATESHOW = REGULARSTATESHOW;
        }

        public String getMOBILETEL() {
            return MOBILETEL;
        }

        public void setMOBILETEL(String MOBILETEL) {
            this.MOBILETEL = MOBILETEL;
        }
    }
}
