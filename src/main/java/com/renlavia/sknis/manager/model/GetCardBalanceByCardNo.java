/*
 * Holds card balance records as a list of CardBalance entries. Unlike the other responses in this
 * package, it extends ZBaseBean and is itself Serializable with a fixed serialVersionUID. It also
 * starts its list empty rather than null, so callers can iterate it without a null check unless
 * setData is given null.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 返回卡余信息
 * 
 */
public class GetCardBalanceByCardNo extends ZBaseBean implements Serializable {
	/**
	 * A fixed version id keeps previously serialized instances readable after compatible changes
	 * to the class.
	 */
	private static final long serialVersionUID = 3792541730279448620L;
	private ArrayList<GetCardBalanceByCardNo.CardBalance> data = new ArrayList<GetCardBalanceByCardNo.CardBalance>();

	public ArrayList<GetCardBalanceByCardNo.CardBalance> getData() {
		return data;
	}

	public void setData(ArrayList<GetCardBalanceByCardNo.CardBalance> data) {
		this.data = data;
	}

	/**
	 * Fields here have no initializer, so every getter returns null until its setter is called,
	 * unlike the empty-string defaults in the other record classes.
	 */
	public class CardBalance implements Serializable {

		private String ID;
		private String CID;// 个人ID号
		private String PersonID;
		private String CardNo;// e信通卡号
		private String SubsidyBalance;// 补助账户余额
		private String ChargeBalance;// 现款账户余额
		private String Date;// 进受理卡余信息的时间
		private String StateID;
		private String Remark;
		/**
		 * Kept as its own string; nothing here adds SubsidyBalance and ChargeBalance to produce
		 * it, so it is only as current as whatever last set it.
		 */
		private String SumBalance;

		public String getID() {
			return ID;
		}

		public void setID(String value) {
			ID = value;
		}

		public String getCID() {
			return CID;
		}

		public void setCID(String value) {
			CID = value;
		}

		public String getPersonID() {
			return PersonID;
		}

		public void setPersonID(String value) {
			PersonID = value;
		}

		public String getCardNo() {
			return CardNo;
		}

		public void setCardNo(String value) {
			CardNo = value;
		}

		public String getSubsidyBalance() {
			return SubsidyBalance;
		}

		public void setSubsidyBalance(String value) {
			SubsidyBalance = value;
		}

		public String getChargeBalance() {
			return ChargeBalance;
		}

		public void setChargeBalance(String value) {
			ChargeBalance = value;
		}

		public String getDate() {
			return Date;
		}

		public void setDate(String value) {
			Date = value;
		}

		public String getStateID() {
			return StateID;
		}

		public void setStateID(String value) {
			StateID = value;
		}

		public String getRemark() {
			return Remark;
		}

		public void setRemark(String value) {
			Remark = value;
		}

		public String getSumBalance() {
			return SumBalance;
		}

		public void setSumBalance(String value) {
			SumBalance = value;
		}

	}
}
