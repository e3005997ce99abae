/*
 * Event holding a message and a card ID, both set by the constructor. SubOrderCode has only a
 * getter and is never assigned, so it always reads as the empty string.
 */
package com.renlavia.sknis.manager.event;

public class CardBalanceEvent {
    private String mMsg;
    private String CardID="";
    private String SubOrderCode="";
    private static final String TAG = "CoummentOverEvent";

    public CardBalanceEvent(String msg, String code) {
        this.mMsg = msg;
        this.CardID=code;
    }

    public String getCardID() {
        return CardID;
    }

    public String getSubOrderCode() {
        return SubOrderCode;
    }

    public String getMsg() {
        return mMsg;
    }
}
