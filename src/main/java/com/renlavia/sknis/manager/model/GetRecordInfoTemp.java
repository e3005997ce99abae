/*
 * Wraps a list of temperature records, each a Temp value with an id code, creation date and
 * creation day as strings that default to empty. The list stays null until setData keeps the
 * caller's list by reference.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecordInfoTemp extends BaseRespYoufu {
	private ArrayList<GetRecordInfoTemp.Temp> data;

	public ArrayList<GetRecordInfoTemp.Temp> getData() {
		return data;
	}

	public void setData(ArrayList<GetRecordInfoTemp.Temp> data) {
		this.data = data;
	}

	public class Temp implements Serializable {

		// 就  诊号
		private String IdCode = "";

		private String CreateDate = "";

		private String CreateDay = "";

		/**
		 * This field shares its name with the enclosing class Temp; inside the class, Temp used as
		 * an expression refers to this field, not the type.
		 */
		private String Temp = "";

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

		public String getTemp() {
			return Temp;
		}

		public void setTemp(String value) {
			Temp = value;
		}

	}
}
