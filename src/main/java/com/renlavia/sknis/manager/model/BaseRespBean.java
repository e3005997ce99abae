package com.renlavia.sknis.manager.model;

import com.renlavia.sknis.manager.model.responseBean.ResponseBase;

/**
 * Base of responses that carry the back end's StatusCode and StatusMsg.
 */
public class BaseRespBean extends ResponseBase {
}
