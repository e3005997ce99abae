/*
 * Response returning a logged-in user's details inside one Login object. These include identifiers
 * such as CID, DeptID, UserID and NursingGroupingId, display names for user, group, post and
 * department, gender, phone, a login type and two pending task counts. Every field of Login is a
 * String defaulting to empty, counts included, so callers parse numbers themselves. Data itself is
 * null until set.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;

public class LoginResponse extends ResponseBase {
  /**
   * Null until setData is called, so check it before reading any user field.
   */
  private Login Data;

  public Login getData() {
    return Data;
  }

  public void setData(Login data) {
    Data = data;
  }

  /**
   * Inner non-static class, so a Login instance is bound to an enclosing LoginResponse.
   */
  public class Login implements Serializable {
    private String CID = "";
    private String DeptID = "";
    private String UserID = "";
    private String NursingGroupingId = "";
    private String UserNo = "";
    private String UserName = "";
    /**
     * Held as a String and returned unchanged by getPassword; nothing in this class transforms it.
     */
    private String Password = "";
    private String NurGroupName = "";
    private String PostName = "";
    private String DeptName = "";
    private String Gender = "";
    private String EmployeeTel = "";
    //登录类型
    private String LoginType = "";
    //护理待办任务数量
    private String TaskCount = "";
    //护理待办任务老人人数
    private String TaskElderCount = "";

    /**
     * Task count getters return text. Before setTaskCount or setTaskElderCount runs they return
     * empty strings, which any numeric parse must handle.
     */
    public String getTaskCount() {
      return TaskCount;
    }

    public void setTaskCount(String taskCount) {
      TaskCount = taskCount;
    }

    public String getTaskElderCount() {
      return TaskElderCount;
    }

    public void setTaskElderCount(String taskElderCount) {
      TaskElderCount = taskElderCount;
    }

    public String getCID() {
      return CID;
    }

    /**
     * Uses this.CID because the parameter has the same name as the field, unlike the other
     * setters.
     */
    public void setCID(String CID) {
      this.CID = CID;
    }

    public String getDeptID() {
      return DeptID;
    }

    public void setDeptID(String deptID) {
      DeptID = deptID;
    }

    public String getUserID() {
      return UserID;
    }

    public void setUserID(String userID) {
      UserID = userID;
    }

    public String getUserNo() {
      return UserNo;
    }

    public void setUserNo(String userNo) {
      UserNo = userNo;
    }

    public String getUserName() {
      return UserName;
    }

    public void setUserName(String userName) {
      UserName = userName;
    }

    public String getPassword() {
      return Password;
    }

    public void setPassword(String password) {
      Password = password;
    }

    public String getNursingGroupingId() {
      return NursingGroupingId;
    }

    public void setNursingGroupingId(String nursingGroupingId) {
      NursingGroupingId = nursingGroupingId;
    }

    public String getNurGroupName() {
      return NurGroupName;
    }

    public void setNurGroupName(String nurGroupName) {
      NurGroupName = nurGroupName;
    }

    public String getPostName() {
      return PostName;
    }

    public void setPostName(String postName) {
      PostName = postName;
    }

    public String getDeptName() {
      return DeptName;
    }

    public void setDeptName(String deptName) {
      DeptName = deptName;
    }

    public String getGender() {
      return Gender;
    }

    public void setGender(String gender) {
      Gender = gender;
    }

    public String getEmployeeTel() {
      return EmployeeTel;
    }

    public void setEmployeeTel(String employeeTel) {
      EmployeeTel = employeeTel;
    }

    public String getLoginType() {
      return LoginType;
    }

    public void setLoginType(String loginType) {
      LoginType = loginType;
    }
  }
}
