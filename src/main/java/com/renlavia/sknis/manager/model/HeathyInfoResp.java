/*
 * Carries a list of combined health snapshots under one id code and creation date. Each snapshot
 * gathers body measures, heart and breathing readings, temperature, left and right pressure
 * readings, and two meal-related values. Each value is a standalone string defaulting to empty, so
 * a snapshot missing a measurement reads "" for it. The list is null until setData stores the
 * caller's list by reference, and nothing here copies values to or from the single-measure record
 * classes.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HeathyInfoResp extends BaseRespYoufu {

	/**
	 * Null until setData runs; iterate only after checking.
	 */
	private ArrayList<HeathyInfoResp.HeathyInfo> data;

	public ArrayList<HeathyInfoResp.HeathyInfo> getData() {
		return data;
	}

	public void setData(ArrayList<HeathyInfoResp.HeathyInfo> data) {
		this.data = data;
	}

	/**
	 * Non-static inner class: creating one needs an enclosing HeathyInfoResp, and Java
	 * serialization writes that outer object along with each entry.
	 */
	public class HeathyInfo implements Serializable {

		private String IdCode = "";

		// 采集时间
		private String CreateDate = "";

		// 身高
		private String Height = "";

		// 体重
		private String Weight = "";

		// 腰围线
		private String WaistLine = "";

		// 体质指数
		private String BMI = "";

		// 心率
		private String HR = "";

		// 血氧
		private String SpO2 = "";

		// 呼吸
		private String Resp = "";

		// 脉搏
		private String PR = "";

		// 体温
		private String Temp = "";

		// 收缩压
		private String LeftSys = "";

		// 舒张压
		private String LeftDia = "";

		// 收缩压
		private String RightSys = "";

		// 舒张压
		private String RightDia = "";

		/**
		 * BeforeMealFbg and AfterMealFbg are two independent strings; nothing here ties either one
		 * to the other or to CreateDate.
		 */
		private String BeforeMealFbg = "";
		
		private String AfterMealFbg = "";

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

		/**
		 * Sets BMI directly; it is not recomputed from Height or Weight, so callers that change
		 * those must also update this if the values need to agree.
		 */
		public void setBMI(String value) {
			BMI = value;
		}

		public String getHR() {
			return HR;
		}

		public void setHR(String value) {
			HR = value;
		}

		public String getSpO2() {
			return SpO2;
		}

		public void setSpO2(String value) {
			SpO2 = value;
		}

		public String getResp() {
			return Resp;
		}

		public void setResp(String value) {
			Resp = value;
		}

		public String getPR() {
			return PR;
		}

		public void setPR(String value) {
			PR = value;
		}

		public String getTemp() {
			return Temp;
		}

		public void setTemp(String value) {
			Temp = value;
		}

		/**
		 * The left and right readings are set independently, and no check keeps each pair
		 * consistent.
		 */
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

		public String getBeforeMealFbg() {
			return BeforeMealFbg;
		}

		public void setBeforeMealFbg(String value) {
			BeforeMealFbg = value;
		}

		public String getAfterMealFbg() {
			return AfterMealFbg;
		}

		public void setAfterMealFbg(String value) {
			AfterMealFbg = value;
		}

		}

}
