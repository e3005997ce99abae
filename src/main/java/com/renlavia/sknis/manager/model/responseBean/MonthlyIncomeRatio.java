/*
 * Response type with no members of its own; everything comes from BaseRespBean.
 */
package com.renlavia.sknis.manager.model.responseBean;

import com.renlavia.sknis.manager.model.BaseRespBean;

public class MonthlyIncomeRatio extends BaseRespBean {
}
