/*
 * Response whose Data flag is a boolean defaulting to false, read through getData rather than
 * isData, plus a PageInfo string defaulting to empty.
 */
package com.renlavia.sknis.manager.model.responseBean;

public class ExistFileResp extends ResponseBase {
  private String PageInfo = "";

  private boolean Data = false;

  public String getPageInfo() {
    return PageInfo;
  }

  public void setPageInfo(String pageInfo) {
    PageInfo = pageInfo;
  }

  public boolean getData() {
    return Data;
  }

  public void setData(boolean data) {
    Data = data;
  }
}
