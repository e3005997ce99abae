/*
 * Response describing one role for an app: a role id, an app name and a list of module entries.
 * Each module entry says by a boolean whether that module is granted. The GetAppRole object in
 * Data owns the list, and each AppRole row is a non-static inner class tied to an enclosing
 * response.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAppRoleResp extends ResponseBase {
    private com.renlavia.sknis.manager.model.responseBean.GetAppRoleResp.GetAppRole Data;

    public com.renlavia.sknis.manager.model.responseBean.GetAppRoleResp.GetAppRole getData() {
        return Data;
    }

    public void setData(com.renlavia.sknis.manager.model.responseBean.GetAppRoleResp.GetAppRole data) {
        Data = data;
    }

    public class GetAppRole implements Serializable {
        private String RoleId = "";
        private String AppName = "";
        /**
         * Null until setRoleDetails is called, while RoleId and AppName start as empty strings.
         */
        private ArrayList<AppRole> RoleDetails;

        public String getRoleId() {
            return RoleId;
        }

        public void setRoleId(String roleId) {
            RoleId = roleId;
        }

        public String getAppName() {
            return AppName;
        }

        public void setAppName(String appName) {
            AppName = appName;
        }

        public ArrayList<AppRole> getRoleDetails() {
            return RoleDetails;
        }

        public void setRoleDetails(ArrayList<AppRole> roleDetails) {
            RoleDetails = roleDetails;
        }
    }

    public class AppRole implements Serializable {
        private String ModuleName = "";
        private String ModuleCode = "";
        /**
         * Defaults to false, so a row whose flag was never set reads as not granted. The getter
         * uses the is-prefix form, giving the bean property hasPower.
         */
        private boolean HasPower;

        public String getModuleName() {
            return ModuleName;
        }

        public void setModuleName(String moduleName) {
            ModuleName = moduleName;
        }

        public String getModuleCode() {
            return ModuleCode;
        }

        public void setModuleCode(String moduleCode) {
            ModuleCode = moduleCode;
        }

        public boolean isHasPower() {
            return HasPower;
        }

        public void setHasPower(boolean hasPower) {
            HasPower = hasPower;
        }
    }
}
