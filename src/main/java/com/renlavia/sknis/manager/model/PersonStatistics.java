/*
 * Carries person statistics as six lists of label-and-value rows, on top of the fields inherited
 * from BaseRespYoufu. Each row type is a non-static inner class with one string label and one
 * value. The value is an int in every type except Rzfs, whose value is a string. Lists stay null
 * until their setter runs, so callers must check before iterating.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonStatistics extends BaseRespYoufu {
	private static final String TAG = "PersonStatistics";




	/**
	 * Each list's element type decides how its rows are read. data5 and data6 both use the names
	 * LABEL and VALUE, but the type of the value differs between them.
	 */
	private ArrayList<Keshi> data1;
	private ArrayList<Age> data2;
	private ArrayList<Sex> data3;
	private ArrayList<Jibie> data4;
	private ArrayList<Rzfs> data5;
	private ArrayList<Status> data6;

	public ArrayList<Status> getData6() {
		return data6;
	}

	public void setData6(ArrayList<Status> data6) {
		this.data6 = data6;
	}

	public ArrayList<Rzfs> getData5() {
		return data5;
	}

	public void setData5(ArrayList<Rzfs> data5) {
		this.data5 = data5;
	}

	public ArrayList<Keshi> getData1() {
		return data1;
	}

	public void setData1(ArrayList<Keshi> data1) {
		this.data1 = data1;
	}

	public ArrayList<Age> getData2() {
		return data2;
	}

	public void setData2(ArrayList<Age> data2) {
		this.data2 = data2;
	}

	public ArrayList<Sex> getData3() {
		return data3;
	}

	public void setData3(ArrayList<Sex> data3) {
		this.data3 = data3;
	}

	public ArrayList<Jibie> getData4() {
		return data4;
	}

	public void setData4(ArrayList<Jibie> data4) {
		this.data4 = data4;
	}

	public class Jibie implements Serializable {
		private String NURSELEVEL = "";

		public String getNURSELEVEL() {
			return NURSELEVEL;
		}

		public void setNURSELEVEL(String value) {
			this.NURSELEVEL = value;
		}

		public int getNURSECOUNT() {
			return NURSECOUNT;
		}

		public void setNURSECOUNT(int value) {
			this.NURSECOUNT = value;
		}

		private int NURSECOUNT;
	}

	/**
	 * Status is non-static, so each row holds a reference to its enclosing PersonStatistics, and
	 * Java serialization of a row also writes that object.
	 */
	public class Status implements Serializable {
		private String LABEL = "";

		public String getLABEL() {
			return LABEL;
		}

		public void setLABEL(String value) {
			this.LABEL = value;
		}

		public int getVALUE() {
			return VALUE;
		}

		public void setVALUE(int value) {
			this.VALUE = value;
		}

		private int VALUE;
	}
	
	/**
	 * VALUE here is a String that starts as "", not an int like Status.VALUE. Code that treats
	 * both as numbers must parse this one, and parsing fails on a non-numeric value.
	 */
	public class Rzfs implements Serializable {
		private String LABEL = "";

		public String getLABEL() {
			return LABEL;
		}

		public void setLABEL(String value) {
			this.LABEL = value;
		}

		public String getVALUE() {
			return VALUE;
		}

		public void setVALUE(String value) {
			this.VALUE = value;
		}

		private String VALUE = "";
	}

	public class Sex implements Serializable {
		private String SEXSHOW = "";

		public String getSEXSHOW() {
			return SEXSHOW;
		}

		public void setSEXSHOW(String value) {
			this.SEXSHOW = value;
		}

		public int getSEXCOUNT() {
			return SEXCOUNT;
		}

		public void setSEXCOUNT(int value) {
			this.SEXCOUNT = value;
		}

		private int SEXCOUNT;

	}

	public class Age implements Serializable {
		private String LABEL = "";

		public String getLABEL() {
			return LABEL;
		}

		public void setLABEL(String value) {
			this.LABEL = value;
		}

		public int getD1() {
			return D1;
		}

		public void setD1(int value) {
			this.D1 = value;
		}

		/**
		 * D1 defaults to 0, so an Age row whose count was never set reads as zero.
		 */
		private int D1;
	}

	public class Keshi implements Serializable {
		private String DEPTNAME = "";

		public String getDEPTNAME() {
			return DEPTNAME;
		}

		public void setDEPTNAME(String value) {
			this.DEPTNAME = value;
		}

		public int getDEPTCOUNT() {
			return DEPTCOUNT;
		}

		public void setDEPTCOUNT(int value) {
			this.DEPTCOUNT = value;
		}

		private int DEPTCOUNT;

	}

}
