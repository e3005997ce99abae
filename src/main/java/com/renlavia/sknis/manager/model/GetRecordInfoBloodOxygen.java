/*
 * Wraps a list of blood oxygen readings, each a SpO2 value with an id code, creation date and
 * creation day, all as strings that start empty. The list is null until setData is called and
 * keeps the caller's reference.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecordInfoBloodOxygen extends BaseRespYoufu {
	private ArrayList<GetRecordInfoBloodOxygen.BloodOxygen> data;

	public ArrayList<GetRecordInfoBloodOxygen.BloodOxygen> getData() {
		return data;
	}

	public void setData(ArrayList<GetRecordInfoBloodOxygen.BloodOxygen> data) {
		this.data = data;
	}

	public class BloodOxygen implements Serializable {
		private String IdCode = "";

		private String CreateDate = "";

		/**
		 * Kept beside CreateDate as a separate string; neither is derived from the other here.
		 */
		private String CreateDay = "";

		private String SpO2 = "";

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

		public String getSpO2() {
			return SpO2;
		}

		public void setSpO2(String value) {
			SpO2 = value;
		}

	}

}
