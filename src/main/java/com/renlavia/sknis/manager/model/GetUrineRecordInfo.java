/*
 * Carries a list of urine test records, each holding eleven test results plus an id code and a
 * creation date. Every result is a separate string defaulting to empty, so an untested item reads
 * as "" rather than null, and callers parse or compare the text themselves. The list is null until
 * setData stores the caller's list by reference. Each record, as a non-static inner class, needs
 * an enclosing GetUrineRecordInfo to be created.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUrineRecordInfo extends BaseRespYoufu {
	private ArrayList<GetUrineRecordInfo.UrineRecordInfo> data;

	public ArrayList<GetUrineRecordInfo.UrineRecordInfo> getData() {
		return data;
	}

	public void setData(ArrayList<GetUrineRecordInfo.UrineRecordInfo> data) {
		this.data = data;
	}

	/**
	 * Serializing a record also writes its enclosing GetUrineRecordInfo, since inner instances
	 * keep a hidden reference to it.
	 */
	public class UrineRecordInfo implements Serializable {

		// 就  诊号
		private String IdCode = "";

		/**
		 * Like every result field, this is plain text with no format check, so a pH or gravity
		 * value must be parsed before any numeric comparison.
		 */
		private String CreateDate = "";

		// 白细胞
		private String UrineLeu = "";

		// 亚硝酸盐
		private String UrineNit = "";

		// 尿胆原
		private String UrineUbg = "";

		// 蛋白质
		private String UrinePro = "";

		// PH 酸碱度
		private String UrinePH = "";

		// 潜血
		private String UrineBld = "";

		// 尿比重
		private String UrineSG = "";

		// 酮体
		private String UrineKet = "";

		// 胆红素
		private String UrineBil = "";

		// 尿糖
		private String UrineGlu = "";

		// 维C
		private String UrineVC = "";

		/**
		 * Each getter returns the stored string as is, with no trimming or conversion; an empty
		 * string means the value was never set or was set to empty.
		 */
		public String getIdCode() {
			return IdCode;
		}

		public void setIdCode(String value) {
			IdCode = value;
		}

		public String getCreateDate() {
			return CreateDate;
		}

		public void setCreateDate(String value) {
			CreateDate = value;
		}

		public String getUrineLeu() {
			return UrineLeu;
		}

		public void setUrineLeu(String value) {
			UrineLeu = value;
		}

		public String getUrineNit() {
			return UrineNit;
		}

		public void setUrineNit(String value) {
			UrineNit = value;
		}

		public String getUrineUbg() {
			return UrineUbg;
		}

		public void setUrineUbg(String value) {
			UrineUbg = value;
		}

		public String getUrinePro() {
			return UrinePro;
		}

		public void setUrinePro(String value) {
			UrinePro = value;
		}

		public String getUrinePH() {
			return UrinePH;
		}

		public void setUrinePH(String value) {
			UrinePH = value;
		}

		public String getUrineBld() {
			return UrineBld;
		}

		public void setUrineBld(String value) {
			UrineBld = value;
		}

		public String getUrineSG() {
			return UrineSG;
		}

		public void setUrineSG(String value) {
			UrineSG = value;
		}

		public String getUrineKet() {
			return UrineKet;
		}

		public void setUrineKet(String value) {
			UrineKet = value;
		}

		public String getUrineBil() {
			return UrineBil;
		}

		public void setUrineBil(String value) {
			UrineBil = value;
		}

		public String getUrineGlu() {
			return UrineGlu;
		}

		public void setUrineGlu(String value) {
			UrineGlu = value;
		}

		public String getUrineVC() {
			return UrineVC;
		}

		public void setUrineVC(String value) {
			UrineVC = value;
		}

	}
}
