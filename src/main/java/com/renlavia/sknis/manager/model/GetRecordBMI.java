/*
 * Carries a list of body measurement records with height, weight, waist line and BMI, each tagged
 * by id code, creation date and creation day. All values are strings defaulting to empty. The list
 * stays null until setData stores the caller's list by reference.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecordBMI extends BaseRespYoufu {

	private ArrayList<GetRecordBMI.RecordBMI> data;

	public ArrayList<GetRecordBMI.RecordBMI> getData() {
		return data;
	}

	public void setData(ArrayList<GetRecordBMI.RecordBMI> data) {
		this.data = data;
	}

	public class RecordBMI implements Serializable {
		private String IdCode = "";

		private String CreateDate = "";

		private String CreateDay = "";

		private String Height = "";

		private String Weight = "";

		private String WaistLine = "";

		/**
		 * Stored as given; nothing here computes it from Height and Weight, so the three can
		 * disagree if they are set separately.
		 */
		private String BMI = "";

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

		public String getHeight() {
			return Height;
		}

		public void setHeight(String value) {
			Height = value;
		}

		public String getWeight() {
			return Weight;
		}

		public void setWeight(String value) {
			Weight = value;
		}

		public String getWaistLine() {
			return WaistLine;
		}

		public void setWaistLine(String value) {
			WaistLine = value;
		}

		public String getBMI() {
			return BMI;
		}

		public void setBMI(String value) {
			BMI = value;
		}

	}

}
