/*
 * Carries a list of blood pressure records, each with LeftSys, LeftDia, RightSys and RightDia
 * readings plus an id code, creation date and creation day. Every reading is an independent string
 * defaulting to empty. The list remains null until setData stores the caller's list without
 * copying it.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecordInfoBloodPressure extends BaseRespYoufu {
	private ArrayList<GetRecordInfoBloodPressure.RecordInfoBloodPressure> data;

	public ArrayList<GetRecordInfoBloodPressure.RecordInfoBloodPressure> getData() {
		return data;
	}

	public void setData(
			ArrayList<GetRecordInfoBloodPressure.RecordInfoBloodPressure> data) {
		this.data = data;
	}

	public class RecordInfoBloodPressure implements Serializable {

		// 就  诊号
		private String IdCode = "";

		private String CreateDate = "";

		private String CreateDay = "";

		/**
		 * The four side readings are set one at a time; nothing here pairs or checks them, so a
		 * record may carry values for only one side.
		 */
		private String LeftSys = "";

		private String LeftDia = "";

		private String RightSys = "";

		private String RightDia = "";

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

		public String getLeftSys() {
			return LeftSys;
		}

		public void setLeftSys(String value) {
			LeftSys = value;
		}

		public String getLeftDia() {
			return LeftDia;
		}

		public void setLeftDia(String value) {
			LeftDia = value;
		}

		public String getRightSys() {
			return RightSys;
		}

		public void setRightSys(String value) {
			RightSys = value;
		}

		public String getRightDia() {
			return RightDia;
		}

		public void setRightDia(String value) {
			RightDia = value;
		}

	}
}
