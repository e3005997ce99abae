/*
 * Response holding a list of rows with a name, a value and a ratio, all kept as strings and
 * defaulting to empty. No arithmetic is done on them here.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetMonthRatioResp extends ResponseBase {
    /**
     * Empty list by default, replaced wholesale by setData.
     */
    private ArrayList<MonthRatioDesc> Data = new ArrayList<>();

    public ArrayList<MonthRatioDesc> getData() {
        return Data;
    }

    public void setData(ArrayList<MonthRatioDesc> data) {
        Data = data;
    }

    public class MonthRatioDesc implements Serializable {
        private String Name = "";
        private String Value = "";
        private String Ratio = "";

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }

        public String getRatio() {
            return Ratio;
        }

        public void setRatio(String ratio) {
            Ratio = ratio;
        }

        /**
         * Prints all three fields after a fixed literal label, so renaming the class does not
         * change the output.
         */
        @Override
        public String toString() {
            return "MonthCostDesc{" +
                    "Name='" + Name + '\'' +
                    ", Value='" + Value + '\'' +
                    ", Ratio='" + Ratio + '\'' +
                    '}';
        }
    }
}
