/*
 * Response carrying employee statistics in three lists grouped under one Data object:
 * per-department rows, per-post rows and MedEmpElderRatio rows. Department rows can hold a tree of
 * child departments that nests recursively through ChildTreeDepts. Every nested class is a plain
 * holder whose counts are ints and whose ratios or percentages are stored as text. Nothing here
 * computes or checks those values.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployeeStatisticsResp extends ResponseBase {
    /**
     * Null until setData is called, so callers must check it before reading the three lists. The
     * type is written fully qualified to name the nested Data class, which shares the field's
     * name.
     */
    private com.renlavia.sknis.manager.model.responseBean.EmployeeStatisticsResp.Data Data;

    public com.renlavia.sknis.manager.model.responseBean.EmployeeStatisticsResp.Data getData() {
        return Data;
    }

    public void setData(com.renlavia.sknis.manager.model.responseBean.EmployeeStatisticsResp.Data data) {
        Data = data;
    }

    /**
     * Each of the three lists starts null, not empty, and stays null for any category the response
     * never fills.
     */
    public class Data implements Serializable {
        private ArrayList<EmployeeDepartment> EmployeeDepartment;
        private ArrayList<EmployeePost> EmployeePost;
        private ArrayList<MedEmpElderRatio> MedEmpElderRatio;

        public ArrayList<EmployeeDepartment> getEmployeeDepartment() {
            return EmployeeDepartment;
        }

        public void setEmployeeDepartment(ArrayList<EmployeeDepartment> employeeDepartment) {
            EmployeeDepartment = employeeDepartment;
        }

        public ArrayList<EmployeePost> getEmployeePost() {
            return EmployeePost;
        }

        public void setEmployeePost(ArrayList<EmployeePost> employeePost) {
            EmployeePost = employeePost;
        }

        public ArrayList<MedEmpElderRatio> getMedEmpElderRatio() {
            return MedEmpElderRatio;
        }

        public void setMedEmpElderRatio(ArrayList<MedEmpElderRatio> medEmpElderRatio) {
            MedEmpElderRatio = medEmpElderRatio;
        }
    }

    /**
     * Top-level department row. FatherDeptId and SysDeptID are plain string identifiers, and
     * ListTreeDepts holds child nodes as ChildTreeDepts, which carry no identifiers of their own.
     */
    public class EmployeeDepartment implements Serializable {
        private String DeptName;
        private String FatherDeptId;
        private String SysDeptID;
        /**
         * Count is an int defaulting to 0, so an unset count reads as zero, while Ratio and the
         * string fields stay null until set.
         */
        private int Count;
        private String Ratio;

        /**
         * Null until set. The accessors below spell the element type as
         * EmployeeStatisticsResp.ChildTreeDepts, which is the same type as this field.
         */
        private ArrayList<ChildTreeDepts> ListTreeDepts;

        public ArrayList<EmployeeStatisticsResp.ChildTreeDepts> getListTreeDepts() {
            return ListTreeDepts;
        }

        public void setListTreeDepts(ArrayList<EmployeeStatisticsResp.ChildTreeDepts> listTreeDepts) {
            ListTreeDepts = listTreeDepts;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String ratio) {
            Ratio = ratio;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public String getSysDeptID() {
            return SysDeptID;
        }

        public void setSysDeptID(String sysDeptID) {
            SysDeptID = sysDeptID;
        }

        public String getFatherDeptId() {
            return FatherDeptId;
        }

        public void setFatherDeptId(String fatherDeptId) {
            FatherDeptId = fatherDeptId;
        }
    }

    /**
     * Node of the department tree, nesting itself recursively through ListTreeDepts with no depth
     * limit in this class.
     */
    public class ChildTreeDepts implements Serializable {
        private String DeptName;
        private int Count;
        private String Ratio;
        private ArrayList<ChildTreeDepts> ListTreeDepts;

        /**
         * Bean property names differ from field names here: childItem reads and writes
         * ListTreeDepts, and name reads and writes DeptName. Anything mapping by property
         * therefore sees childItem and name rather than the field names.
         */
        public ArrayList<ChildTreeDepts> getChildItem() {
            return ListTreeDepts;
        }

        public void setChildItem(ArrayList<ChildTreeDepts> childItem) {
            this.ListTreeDepts = childItem;
        }

        public String getName() {
            return DeptName;
        }

        public void setName(String name) {
            DeptName = name;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String ratio) {
            Ratio = ratio;
        }

    }

    /**
     * Per-post row with the same name, count and text ratio shape as a child department node, but
     * without children.
     */
    public class EmployeePost implements Serializable {
        private String Name;
        private int Count;
        private String Ratio;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String ratio) {
            Ratio = ratio;
        }
    }

    /**
     * Row with two separate integer counts, NumberCount and PeopleCount, plus a Percentage string.
     * This class does not derive Percentage from the two counts.
     */
    public class MedEmpElderRatio implements Serializable {
        private String PersonnelName;
        private int NumberCount;
        private int PeopleCount;
        private String Percentage;

        public String getPersonnelName() {
            return PersonnelName;
        }

        public void setPersonnelName(String personnelName) {
            PersonnelName = personnelName;
        }

        public int getNumberCount() {
            return NumberCount;
        }

        public void setNumberCount(int numberCount) {
            NumberCount = numberCount;
        }

        public int getPeopleCount() {
            return PeopleCount;
        }

        public void setPeopleCount(int peopleCount) {
            PeopleCount = peopleCount;
        }

        public String getPercentage() {
            return Percentage;
        }

        public void setPercentage(String percentage) {
            Percentage = percentage;
        }
    }
}
