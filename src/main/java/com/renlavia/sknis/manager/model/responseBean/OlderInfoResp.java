/*
 * Holds a status-carrying response whose payload is a list of OlderDesc records, each a flat set
 * of String properties with getters and setters. OlderInfoResp inherits StatusCode and StatusMsg
 * from ResponseBase and adds only the Data list. OlderDesc is a non-static inner class, so every
 * record is tied to an enclosing OlderInfoResp instance. Every OlderDesc field starts as an empty
 * string, so a record that was only constructed reports "" rather than null for each property,
 * while Data itself stays null until setData is called. No method here validates, converts or
 * copies values: each setter stores what it is given and each getter returns it unchanged.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Adds the payload list to the StatusCode and StatusMsg pair kept by ResponseBase. Because
 * ResponseBase is Serializable, this class and its records are serializable through inheritance.
 */
public class OlderInfoResp extends ResponseBase{

    /**
     * This field has no initializer, so getData returns null until setData runs. Callers that
     * iterate the result must handle that case, unlike RoomListResp, whose list starts empty.
     */
    private ArrayList<OlderDesc> Data;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing records through the
     * returned reference changes this response.
     */
    public ArrayList<OlderDesc> getData() {
        return Data;
    }

    /**
     * Keeps the given reference as is, including null, so later changes to the caller's list show
     * through getData. The parameter differs from the field only in the case of its first letter,
     * which is why the plain assignment reaches the field without this.
     */
    public void setData(ArrayList<OlderDesc> data) {
        Data = data;
    }

    /**
     * As a non-static inner class, an OlderDesc can only be created through an existing
     * OlderInfoResp, as in resp.new OlderDesc(), and it keeps a hidden reference to that instance.
     * Serializing a record therefore also writes the enclosing response, which works because
     * OlderInfoResp is itself Serializable.
     */
    public class OlderDesc implements Serializable{
        /**
         * Every field below starts as "", so getters return an empty string for anything never
         * set. Only an explicit setter call with null puts null back.
         */
        private String ElderBaseId = "";
        private String ElderName = "";
        private String ElderSex = "";
        private String ElderBirthday = "";
        private String IdType = "";
        private String ElderIDNumber = "";
        private String ElderWorkUnit = "";
        private String ElderNationality = "";
        private String ElderNativePlace = "";
        private String ElderOutManage = "";
        private String ElderEthnic = "";
        private String ElderBloodType = "";
        private String ElderEducation = "";
        private String ElderOccupation = "";
        private String ElderMarriageStatus = "";
        private String ElderHomeTel = "";
        private String ElderMobilePhone = "";
        private String ElderAddress = "";
        private String HouseHoldRegisterAddr = "";
        private String ElderDesc = "";
        private String SysImgId = "";
        private String ElderSysPAddress = "";
        private String SysDormitoryBedBedName = "";
        private String CheckDataId = "";
        private String ConserveId = "";
        private String ReceiverName = "";
        /**
         * Values that look like times, percentages or codes are still plain String fields, stored
         * exactly as received with no parsing or range checks, so any format rules must be applied
         * where they are read.
         */
        private String CheElderCheckTime = "";
        private String CheElderSState = "";
        private String CheElderSStateText = "";
        private String CheckDeptName = "";
        private String NursingLevelName = "";
        private String CheckNursingLevelCostCode = "";
        private String ImgFile = "";
        private String CheckDataPercentage = "";
        /**
         * These two status fields follow the same String-with-empty-default rule as the fields
         * above.
         */
        private String SYXXStatus = "";
        private String ZSXXStatus = "";


        public String getSYXXStatus() {
            return SYXXStatus;
        }

        /**
         * The parameter has exactly the field's name, so this. is required. A bare SYXXStatus =
         * SYXXStatus would assign the parameter to itself and leave the field unchanged.
         */
        public void setSYXXStatus(String SYXXStatus) {
            this.SYXXStatus = SYXXStatus;
        }

        public String getZSXXStatus() {
            return ZSXXStatus;
        }

        public void setZSXXStatus(String ZSXXStatus) {
            this.ZSXXStatus = ZSXXStatus;
        }

        public String getElderBaseId() {
            return ElderBaseId;
        }

        /**
         * In this setter and the ones after it, the parameter name is the field name with a
         * lowercase first letter, so the unqualified assignment targets the field. Renaming the
         * parameter to match the field exactly would require adding this.
         */
        public void setElderBaseId(String elderBaseId) {
            ElderBaseId = elderBaseId;
        }

        public String getElderName() {
            return ElderName;
        }

        public void setElderName(String elderName) {
            ElderName = elderName;
        }

        public String getElderSex() {
            return ElderSex;
        }

        public void setElderSex(String elderSex) {
            ElderSex = elderSex;
        }

        public String getElderBirthday() {
            return ElderBirthday;
        }

        public void setElderBirthday(String elderBirthday) {
            ElderBirthday = elderBirthday;
        }

        public String getIdType() {
            return IdType;
        }

        public void setIdType(String idType) {
            IdType = idType;
        }

        public String getElderIDNumber() {
            return ElderIDNumber;
        }

        public void setElderIDNumber(String elderIDNumber) {
            ElderIDNumber = elderIDNumber;
        }

        public String getElderWorkUnit() {
            return ElderWorkUnit;
        }

        public void setElderWorkUnit(String elderWorkUnit) {
            ElderWorkUnit = elderWorkUnit;
        }

        public String getElderNationality() {
            return ElderNationality;
        }

        public void setElderNationality(String elderNationality) {
            ElderNationality = elderNationality;
        }

        public String getElderNativePlace() {
            return ElderNativePlace;
        }

        public void setElderNativePlace(String elderNativePlace) {
            ElderNativePlace = elderNativePlace;
        }

        public String getElderOutManage() {
            return ElderOutManage;
        }

        public void setElderOutManage(String elderOutManage) {
            ElderOutManage = elderOutManage;
        }

        public String getElderEthnic() {
            return ElderEthnic;
        }

        public void setElderEthnic(String elderEthnic) {
            ElderEthnic = elderEthnic;
        }

        public String getElderBloodType() {
            return ElderBloodType;
        }

        public void setElderBloodType(String elderBloodType) {
            ElderBloodType = elderBloodType;
        }

        public String getElderEducation() {
            return ElderEducation;
        }

        public void setElderEducation(String elderEducation) {
            ElderEducation = elderEducation;
        }

        public String getElderOccupation() {
            return ElderOccupation;
        }

        public void setElderOccupation(String elderOccupation) {
            ElderOccupation = elderOccupation;
        }

        public String getElderMarriageStatus() {
            return ElderMarriageStatus;
        }

        public void setElderMarriageStatus(String elderMarriageStatus) {
            ElderMarriageStatus = elderMarriageStatus;
        }

        public String getElderHomeTel() {
            return ElderHomeTel;
        }

        public void setElderHomeTel(String elderHomeTel) {
            ElderHomeTel = elderHomeTel;
        }

        public String getElderMobilePhone() {
            return ElderMobilePhone;
        }

        public void setElderMobilePhone(String elderMobilePhone) {
            ElderMobilePhone = elderMobilePhone;
        }

        public String getElderAddress() {
            return ElderAddress;
        }

        public void setElderAddress(String elderAddress) {
            ElderAddress = elderAddress;
        }

        public String getHouseHoldRegisterAddr() {
            return HouseHoldRegisterAddr;
        }

        public void setHouseHoldRegisterAddr(String houseHoldRegisterAddr) {
            HouseHoldRegisterAddr = houseHoldRegisterAddr;
        }

        public String getElderDesc() {
            return ElderDesc;
        }

        public void setElderDesc(String elderDesc) {
            ElderDesc = elderDesc;
        }

        public String getSysImgId() {
            return SysImgId;
        }

        public void setSysImgId(String sysImgId) {
            SysImgId = sysImgId;
        }

        public String getElderSysPAddress() {
            return ElderSysPAddress;
        }

        public void setElderSysPAddress(String elderSysPAddress) {
            ElderSysPAddress = elderSysPAddress;
        }

        public String getSysDormitoryBedBedName() {
            return SysDormitoryBedBedName;
        }

        public void setSysDormitoryBedBedName(String sysDormitoryBedBedName) {
            SysDormitoryBedBedName = sysDormitoryBedBedName;
        }

        public String getCheckDataId() {
            return CheckDataId;
        }

        public void setCheckDataId(String checkDataId) {
            CheckDataId = checkDataId;
        }

        public String getConserveId() {
            return ConserveId;
        }

        public void setConserveId(String conserveId) {
            ConserveId = conserveId;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String receiverName) {
            ReceiverName = receiverName;
        }

        public String getCheElderCheckTime() {
            return CheElderCheckTime;
        }

        public void setCheElderCheckTime(String cheElderCheckTime) {
            CheElderCheckTime = cheElderCheckTime;
        }

        public String getCheElderSState() {
            return CheElderSState;
        }

        public void setCheElderSState(String cheElderSState) {
            CheElderSState = cheElderSState;
        }

        public String getCheElderSStateText() {
            return CheElderSStateText;
        }

        public void setCheElderSStateText(String cheElderSStateText) {
            CheElderSStateText = cheElderSStateText;
        }

        public String getCheckDeptName() {
            return CheckDeptName;
        }

        public void setCheckDeptName(String checkDeptName) {
            CheckDeptName = checkDeptName;
        }

        public String getNursingLevelName() {
            return NursingLevelName;
        }

        public void setNursingLevelName(String nursingLevelName) {
            NursingLevelName = nursingLevelName;
        }

        public String getCheckNursingLevelCostCode() {
            return CheckNursingLevelCostCode;
        }

        public void setCheckNursingLevelCostCode(String checkNursingLevelCostCode) {
            CheckNursingLevelCostCode = checkNursingLevelCostCode;
        }

        public String getImgFile() {
            return ImgFile;
        }

        public void setImgFile(String imgFile) {
            ImgFile = imgFile;
        }

        public String getCheckDataPercentage() {
            return CheckDataPercentage;
        }

        public void setCheckDataPercentage(String checkDataPercentage) {
            CheckDataPercentage = checkDataPercentage;
        }

        /**
         * Builds one line listing ElderBaseId through CheckDataPercentage in declaration order,
         * each as Name='value'. SYXXStatus and ZSXXStatus are not included, so two records that
         * differ only in those two fields print the same text.
         */
        @Override
        public String toString() {
            // For a record with only ElderBaseId set to "7" and ElderName set to "A", the result
            // starts OlderDesc{ElderBaseId='7', ElderName='A', ElderSex='', and continues with ''
            // for each remaining listed field. A field set to null appears as 'null' inside the
            // quotes, the same text a literal "null" value would give.
            return "OlderDesc{" +
                    "ElderBaseId='" + ElderBaseId + '\'' +
                    ", ElderName='" + ElderName + '\'' +
                    ", ElderSex='" + ElderSex + '\'' +
                    ", ElderBirthday='" + ElderBirthday + '\'' +
                    ", IdType='" + IdType + '\'' +
                    ", ElderIDNumber='" + ElderIDNumber + '\'' +
                    ", ElderWorkUnit='" + ElderWorkUnit + '\'' +
                    ", ElderNationality='" + ElderNationality + '\'' +
                    ", ElderNativePlace='" + ElderNativePlace + '\'' +
                    ", ElderOutManage='" + ElderOutManage + '\'' +
                    ", ElderEthnic='" + ElderEthnic + '\'' +
                    ", ElderBloodType='" + ElderBloodType + '\'' +
                    ", ElderEducation='" + ElderEducation + '\'' +
                    ", ElderOccupation='" + ElderOccupation + '\'' +
                    ", ElderMarriageStatus='" + ElderMarriageStatus + '\'' +
                    ", ElderHomeTel='" + ElderHomeTel + '\'' +
                    ", ElderMobilePhone='" + ElderMobilePhone + '\'' +
                    ", ElderAddress='" + ElderAddress + '\'' +
                    ", HouseHoldRegisterAddr='" + HouseHoldRegisterAddr + '\'' +
                    ", ElderDesc='" + ElderDesc + '\'' +
                    ", SysImgId='" + SysImgId + '\'' +
                    ", ElderSysPAddress='" + ElderSysPAddress + '\'' +
                    ", SysDormitoryBedBedName='" + SysDormitoryBedBedName + '\'' +
                    ", CheckDataId='" + CheckDataId + '\'' +
                    ", ConserveId='" + ConserveId + '\'' +
                    ", ReceiverName='" + ReceiverName + '\'' +
                    ", CheElderCheckTime='" + CheElderCheckTime + '\'' +
                    ", CheElderSState='" + CheElderSState + '\'' +
                    ", CheElderSStateText='" + CheElderSStateText + '\'' +
                    ", CheckDeptName='" + CheckDeptName + '\'' +
                    ", NursingLevelName='" + NursingLevelName + '\'' +
                    ", CheckNursingLevelCostCode='" + CheckNursingLevelCostCode + '\'' +
                    ", ImgFile='" + ImgFile + '\'' +
                    ", CheckDataPercentage='" + CheckDataPercentage + '\'' +
                    '}';
        }
    }
}
