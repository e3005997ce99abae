/*
 * Holds one user record as plain string properties, each with a getter and setter. No method
 * validates, trims or converts anything; each setter stores the given string as it is, and each
 * getter returns the last stored value. The class is Serializable, so an instance can be written
 * out with standard Java serialization, for example to pass it between Android components, and
 * DataStore keeps one shared static instance named userBean.
 */
package com.renlavia.sknis.manager.model.user;

import java.io.Serializable;

public class UserBean implements Serializable {
    /**
     * Every field starts as an empty string rather than null, so a freshly built bean returns ""
     * from each getter; a getter returns null only after null has been passed to its setter.
     */
    private String ID = "";

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    private String DeptName = "";

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String value) {
        this.DeptName = value;
    }

    private String GroupID = "";

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String value) {
        this.GroupID = value;
    }

    private String GroupName = "";

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String value) {
        this.GroupName = value;
    }

    /**
     * EmployeeIDNumber and EmployeeID are separate fields with no link between them; setting one
     * leaves the other unchanged.
     */
    private String EmployeeIDNumber = "";

    public String getEmployeeIDNumber() {
        return EmployeeIDNumber;
    }

    public void setEmployeeIDNumber(String value) {
        this.EmployeeIDNumber = value;
    }

    private String EmployeeID = "";

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String value) {
        this.EmployeeID = value;
    }

    private String EmployeeStatus = "";

    public String getEmployeeStatus() {
        return EmployeeStatus;
    }

    public void setEmployeeStatus(String value) {
        this.EmployeeStatus = value;
    }

    private String EmployeeName = "";

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String value) {
        this.EmployeeName = value;
    }

    private String Gender = "";

    public String getGender() {
        return Gender;
    }

    public void setGender(String value) {
        this.Gender = value;
    }

    /**
     * Birthday is kept as free text; no date format is parsed or checked, so whatever string the
     * caller supplies is returned unchanged.
     */
    private String Birthday = "";

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String value) {
        this.Birthday = value;
    }

    private String IDimage = "";

    public String getIDimage() {
        return IDimage;
    }

    public void setIDimage(String value) {
        this.IDimage = value;
    }

    private String Tel = "";

    public String getTel() {
        return Tel;
    }

    public void setTel(String value) {
        this.Tel = value;
    }

    private String MobileTel = "";

    public String getMobileTel() {
        return MobileTel;
    }

    public void setMobileTel(String value) {
        this.MobileTel = value;
    }

    private String HomeAddress = "";

    public String getHomeAddress() {
        return HomeAddress;
    }

    public void setHomeAddress(String value) {
        this.HomeAddress = value;
    }

    /**
     * MobileTel1 is stored independently of MobileTel, so a caller must choose which of the two to
     * read or write.
     */
    private String MobileTel1 = "";

    public String getMobileTel1() {
        return MobileTel1;
    }

    public void setMobileTel1(String value) {
        this.MobileTel1 = value;
    }

    private String EmployeeAddress = "";

    public String getEmployeeAddress() {
        return EmployeeAddress;
    }

    public void setEmployeeAddress(String value) {
        this.EmployeeAddress = value;
    }

    private String PassWord = "";

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String value) {
        this.PassWord = value;
    }

    /**
     * CompanyID and CID are independent fields; writing one does not update the other.
     */
    private String CompanyID = "";

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String value) {
        this.CompanyID = value;
    }

    private String CID = "";

    public String getCID() {
        return CID;
    }

    public void setCID(String value) {
        this.CID = value;
    }
}
