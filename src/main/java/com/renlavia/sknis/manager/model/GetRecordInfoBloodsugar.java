/*
 * Wraps a list of blood sugar records, each holding a reading, a type string, and an id code,
 * creation date and creation day. Values are strings defaulting to empty. The list is null until
 * setData stores the caller's list by reference.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecordInfoBloodsugar extends BaseRespYoufu {
	private ArrayList<GetRecordInfoBloodsugar.Bloodsugar> data;

	public ArrayList<GetRecordInfoBloodsugar.Bloodsugar> getData() {
		return data;
	}

	public void setData(ArrayList<GetRecordInfoBloodsugar.Bloodsugar> data) {
		this.data = data;
	}

	public class Bloodsugar implements Serializable {

		// 就  诊号
		private String IdCode = "";

		private String CreateDate = "";

		private String CreateDay = "";

		// 血   糖值
		private String BloodSugar = "";

		/**
		 * A separate string set independently of BloodSugar; nothing here derives it from the
		 * reading.
		 */
		private String BloodsugarTypeShow = "";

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

		public String getCreateDay() {
			return CreateDay;
		}

		public void setCreateDay(String value) {
			CreateDay = value;
		}

		public String getBloodSugar() {
			return BloodSugar;
		}

		public void setBloodSugar(String value) {
			BloodSugar = value;
		}

		public String getBloodsugarTypeShow() {
			return BloodsugarTypeShow;
		}

		public void setBloodsugarTypeShow(String value) {
			BloodsugarTypeShow = value;
		}

	}

}
