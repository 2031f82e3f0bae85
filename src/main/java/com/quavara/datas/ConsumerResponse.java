/*
 * Wraps a reply holding a status code, operator and telephone strings, and a list of ConsumerData
 * bill records read from the "records" key.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsumerResponse {

    /**
     * This is a boxed Integer, so an absent status stays null. Unboxing it to compare with an int
     * would then throw NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("operator")
    @Expose
    private String operator;
    @SerializedName("tel")
    @Expose
    private String tel;
    /**
     * Null when the reply lacks "records", so callers check it before looping.
     */
    @SerializedName("records")
    @Expose
    private List<ConsumerData> records = null;

    public String getOperator() {
        return operator;
    }

    public List<ConsumerData> getRecords() {
        return records;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setRecords(List<ConsumerData> records) {
        this.records = records;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
