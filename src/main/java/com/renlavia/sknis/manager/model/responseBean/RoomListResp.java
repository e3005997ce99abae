/*
 * Carries a status-bearing response whose payload is a list of GetRoomList rows, each holding a
 * RoomName string, six int counts and an IsUseRatio string. Unlike the other responses here, Data
 * starts as an empty list, so getData yields null only after setData(null). The counts are ints
 * defaulting to 0, and the two strings default to "".
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomListResp extends ResponseBase{
    private ArrayList<GetRoomList> Data = new ArrayList<>();

    public ArrayList<GetRoomList> getData() {
        return Data;
    }

    public void setData(ArrayList<GetRoomList> data) {
        Data = data;
    }

    public class GetRoomList implements Serializable{
        private String RoomName = "";
        /**
         * The counts are stored independently. Nothing here checks that they are non-negative or
         * that the separate bed counts add up to TotalBedCount.
         */
        private int RoomCount;
        private int TotalBedCount;
        private int BookingBedCount;
        private int UsingBedCount;
        private int ChangingBedCount;
        private int UsableBedCount;
        /**
         * IsUseRatio is supplied text, not computed from the counts, so nothing keeps it in step
         * with them.
         */
        private String IsUseRatio = "";

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public int getRoomCount() {
            return RoomCount;
        }

        public void setRoomCount(int roomCount) {
            RoomCount = roomCount;
        }

        public int getTotalBedCount() {
            return TotalBedCount;
        }

        public void setTotalBedCount(int totalBedCount) {
            TotalBedCount = totalBedCount;
        }

        public int getBookingBedCount() {
            return BookingBedCount;
        }

        public void setBookingBedCount(int bookingBedCount) {
            BookingBedCount = bookingBedCount;
        }

        public int getUsingBedCount() {
            return UsingBedCount;
        }

        public void setUsingBedCount(int usingBedCount) {
            UsingBedCount = usingBedCount;
        }

        public int getChangingBedCount() {
            return ChangingBedCount;
        }

        public void setChangingBedCount(int changingBedCount) {
            ChangingBedCount = changingBedCount;
        }

        public int getUsableBedCount() {
            return UsableBedCount;
        }

        public void setUsableBedCount(int usableBedCount) {
            UsableBedCount = usableBedCount;
        }

        public String getIsUseRatio() {
            return IsUseRatio;
        }

        public void setIsUseRatio(String isUseRatio) {
            IsUseRatio = isUseRatio;
        }

        /**
         * Prints the ints bare and the two strings in single quotes. For example, RoomName "A",
         * RoomCount 2, TotalBedCount 4, the other counts 0 and IsUseRatio "50%" give
         * GetRoomList{RoomName='A', RoomCount=2, TotalBedCount=4, BookingBedCount=0,
         * UsingBedCount=0, ChangingBedCount=0, UsableBedCount=0, IsUseRatio='50%'}.
         */
        @Override
        public String toString() {
            return "GetRoomList{" +
                    "RoomName='" + RoomName + '\'' +
                    ", RoomCount=" + RoomCount +
                    ", TotalBedCount=" + TotalBedCount +
                    ", BookingBedCount=" + BookingBedCount +
                    ", UsingBedCount=" + UsingBedCount +
                    ", ChangingBedCount=" + ChangingBedCount +
                    ", UsableBedCount=" + UsableBedCount +
                    ", IsUseRatio='" + IsUseRatio + '\'' +
                    '}';
        }
    }
}
