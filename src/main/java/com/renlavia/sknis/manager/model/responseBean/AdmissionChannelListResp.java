/*
 * Response holding a list of admission channel rows. Each row carries a channel name, an integer
 * count and a percentage kept as text. The list lives in Data and is replaced wholesale through
 * setData.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class AdmissionChannelListResp extends ResponseBase {
    /**
     * Starts as an empty list, so getData returns a non-null list unless setData is called with
     * null.
     */
    private ArrayList<AdmissionChannelList> Data = new ArrayList<AdmissionChannelList>();

    public ArrayList<AdmissionChannelList> getData() {
        return Data;
    }

    public void setData(ArrayList<AdmissionChannelList> data) {
        Data = data;
    }

    /**
     * Inner, non-static class: creating a row outside this response needs an enclosing instance,
     * as in resp.new AdmissionChannelList().
     */
    public class AdmissionChannelList implements Serializable{
        private String ChannelName = "";
        private int NumberCount;
        private String Percentage = "";

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String channelName) {
            ChannelName = channelName;
        }

        public int getNumberCount() {
            return NumberCount;
        }

        public void setNumberCount(int recoveryAndEducationCount) {
            NumberCount = recoveryAndEducationCount;
        }

        public String getPercentage() {
            return Percentage;
        }

        public void setPercentage(String recoveryAndEducationProportion) {
            Percentage = recoveryAndEducationProportion;
        }

        @Override
        public String toString() {
            return "GetRoomList{" +
                    "ChannelName='" + ChannelName + '\'' +
                    ", NumberCount=" + NumberCount +
                    ", Percentage='" + Percentage + '\'' +
                    '}';
        }
    }
}
