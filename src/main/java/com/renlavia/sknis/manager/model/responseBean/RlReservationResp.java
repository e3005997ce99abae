/*
 * Carries a status-bearing response whose payload is a list of EvaluatedList entries, each pairing
 * three String properties with a nested ElderCommonDTO that holds name, sex and age. The types
 * nest two levels deep as non-static inner classes, so an ElderCommonDTO can only be built through
 * an existing EvaluatedList, which in turn needs an RlReservationResp. The strings start as "",
 * while Data and the nested ElderCommonDTO reference start as null until set.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class RlReservationResp extends ResponseBase {

    private ArrayList<EvaluatedList> Data;

    public ArrayList<EvaluatedList> getData() {
        return Data;
    }

    public void setData(ArrayList<EvaluatedList> data) {
        Data = data;
    }

    public class EvaluatedList implements Serializable {
        private String ElderAssRecureTime = "";
        private String ElderAssUser = "";
        private String ElderAssResult = "";
        /**
         * The field and its type share the name ElderCommonDTO. The field starts null, so
         * getElderCommonDTO().getElderName() throws NullPointerException unless setElderCommonDTO
         * ran first.
         */
        private ElderCommonDTO ElderCommonDTO;

        public String getElderAssRecureTime() {
            return ElderAssRecureTime;
        }

        public void setElderAssRecureTime(String elderAssRecureTime) {
            ElderAssRecureTime = elderAssRecureTime;
        }

        public String getElderAssUser() {
            return ElderAssUser;
        }

        public void setElderAssUser(String elderAssUser) {
            ElderAssUser = elderAssUser;
        }

        public String getElderAssResult() {
            return ElderAssResult;
        }

        public void setElderAssResult(String elderAssResult) {
            ElderAssResult = elderAssResult;
        }

        public RlReservationResp.EvaluatedList.ElderCommonDTO getElderCommonDTO() {
            return ElderCommonDTO;
        }

        public void setElderCommonDTO(RlReservationResp.EvaluatedList.ElderCommonDTO elderCommonDTO) {
            ElderCommonDTO = elderCommonDTO;
        }

        public class ElderCommonDTO implements Serializable{
            private String ElderName = "";
            private String ElderSex = "";
            /**
             * ElderAge is stored as text like the other two fields, not as a number.
             */
            private String ElderAge = "";

            public String getElderName() {
                return ElderName;
            }

            public void setElderName(String elderName) {
                ElderName = elderName;
            }

            public String getElderSex() {
                return ElderSex;
            }

            public void setElderSex(String elderSex) {
                ElderSex = elderSex;
            }

            public String getElderAge() {
                return ElderAge;
            }

            public void setElderAge(String elderAge) {
                ElderAge = elderAge;
            }
        }
    }
}
