package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds a response whose data list carries person records, each a non-static inner class of string
 * fields with plain getters and setters. A record has two sets of fields, one in upper case and
 * one in mixed case. Several pairs, such as SEX and Sex or AGE and Age, are separate fields that
 * nothing keeps in step. Every field starts as "" and is returned exactly as stored, with no
 * accessor converting, checking or deriving a value. The list is null until setData runs.
 */
public class OlderInfoResp extends BaseRespYoufu {
	/**
	 * setData stores the given reference, so the caller's list and this object share any later
	 * changes.
	 */
	private ArrayList<OlderDesc> data;

	public ArrayList<OlderDesc> getData() {
		return data;
	}

	public void setData(ArrayList<OlderDesc> data) {
		this.data = data;
	}

	/**
	 * OlderDesc is a non-static inner class, so each record holds a reference to its enclosing
	 * OlderInfoResp and can only be created through one. Java serialization of a record also
	 * writes that enclosing object.
	 */
	public class OlderDesc implements Serializable {
		/**
		 * In the upper-case group, the setters assign without this because their parameter is
		 * named value, so nothing is shadowed.
		 */
		private String ID = "";
		private String CONSERVEID = "";
		private String PHOTOPATH = "";
		private String NAME = "";
		private String SEX = "";
		private String SEXSHOW = "";
		private String AGE = "";
		private String BIRTHDAY = "";
		private String BIRTHDAYSHOW = "";
		private String BEDNAME = "";
		private String BEDINFO = "";
		private String NURSELEVELIDSHOW = "";
		private String DEPTNAME = "";
		private String STATESHOW = "";
		private String GROUP_NAME = "";
		
		/**
		 * The mixed-case group is held separately from the upper-case group above. For example,
		 * writing OldManName leaves NAME unchanged.
		 */
		private String MenberID = "";
		private String OldCode = "";
		private String IDNumber = "";
		private String OldManName = "";
		private String Sex = "";
		private String DataOfBirth = "";
		/**
		 * Age and AGE are distinct fields because Java names are case-sensitive. Both are strings,
		 * so any numeric use needs parsing by the caller.
		 */
		private String Age  = "";
		private String Nation = "";
		private String BloodType = "";
		private String Nationality = "";
		private String PlaceOfOrigin = "";
		private String CreateTime = "";
		private String Address = "";
		private String FixedTelephone = "";
		private String MobilePhone = "";
		private String PhotoAddress = "";
		private String CID = "";
		private String Enabled = "";
		/**
		 * MenberHealthyIDs is a single string rather than a list, so any splitting into separate
		 * IDs is left to the caller.
		 */
		private String MenberHealthyIDs = "";
		/**
		 * The five heathysType_ fields are stored separately from MenberHealthyIDs, and nothing
		 * here ties them together.
		 */
		private String heathysType_yaowuguomin = "";
		private String heathysType_baolushi = "";
		private String heathysType_jibinshi = "";
		private String heathysType_jiazushi = "";
		private String heathysType_canjiqingkuang = "";

		public String getMenberID() {
			return MenberID;
		}

		public void setMenberID(String value) {
			MenberID = value;
		}

		public String getOldCode() {
			return OldCode;
		}

		public void setOldCode(String value) {
			OldCode = value;
		}

		public String getIDNumber() {
			return IDNumber;
		}

		public void setIDNumber(String value) {
			IDNumber = value;
		}

		public String getOldManName() {
			return OldManName;
		}

		public void setOldManName(String value) {
			OldManName = value;
		}

		public String getSex() {
			return Sex;
		}

		public void setSex(String value) {
			Sex = value;
		}

		public String getDataOfBirth() {
			return DataOfBirth;
		}

		public void setDataOfBirth(String value) {
			DataOfBirth = value;
		}

		public String getAge() {
			return Age;
		}

		public void setAge(String value) {
			Age = value;
		}

		public String getNation() {
			return Nation;
		}

		public void setNation(String value) {
			Nation = value;
		}
		
		

		public String getBloodType() {
			return BloodType;
		}

		public void setBloodType(String value) {
			BloodType = value;
		}
		
		public String getNationality() {
			return Nationality;
		}

		public void setNationality(String value) {
			Nationality = value;
		}
		
		public String getPlaceOfOrigin() {
			return PlaceOfOrigin;
		}

		public void setPlaceOfOrigin(String value) {
			PlaceOfOrigin = value;
		}
		
		public String getCreateTime() {
			return CreateTime;
		}

		public void setCreateTime(String value) {
			CreateTime = value;
		}
		
		
		public String getAddress() {
			return Address;
		}

		public void setAddress(String value) {
			Address = value;
		}
		
		public String getFixedTelephone() {
			return FixedTelephone;
		}

		public void setFixedTelephone(String value) {
			FixedTelephone = value;
		}
		
		/**
		 * MobilePhone and FixedTelephone are kept as text, and nothing here checks their format.
		 */
		public String getMobilePhone() {
			return MobilePhone;
		}

		public void setMobilePhone(String value) {
			MobilePhone = value;
		}
		
		public String getPhotoAddress() {
			return PhotoAddress;
		}

		public void setPhotoAddress(String value) {
			PhotoAddress = value;
		}
		
		public String getCID() {
			return CID;
		}

		public void setCID(String value) {
			CID = value;
		}
		
		public String getEnabled() {
			return Enabled;
		}

		public void setEnabled(String value) {
			Enabled = value;
		}
		
		public String getMenberHealthyIDs() {
			return MenberHealthyIDs;
		}

		public void setMenberHealthyIDs(String value) {
			MenberHealthyIDs = value;
		}
		

		public String getHeathysType_yaowuguomin() {
			return heathysType_yaowuguomin;
		}

		/**
		 * The parameter has the same name as the field, so this is required. Without it, the
		 * assignment would set the parameter to itself and leave the field unchanged.
		 */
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

		
		public String getSTATESHOW() {
			return STATESHOW;
		}

		public void setSTATESHOW(String value) {
			STATESHOW = value;
		}

		public String getGROUP_NAME() {
			return GROUP_NAME;
		}

		public void setGROUP_NAME(String value) {
			GROUP_NAME = value;
		}

		/**
		 * ID and CID are separate fields, and neither is linked to MenberID or CONSERVEID.
		 */
		public String getID() {
			return ID;
		}

		public void setID(String value) {
			ID = value;
		}

		public String getCONSERVEID() {
			return CONSERVEID;
		}

		public void setCONSERVEID(String value) {
			CONSERVEID = value;
		}

		public String getPHOTOPATH() {
			return PHOTOPATH;
		}

		public void setPHOTOPATH(String value) {
			PHOTOPATH = value;
		}

		public String getNAME() {
			return NAME;
		}

		public void setNAME(String value) {
			NAME = value;
		}

		/**
		 * SEX and SEXSHOW are set separately, so setting SEX does not fill in SEXSHOW. The same
		 * holds for BIRTHDAY and BIRTHDAYSHOW.
		 */
		public String getSEX() {
			return SEX;
		}

		public void setSEX(String value) {
			SEX = value;
		}

		public String getSEXSHOW() {
			return SEXSHOW;
		}

		public void setSEXSHOW(String value) {
			SEXSHOW = value;
		}

		public String getAGE() {
			return AGE;
		}

		public void setAGE(String value) {
			AGE = value;
		}

		public String getBIRTHDAY() {
			return BIRTHDAY;
		}

		public void setBIRTHDAY(String value) {
			BIRTHDAY = value;
		}

		public String getBIRTHDAYSHOW() {
			return BIRTHDAYSHOW;
		}

		public void setBIRTHDAYSHOW(String value) {
			BIRTHDAYSHOW = value;
		}

		/**
		 * BEDNAME and BEDINFO are separate strings, and neither getter combines them.
		 */
		public String getBEDNAME() {
			return BEDNAME;
		}

		public void setBEDNAME(String value) {
			BEDNAME = value;
		}

		public String getBEDINFO() {
			return BEDINFO;
		}

		public void setBEDINFO(String value) {
			BEDINFO = value;
		}

		public String getNURSELEVELIDSHOW() {
			return NURSELEVELIDSHOW;
		}

		public void setNURSELEVELIDSHOW(String value) {
			NURSELEVELIDSHOW = value;
		}

		public String getDEPTNAME() {
			return DEPTNAME;
		}

		public void setDEPTNAME(String value) {
			DEPTNAME = value;
		}
	}

}
