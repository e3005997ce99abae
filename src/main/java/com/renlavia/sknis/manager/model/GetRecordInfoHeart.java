/*
 * Carries a list of heart readings, each with PR and HR values plus an id code, creation date and
 * creation day, all as strings starting empty. The list is null until setData stores the caller's
 * list by reference.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecordInfoHeart extends BaseRespYoufu {
	private ArrayList<GetRecordInfoHeart.Heart> data;

	public ArrayList<GetRecordInfoHeart.Heart> getData() {
		return data;
	}

	public void setData(ArrayList<GetRecordInfoHeart.Heart> data) {
		this.data = data;
	}

	public class Heart implements Serializable {

		// 就  诊号
		private String IdCode = "";

		private String CreateDate = "";

		private String CreateDay = "";

		/**
		 * PR and HR are stored separately and are never compared with or derived from each other
		 * here.
		 */
		private String PR = "";

		private String HR = "";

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

		public String getPR() {
			return PR;
		}

		public void setPR(String value) {
			PR = value;
		}

		public String getHR() {
			return HR;
		}

		public void setHR(String value) {
			HR = value;
		}

	}
}
