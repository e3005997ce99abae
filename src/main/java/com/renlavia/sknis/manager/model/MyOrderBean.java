/*
 * Wraps a list of order rows on top of ZBaseBean, with each row a non-static inner class of string
 * fields exposed through getters and setters. The constructor creates an empty list, so getData
 * returns a non-null list unless setData is given null. All row fields except CompanyName and ID
 * start as "" rather than null. Counts, prices and totals are kept as text, so nothing here does
 * arithmetic on them.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MyOrderBean extends ZBaseBean implements Serializable{

	/**
	 * This value is fixed so that serialized instances still read back after compatible edits to
	 * the class. Changing it makes earlier serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 3792541730279448620L;
	private ArrayList<MyOrder> data;
	
	/**
	 * Starting with an empty list lets callers add to it or iterate over it straight away. setData
	 * stores the reference it is given, so later changes to that list show through this bean.
	 */
	public MyOrderBean() {
		data = new ArrayList<MyOrder>();

	}
	public ArrayList<MyOrder> getData() {
		return data;
	}

	public void setData(ArrayList<MyOrder> data) {
		this.data = data;
	}

	/**
	 * MyOrder is non-static, so each row keeps a reference to its enclosing MyOrderBean, and
	 * serializing a row writes that bean too.
	 */
	public class MyOrder implements Serializable {
		
		private String ItemID = "";
		private String ItemName = "";
		/**
		 * CompanyName and ID have no initializer, so their getters return null until set, unlike
		 * the other fields here.
		 */
		private String CompanyName;
		private String ID;
		private String StateName = "";
		private String Count = "";
		private String Total = "";
		private String OriginalPrice = "";
		private String ChargeUnit = "";
		private String StreetName = "";
		private String CommunityName = "";
		private String Address1 = "";
		private String MobilePhone = "";
		private String Name = "";
		private String ItemImg = "";
		
		public String getItemID() {
			return ItemID;
		}

		public void setItemID(String value) {
			ItemID = value;
		}
		

		public String getItemImg() {
			return ItemImg;
		}

		public void setItemImg(String value) {
			ItemImg = value;
		}
		
		private String SubOrderCode ="";
		
		public String getSubOrderCode() {
			return SubOrderCode;
		}

		public void setSubOrderCode(String value) {
			SubOrderCode = value;
		}
		
		private String ServiceTime ="";
		private  String PersonTel="";
		private  String ChargeType="";
		public String getServiceTime() {
			return ServiceTime;
		}

		public void setServiceTime(String value) {
			ServiceTime = value;
		}
		public String getPersonTel() {
			return PersonTel;
		}

		public void setPersonTel(String value) {
			PersonTel = value;
		}

		public String getChargeType() {
			return ChargeType;
		}

		public void setChargeType(String value) {
			ChargeType = value;
		}
		
		
		public String getID() {
			return ID;
		}

		public void setID(String value) {
			this.ID = value;
		}


		public String getCompanyName() {
			return CompanyName;
		}

		public void setCompanyName(String value) {
			this.CompanyName = value;
		}

		public String getItemName() {
			return ItemName;
		}

		public void setItemName(String value) {
			this.ItemName = value;
		}

		public String getStateName() {
			return StateName;
		}

		public void setStateName(String value) {
			this.StateName = value;
		}

		public String getCount() {
			return Count;
		}

		public void setCount(String value) {
			this.Count = value;
		}

		public String getTotal() {
			return Total;
		}

		public void setTotal(String value) {
			this.Total = value;
		}

		public String getOriginalPrice() {
			return OriginalPrice;
		}

		public void setOriginalPrice(String value) {
			this.OriginalPrice = value;
		}

		public String getChargeUnit() {
			return ChargeUnit;
		}

		public void setChargeUnit(String value) {
			this.ChargeUnit = value;
		}

		public String getStreetName() {
			return StreetName;
		}

		public void setStreetName(String value) {
			this.StreetName = value;
		}

		public String getCommunityName() {
			return CommunityName;
		}

		public void setCommunityName(String value) {
			this.CommunityName = value;
		}

		public String getAddress1() {
			return Address1;
		}

		public void setAddress1(String value) {
			this.Address1 = value;
		}

		public String getMobilePhone() {
			return MobilePhone;
		}

		public void setMobilePhone(String value) {
			this.MobilePhone = value;
		}

		public String getName() {
			return Name;
		}

		public void setName(String value) {
			this.Name = value;
		}

	}

}
