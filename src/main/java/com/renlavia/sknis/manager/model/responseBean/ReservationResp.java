/*
 * Carries a status-bearing response whose payload is a list of Reservation records, each holding
 * ten String properties with plain getters and setters. The status pair comes from ResponseBase.
 * Data and every Reservation field have no initializer, so all of them read as null until a setter
 * is called, unlike the empty-string defaults in OlderInfoResp. Reservation is a non-static inner
 * class, so each record needs an enclosing ReservationResp to be created.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ReservationResp extends ResponseBase{

    private ArrayList<Reservation> Data;

    public ArrayList<ReservationResp.Reservation> getData() {
        return Data;
    }

    public void setData(ArrayList<ReservationResp.Reservation> data) {
        Data = data;
    }

    public class Reservation implements Serializable{

        /**
         * There are no defaults here: a getter on a freshly built record returns null, so callers
         * comparing or concatenating these values must allow for that.
         */
        private String CheckDataId;
        private String ReceptionMakeId;
        private String SysDormitoryBedId;
        private String MakeName;
        private String MakeSex;
        private String MakeAge;
        private String MakeBirthday;
        private String BedInfo;
        private String SysCompanyId;
        /**
         * RowCount and MakeAge are held as text like the rest, with no numeric parsing.
         */
        private String RowCount;

        public String getCheckDataId() {
            return CheckDataId;
        }

        /**
         * Each setter parameter shares the field's exact name, so the this. qualifier is what
         * makes the assignment reach the field.
         */
        public void setCheckDataId(String CheckDataId) {
            this.CheckDataId = CheckDataId;
        }

        public String getReceptionMakeId() {
            return ReceptionMakeId;
        }

        public void setReceptionMakeId(String ReceptionMakeId) {
            this.ReceptionMakeId = ReceptionMakeId;
        }

        public String getSysDormitoryBedId() {
            return SysDormitoryBedId;
        }

        public void setSysDormitoryBedId(String SysDormitoryBedId) {
            this.SysDormitoryBedId = SysDormitoryBedId;
        }

        public String getMakeName() {
            return MakeName;
        }

        public void setMakeName(String MakeName) {
            this.MakeName = MakeName;
        }

        public String getMakeSex() {
            return MakeSex;
        }

        public void setMakeSex(String MakeSex) {
            this.MakeSex = MakeSex;
        }

        public String getMakeAge() {
            return MakeAge;
        }

        public void setMakeAge(String MakeAge) {
            this.MakeAge = MakeAge;
        }

        public String getMakeBirthday() {
            return MakeBirthday;
        }

        public void setMakeBirthday(String MakeBirthday) {
            this.MakeBirthday = MakeBirthday;
        }

        public String getBedInfo() {
            return BedInfo;
        }

        public void setBedInfo(String BedInfo) {
            this.BedInfo = BedInfo;
        }

        public String getSysCompanyId() {
            return SysCompanyId;
        }

        public void setSysCompanyId(String SysCompanyId) {
            this.SysCompanyId = SysCompanyId;
        }

        public String getRowCount() {
            return RowCount;
        }

        public void setRowCount(String RowCount) {
            this.RowCount = RowCount;
        }
    }
}
