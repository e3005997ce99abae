/*
 * Carries a list of blood test records. Each record is a flat set of string readings tagged with
 * an id code and a creation date. The outer object only holds the list, which stays null until
 * setData is called and is stored by reference. Every reading is kept as text with an empty-string
 * default, so a missing value reads as "" and any numeric use needs the caller to parse it first.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetBloodRecordInfo extends BaseRespYoufu {

	/**
	 * Null until setData runs; readers must check before iterating.
	 */
	private ArrayList<GetBloodRecordInfo.BloodRecordInfo> data;
	

	public ArrayList<GetBloodRecordInfo.BloodRecordInfo> getData() {
		return data;
	}

	public void setData(ArrayList<GetBloodRecordInfo.BloodRecordInfo> data) {
		this.data = data;
	}


	/**
	 * A non-static inner class: instances need an enclosing GetBloodRecordInfo, and serializing
	 * one also writes that enclosing object. No serialVersionUID is declared here, so the JVM
	 * derives one from the class shape and any field change alters it.
	 */
	public class BloodRecordInfo implements Serializable {

		private String idCode = "";
		
		private String CreateDate = "";
		
		private String WBC = "";
		
		private String Lymph = "";
		
		private String Mid = "";
		
		private String Gran = "";
		
		/**
		 * The three Percent fields are stored independently of Lymph, Mid and Gran; nothing here
		 * derives one from another or checks that they add up.
		 */
		private String LymphPercent = "";
		
		private String MidPercent = "";
		
		private String GranPercent = "";
		
		/**
		 * HGB through PLT are likewise plain strings with no unit or range checks, and setting one
		 * never touches another.
		 */
		private String HGB = "";
		
		private String RBC = "";
		
		private String HCT = "";
		
		private String MCV = "";
		
		private String MCH = "";
		
		private String MCHC = "";
		
		private String RDWCV = "";
		
		private String RDWSD = "";
		
		private String PLT = "";
		
		
		public String getIdCode() {
			return idCode;
		}

		public void setIdCode(String idCode) {
			this.idCode = idCode;
		}

		public String getCreateDate() {
			return CreateDate;
		}

		public void setCreateDate(String value) {
			CreateDate = value;
		}

		public String getWBC() {
			return WBC;
		}

		public void setWBC(String value) {
			WBC = value;
		}

		public String getLymph() {
			return Lymph;
		}

		public void setLymph(String value) {
			Lymph = value;
		}

		public String getMid() {
			return Mid;
		}

		public void setMid(String value) {
			Mid = value;
		}

		public String getGran() {
			return Gran;
		}

		public void setGran(String value) {
			Gran = value;
		}

		public String getLymphPercent() {
			return LymphPercent;
		}

		public void setLymphPercent(String value) {
			LymphPercent = value;
		}

		public String getMidPercent() {
			return MidPercent;
		}

		public void setMidPercent(String value) {
			MidPercent = value;
		}

		public String getGranPercent() {
			return GranPercent;
		}

		public void setGranPercent(String value) {
			GranPercent = value;
		}

		public String getHGB() {
			return HGB;
		}

		public void setHGB(String value) {
			HGB = value;
		}

		public String getRBC() {
			return RBC;
		}

		public void setRBC(String value) {
			RBC = value;
		}

		public String getHCT() {
			return HCT;
		}

		public void setHCT(String value) {
			HCT = value;
		}

		public String getMCV() {
			return MCV;
		}

		public void setMCV(String value) {
			MCV = value;
		}

		public String getMCH() {
			return MCH;
		}

		public void setMCH(String value) {
			MCH = value;
		}

		public String getMCHC() {
			return MCHC;
		}

		public void setMCHC(String value) {
			MCHC = value;
		}

		public String getRDWCV() {
			return RDWCV;
		}

		public void setRDWCV(String value) {
			RDWCV = value;
		}

		public String getRDWSD() {
			return RDWSD;
		}

		public void setRDWSD(String value) {
			RDWSD = value;
		}

		public String getPLT() {
			return PLT;
		}

		public void setPLT(String value) {
			PLT = value;
		}
	}
}
