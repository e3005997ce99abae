/*
 * Carries home-screen statistics as five lists of label-and-count rows, on top of the fields
 * inherited from BaseRespYoufu. Each row type is a non-static inner class with a display string
 * and an int count, and the department rows in data2 also carry a scale string. data4 uses a
 * second department type that has no scale. Lists stay null until their setter runs, so callers
 * must check before iterating. Values are only stored and returned; nothing here computes them.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeStatistics extends BaseRespYoufu {
	private static final String TAG = "PersonStatistics";




	/**
	 * The list fields are numbered data1, data2, data4, data5 and data6 with no data3, so any code
	 * that fills this object by field name must use these names exactly.
	 */
	private ArrayList<Regular> data1;
	private ArrayList<Dept> data2;
	private ArrayList<Dept2> data4;
	private ArrayList<Bedkind> data5;
	private ArrayList<Nurse> data6;

	public ArrayList<Regular> getData1() {
		return data1;
	}

	public void setData1(ArrayList<Regular> data1) {
		this.data1 = data1;
	}

	public ArrayList<Dept> getData2() {
		return data2;
	}

	public void setData2(ArrayList<Dept> data2) {
		this.data2 = data2;
	}

	public ArrayList<Dept2> getData4() {
		return data4;
	}

	public void setData4(ArrayList<Dept2> data4) {
		this.data4 = data4;
	}

	public ArrayList<Bedkind> getData5() {
		return data5;
	}

	public void setData5(ArrayList<Bedkind> data5) {
		this.data5 = data5;
	}

	public ArrayList<Nurse> getData6() {
		return data6;
	}

	public void setData6(ArrayList<Nurse> data6) {
		this.data6 = data6;
	}

	/**
	 * Because Regular is a non-static inner class, each instance holds a reference to an enclosing
	 * HomeStatistics and can only be created through one. Serializing a row also writes that
	 * enclosing object.
	 */
	public class Regular implements Serializable {
		/**
		 * As in the other row types, string fields start as "" and int counts start as 0, so an
		 * unset row reads as empty rather than null. The setters still accept null.
		 */
		private String REGULARSTATESHOW = "";
		private int REGULARCOUNT;

		public String getREGULARSTATESHOW() {
			return REGULARSTATESHOW;
		}

		public void setREGULARSTATESHOW(String value) {
			this.REGULARSTATESHOW = value;
		}

		public int getREGULARCOUNT() {
			return REGULARCOUNT;
		}

		public void setREGULARCOUNT(int value) {
			this.REGULARCOUNT = value;
		}

	}

	public class Dept implements Serializable {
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

		public String getDEPTSCALE() {
			return DEPTSCALE;
		}

		public void setDEPTSCALE(String value) {
			this.DEPTSCALE = value;
		}

		/**
		 * Unlike DEPTCOUNT, DEPTSCALE is held as a String, so it is returned exactly as set and
		 * has no numeric form here.
		 */
		private int DEPTCOUNT;
		private String DEPTSCALE = "";
	}
	public class Dept2 implements Serializable {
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
	public class Bedkind implements Serializable {
		private String BEDKINDSHOW = "";

		public String getBEDKINDSHOW() {
			return BEDKINDSHOW;
		}

		public void setBEDKINDSHOW(String value) {
			this.BEDKINDSHOW = value;
		}

		public int getBEDKINDCOUNT() {
			return BEDKINDCOUNT;
		}

		public void setBEDKINDCOUNT(int value) {
			this.BEDKINDCOUNT = value;
		}

		private int BEDKINDCOUNT;
	}
	public class Nurse implements Serializable {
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

}
