/*
 * Builds a request whose parameter pairs hold a nested object as their value rather than a string,
 * carrying UserNo, Password, IMEI, DeviceType and LoginType. The classes nest three levels deep: a
 * ParaValue needs an enclosing Paras, which in turn needs an enclosing LoginRequest. Construction
 * therefore runs req.new Paras() and then paras.new ParaValue().
 */
package com.renlavia.sknis.manager.model.requestBean;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginRequest extends RequestBase {

    private ArrayList<Paras> Paras;
    public ArrayList<Paras> getParas() {
        return Paras;
    }
    public void setParas(ArrayList<Paras> value) {
        this.Paras = value;
    }

    public class Paras implements Serializable {
        private String ParaName="";
        public String getParaName() {
            return ParaName;
        }
        public void setParaName(String value) {
            this.ParaName = value;
        }

        /**
         * Unlike the string values in the sibling requests, this reference starts null, so
         * getParaValue returns null until a ParaValue is set.
         */
        private ParaValue ParaValue;
        public ParaValue getParaValue() { return ParaValue; }
        public void setParaValue(ParaValue value) {
            this.ParaValue = value;
        }

        /**
         * All five text fields start as "", and none is validated or trimmed here.
         */
        public class ParaValue implements Serializable {
            private String UserNo="";
            public String getUserNo() {
                return UserNo;
            }
            public void setUserNo(String value) {
                this.UserNo = value;
            }

            private String Password="";
            public String getPassword() { return Password; }
            public void setPassword(String value) {
                this.Password = value;
            }

            private String IMEI="";
            public String getIMEI() { return IMEI; }
            public void setIMEI(String value) {
                this.IMEI = value;
            }

            private String DeviceType="";
            public String getDeviceType() { return DeviceType; }
            public void setDeviceType(String value) {
                this.DeviceType = value;
            }

            private String LoginType="";
            public String getLoginType() { return LoginType; }
            public void setLoginType(String value) {
                this.LoginType = value;
            }
        }
    }

}
