/*
 * Holds the update server's reply: a result flag and a list of newer versions, each with a name,
 * update instructions and a package path. The fields have getters but no setters, so only code
 * that writes fields directly, such as Gson's reflection, can fill them.
 */
package com.renlavia.sknis.manager.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the update server: the versions of the package newer than the installed one.
 */
public class AppVersionBean implements Serializable {

    private boolean result;
    private ArrayList<AppVersion> dataList;

    public boolean isResult() {
        return result;
    }

    public ArrayList<AppVersion> getDataList() {
        return dataList;
    }

    /**
     * A non-static inner class, so each AppVersion belongs to an enclosing AppVersionBean
     * instance.
     */
    public class AppVersion implements Serializable {

        private String versionName;
        private String updateInstructions;
        private String apkPath;

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateInstructions() {
            return updateInstructions;
        }

        public String getApkPath() {
            return apkPath;
        }
    }
}
