/*
 * Response holding a list of name and value pairs, both kept as strings and defaulting to empty.
 * Its toString prints both fields of each pair.
 */
package com.renlavia.sknis.manager.model.responseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetMonthCostResp  extends ResponseBase {
    /**
     * Starts as an empty list, so getData is non-null unless setData is given null. setData
     * replaces the list rather than adding to it.
     */
    private ArrayList<MonthCostDesc> Data = new ArrayList<>();

    public ArrayList<MonthCostDesc> getData() {
        return Data;
    }

    public void setData(ArrayList<MonthCostDesc> data) {
        Data = data;
    }

    public class MonthCostDesc implements Serializable {
        private String Name = "";
        private String Value = "";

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

        @Override
        public String toString() {
            return "MonthCostDesc{" +
                    "Name='" + Name + '\'' +
                    ", Value='" + Value + '\'' +
                    '}';
        }
    }
}
