/*
 * Holds a list of EldersDetails records, each a flat set of twenty-six String fields that cover
 * identity, birth and age, origin, phone numbers, a photo address, an Enabled value, five
 * heathysType_ values and a contact name and telephone. Every value, even Age and CreateTime, is a
 * String, so no date or number parsing happens here, and callers that need numbers must convert
 * the text and handle bad input themselves. The outer class keeps the list by reference, and it is
 * null until setData runs.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 老人详情
 */
public class EldersDetailsInfoResp extends BaseRespYoufu {

    private ArrayList<EldersDetails> data;

    public ArrayList<EldersDetails> getData() {
        return data;
    }

    public void setData(ArrayList<EldersDetails> data) {
        this.data = data;
    }

    /**
     * Field names keep their spelling as written, such as MenberID and DataOfBirth, and the
     * getters and setters copy that spelling. Renaming one side without the other changes the
     * public method names that callers use.
     */
    public class EldersDetails implements Serializable {
        private String MenberID;
        private String OldCode;
        private String IDNumber;
        private String OldManName;
        private String Sex;
        private String DataOfBirth;
        /**
         * Age is stored as text next to DataOfBirth and is never computed from it, so the two can
         * disagree if the incoming values do.
         */
        private String Age;
        private String Nation;
        private String BloodType;
        private String Nationality;
        private String PlaceOfOrigin;
        private String CreateTime;
        private String Address;
        private String FixedTelephone;
        private String MobilePhone;
        private String PhotoAddress;
        private String CID;
        private String Enabled;
        private String MenberHealthyIDs;
        /**
         * The five heathysType_ fields are plain strings, and this class does not relate them to
         * MenberHealthyIDs.
         */
        private String heathysType_yaowuguomin;
        private String heathysType_baolushi;
        private String heathysType_jibinshi;
        private String heathysType_jiazushi;
        private String heathysType_canjiqingkuang;
        private String ContactName;
        private String ContactTelephone;

        /**
         * Sets all twenty-six fields to empty strings, so a freshly built record never returns
         * null from a getter. Only a setter given null can make one return null. A String field
         * added later must also be listed here, or it starts as null.
         */
        public EldersDetails() {
            MenberID = "";
            OldCode = "";
            IDNumber = "";
            OldManName = "";
            Sex = "";
            DataOfBirth = "";
            Age = "";
            Nation = "";
            BloodType = "";
            Nationality = "";
            PlaceOfOrigin = "";
            CreateTime = "";
            Address = "";
            FixedTelephone = "";
            MobilePhone = "";
            PhotoAddress = "";
            CID = "";
            Enabled = "";
            MenberHealthyIDs = "";
            heathysType_yaowuguomin = "";
            heathysType_baolushi = "";
            heathysType_jibinshi = "";
            heathysType_jiazushi = "";
            heathysType_canjiqingkuang = "";
            ContactName = "";
            ContactTelephone = "";
        }

        /**
         * The contact accessors come first but behave like the rest: each getter returns the
         * stored reference, and each setter replaces it without checks.
         */
        public String getContactName() {
            return ContactName;
        }

        public void setContactName(String contactName) {
            ContactName = contactName;
        }

        public String getContactTelephone() {
            return ContactTelephone;
        }

        public void setContactTelephone(String contactTelephone) {
            ContactTelephone = contactTelephone;
        }

        public String getMenberID() {
            return MenberID;
        }

        public void setMenberID(String menberID) {
            MenberID = menberID;
        }

        public String getOldCode() {
            return OldCode;
        }

        public void setOldCode(String oldCode) {
            OldCode = oldCode;
        }

        public String getIDNumber() {
            return IDNumber;
        }

        /**
         * this. is needed because the parameter has the same name as the field. Without it the
         * parameter would be assigned to itself and the field left unchanged.
         */
        public void setIDNumber(String IDNumber) {
            this.IDNumber = IDNumber;
        }

        public String getOldManName() {
            return OldManName;
        }

        public void setOldManName(String oldManName) {
            OldManName = oldManName;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public String getDataOfBirth() {
            return DataOfBirth;
        }

        public void setDataOfBirth(String dataOfBirth) {
            DataOfBirth = dataOfBirth;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String age) {
            Age = age;
        }

        public String getNation() {
            return Nation;
        }

        public void setNation(String nation) {
            Nation = nation;
        }

        public String getBloodType() {
            return BloodType;
        }

        public void setBloodType(String bloodType) {
            BloodType = bloodType;
        }

        public String getNationality() {
            return Nationality;
        }

        public void setNationality(String nationality) {
            Nationality = nationality;
        }

        public String getPlaceOfOrigin() {
            return PlaceOfOrigin;
        }

        public void setPlaceOfOrigin(String placeOfOrigin) {
            PlaceOfOrigin = placeOfOrigin;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getFixedTelephone() {
            return FixedTelephone;
        }

        public void setFixedTelephone(String fixedTelephone) {
            FixedTelephone = fixedTelephone;
        }

        public String getMobilePhone() {
            return MobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            MobilePhone = mobilePhone;
        }

        public String getPhotoAddress() {
            return PhotoAddress;
        }

        public void setPhotoAddress(String photoAddress) {
            PhotoAddress = photoAddress;
        }

        public String getCID() {
            return CID;
        }

        public void setCID(String CID) {
            this.CID = CID;
        }

        public String getEnabled() {
            return Enabled;
        }

        public void setEnabled(String enabled) {
            Enabled = enabled;
        }

        public String getMenberHealthyIDs() {
            return MenberHealthyIDs;
        }

        public void setMenberHealthyIDs(String menberHealthyIDs) {
            MenberHealthyIDs = menberHealthyIDs;
        }

        /**
         * These accessor names take the field name with its first letter capitalised, so
         * heathysType_yaowuguomin becomes getHeathysType_yaowuguomin.
         */
        public String getHeathysType_yaowuguomin() {
            return heathysType_yaowuguomin;
        }

        public void setHeathysType_yaowuguomin(String heathysType_yaowuguomin) {
            this.heathysType_yaowuguomin = heathysType_yaowuguomin;
        }

        public String getHeathysType_baolushi() {
            return heathysType_baolushi;
        }

        public void setHeathysType_baolushi(String heathysType_baolushi) {
            this.heathysType_baolushi = heathysType_baolushi;
        }

        public String getHeathysType_jibinshi() {
            return heathysType_jibinshi;
        }

        public void setHeathysType_jibinshi(String heathysType_jibinshi) {
            this.heathysType_jibinshi = heathysType_jibinshi;
        }

        public String getHeathysType_jiazushi() {
            return heathysType_jiazushi;
        }

        public void setHeathysType_jiazushi(String heathysType_jiazushi) {
            this.heathysType_jiazushi = heathysType_jiazushi;
        }

        public String getHeathysType_canjiqingkuang() {
            return heathysType_canjiqingkuang;
        }

        public void setHeathysType_canjiqingkuang(String heathysType_canjiqingkuang) {
            this.heathysType_canjiqingkuang = heathysType_canjiqingkuang;
        }
    }
}
