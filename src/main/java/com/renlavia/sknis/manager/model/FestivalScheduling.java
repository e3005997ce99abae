/*
 * Holds a two-part list response. data1 is a list of Festival entries, each pairing a header text
 * with a data field. data2 is a list of Scheduling rows, each with a department name and ten fixed
 * employee-name slots. Both lists start null and are replaced by reference through their setters,
 * so callers read getData1 and getData2 only after something has filled them. Nothing here links a
 * Festival entry to a Scheduling row; any pairing between the two lists is left to the reader.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FestivalScheduling extends BaseRespYoufu {
	private final static String TAG = "FestivalScheduling";
	
	/**
	 * Stays null until setData2 runs, so code that iterates it must check for null first.
	 */
	private ArrayList<FestivalScheduling.Scheduling> data2;
	
	public ArrayList<FestivalScheduling.Scheduling> getData2() {
		return data2;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getData2.
	 */
	public void setData2(ArrayList<FestivalScheduling.Scheduling> data2) {
		this.data2 = data2;
	}

	private ArrayList<FestivalScheduling.Festival> data1;
	
	public ArrayList<FestivalScheduling.Festival> getData1() {
		return data1;
	}

	public void setData1(ArrayList<FestivalScheduling.Festival> data1) {
		this.data1 = data1;
	}

	/**
	 * A non-static inner class, so each row needs an enclosing FestivalScheduling instance to be
	 * created, and Java serialization writes that enclosing object along with the row.
	 */
	public class Scheduling implements Serializable {

		private String DEPTNAME = "";
		
		/**
		 * Ten fixed slots, each starting as an empty string, so an unset slot reads as "" rather
		 * than null unless a setter is handed null.
		 */
		private String EMPNAME1 = "";
		private String EMPNAME2 = "";
		private String EMPNAME3 = "";
		private String EMPNAME4 = "";
		private String EMPNAME5 = "";
		private String EMPNAME6 = "";
		private String EMPNAME7 = "";
		private String EMPNAME8 = "";
		private String EMPNAME9 = "";
		private String EMPNAME10 = "";

		public String getDEPTNAME() {
			return DEPTNAME;
		}

		public void setDEPTNAME(String value) {
			DEPTNAME = value;
		}

		public String getEMPNAME1() {
			return EMPNAME1;
		}

		public void setEMPNAME1(String value) {
			EMPNAME1 = value;
		}

		public String getEMPNAME2() {
			return EMPNAME2;
		}

		public void setEMPNAME2(String value) {
			EMPNAME2 = value;
		}

		public String getEMPNAME3() {
			return EMPNAME3;
		}

		public void setEMPNAME3(String value) {
			EMPNAME3 = value;
		}

		public String getEMPNAME4() {
			return EMPNAME4;
		}

		public void setEMPNAME4(String value) {
			EMPNAME4 = value;
		}

		public String getEMPNAME5() {
			return EMPNAME5;
		}

		public void setEMPNAME5(String value) {
			EMPNAME5 = value;
		}

		public String getEMPNAME6() {
			return EMPNAME6;
		}

		public void setEMPNAME6(String value) {
			EMPNAME6 = value;
		}

		public String getEMPNAME7() {
			return EMPNAME7;
		}

		public void setEMPNAME7(String value) {
			EMPNAME7 = value;
		}

		public String getEMPNAME8() {
			return EMPNAME8;
		}

		public void setEMPNAME8(String value) {
			EMPNAME8 = value;
		}

		public String getEMPNAME9() {
			return EMPNAME9;
		}

		public void setEMPNAME9(String value) {
			EMPNAME9 = value;
		}

		public String getEMPNAME10() {
			return EMPNAME10;
		}

		public void setEMPNAME10(String value) {
			EMPNAME10 = value;
		}

		
	}
	
	/**
	 * Also an inner class; HEADERTEXT and DATAFIELD default to empty strings and are set
	 * independently of each other.
	 */
	public class Festival implements Serializable {

		private String HEADERTEXT = "";
		
		private String DATAFIELD = "";
		
		public String getHEADERTEXT() {
			return HEADERTEXT;
		}
		
		public void setHEADERTEXT(String value) {
			HEADERTEXT = value;
		}
		
		public String getDATAFIELD() {
			return DATAFIELD;
		}
		
		public void setDATAFIELD(String value) {
			DATAFIELD = value;
		}

	}
}
