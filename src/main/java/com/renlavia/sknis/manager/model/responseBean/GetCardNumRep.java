/*
 * Response carrying a single int Data, which reads 0 until set.
 */
package com.renlavia.sknis.manager.model.responseBean;

public class GetCardNumRep extends ResponseBase {
  private int Data;

  public int getData() {
    return Data;
  }

  public void setData(int data) {
    Data = data;
  }
}
