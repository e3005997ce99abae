/*
 * Gathers the string values of an order submission behind getters and setters. Each field starts
 * as "", so no getter returns null unless null has been set.
 */
package com.renlavia.sknis.manager.model;

/**
 * Unlike the other models here, this class extends nothing and is not Serializable.
 */
public class OrderSubmitBean {
	/**
	 * The fields have no access modifier, so code in the same package can read or write them
	 * directly and bypass the setters.
	 */
	String ID = "";
	String ItemID = "";
	String ChargeMethod = "";
	String StateID = "";
	String ActualPrice = "";
	String ModifiedID = "";
	String CardID  ="";

	public String getCardID() {
		return CardID;
	}
	public void setCardID(String value) {
		CardID = value;
	}

	String SubOrderCode = "";
	
	public String getSubOrderCode() {
		return SubOrderCode;
	}
	public void setSubOrderCode(String value) {
		SubOrderCode = value;
	}
	
	public String getID() {
		return ID;
	}
	public void setID(String value) {
		ID = value;
	}
	public String getItemID() {
		return ItemID;
	}
	public void setItemID(String value) {
		ItemID = value;
	}
	public String getChargeMethod() {
		return ChargeMethod;
	}
	public void setChargeMethod(String value) {
		ChargeMethod = value;
	}
	public String getStateID() {
		return StateID;
	}
	public void setStateID(String value) {
		StateID = value;
	}
	public String getActualPrice() {
		return ActualPrice;
	}
	public void setActualPrice(String value) {
		ActualPrice = value;
	}
	public String getModifiedID() {
		return ModifiedID;
	}
	public void setModifiedID(String value) {
		ModifiedID = value;
	}

	
	

}
