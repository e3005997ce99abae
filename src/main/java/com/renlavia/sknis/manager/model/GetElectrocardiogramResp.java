/*
 * Wraps a list of electrocardiogram entries, each holding only an id code, a creation date and a
 * remark as strings that default to empty. The list is null until setData stores the caller's list
 * by reference.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GetElectrocardiogramResp extends BaseRespYoufu {
	private ArrayList<GetElectrocardiogramResp.Electrocardiogram> data;

	public ArrayList<GetElectrocardiogramResp.Electrocardiogram> getData() {
		return data;
	}

	public void setData(
			ArrayList<GetElectrocardiogramResp.Electrocardiogram> data) {
		this.data = data;
	}

	/**
	 * Inner class; building one needs an enclosing GetElectrocardiogramResp instance.
	 */
	public class Electrocardiogram implements Serializable {
		private String IdCode = "";

		private String CreateDate = "";

		private String REMARK = "";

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

		public String getREMARK() {
			return REMARK;
		}

		public void setREMARK(String value) {
			REMARK = value;
		}

	}

}
