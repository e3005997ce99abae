package com.renlavia.sknis.manager.model;

import com.renlavia.sknis.manager.model.responseBean.ResponseBase;

/**
 * Base of the order and card responses: StatusCode and StatusMsg.
 */
public class ZBaseBean extends ResponseBase {
}
