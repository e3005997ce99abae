/*
 * Response wrapping a single agreement entry with a URL string and an identifier string, both
 * defaulting to empty.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;

public class GetAgreementappDTOResp extends ResponseBase {
  /**
   * Null until setData is called, unlike the inner fields, which start as empty strings.
   */
  private AgreementappDTO Data;

  public AgreementappDTO getData() {
    return Data;
  }

  public void setData(AgreementappDTO data) {
    Data = data;
  }

  public class AgreementappDTO implements Serializable {
    private String AgreementUrl = "";
    private String AgreementId = "";

    public String getAgreementUrl() {
      return AgreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
      AgreementUrl = agreementUrl;
    }

    public String getAgreementId() {
      return AgreementId;
    }

    public void setAgreementId(String agreementId) {
      AgreementId = agreementId;
    }
  }
}
