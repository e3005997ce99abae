/*
 * Holds a response whose data list carries rows of six string fields. Every field starts as "" and
 * is returned exactly as set, and the list itself stays null until setData is called.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class JiariResp extends BaseRespYoufu {
	private ArrayList<Jiari> data;

	public ArrayList<Jiari> getData() {
		return data;
	}

	public void setData(ArrayList<Jiari> data) {
		this.data = data;
	}

	public class Jiari implements Serializable {
		private String FESTIVALYEAR = "";
		private String ID = "";
		private String FESTIVALNAME = "";
		private String STARTDATE = "";
		private String ENDDATE = "";
		/**
		 * DAYS and the two date fields are plain strings. Nothing here checks them or derives one
		 * from the others, so they can disagree if they are set separately.
		 */
		private String DAYS = "";

		public String getFESTIVALYEAR() {
			return FESTIVALYEAR;
		}

		public void setFESTIVALYEAR(String value) {
			this.FESTIVALYEAR = value;
		}

		public String getID() {
			return ID;
		}

		public void setID(String value) {
			this.ID = value;
		}

		public String getFESTIVALNAME() {
			return FESTIVALNAME;
		}

		public void setFESTIVALNAME(String value) {
			this.FESTIVALNAME = value;
		}

		public String getSTARTDATE() {
			return STARTDATE;
		}

		public void setSTARTDATE(String value) {
			this.STARTDATE = value;
		}

		public String getENDDATE() {
			return ENDDATE;
		}

		public void setENDDATE(String value) {
			this.ENDDATE = value;
		}

		public String getDAYS() {
			return DAYS;
		}

		public void setDAYS(String value) {
			this.DAYS = value;
		}

	}

}
