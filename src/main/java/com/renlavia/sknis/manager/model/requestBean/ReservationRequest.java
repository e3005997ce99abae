/*
 * Adds an ordered list of text name/value pairs to the Token, ServiceType and Method inherited
 * from RequestBase; the list is null until setParas runs.
 */
package com.renlavia.sknis.manager.model.requestBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述:预约申请 获取登记人员 接口请求实体类
 */
public class ReservationRequest extends RequestBase {

    private ArrayList<Paras> Paras;

    public ArrayList<Paras> getParas() {
        return Paras;
    }

    public void setParas(ArrayList<Paras> value) {
        this.Paras = value;
    }

    /**
     * An inner class, so pairs are made as req.new Paras(); ParaName and ParaValue both start as
     * "".
     */
    public class Paras implements Serializable {
        private String ParaName="";
        public String getParaName() {
            return ParaName;
        }

        public void setParaName(String value) {
            this.ParaName = value;
        }

        private String ParaValue="";
        public String getParaValue() { return ParaValue; }

        public void setParaValue(String value) {
            this.ParaValue = value;
        }
    }

}
