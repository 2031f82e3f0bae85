/*
 * Maps one grocery subcategory as Gson parses it: its id, name, parent category id, image, status,
 * a date string, and five names in other languages. The parent link is only the categoryId text,
 * not a reference to a GroceryCategoryList object. Relating a subcategory to its category
 * therefore means comparing this id with a category's catId.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GrocerySubCatList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("subcategory_name")
    @Expose
    private String subcategoryName;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("subcat_image")
    @Expose
    private String subcatImage;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The date is kept as the raw string from the reply; no format is parsed or enforced here.
     */
    @SerializedName("cdate")
    @Expose
    private String cdate;
    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON: a string becomes a
     * String, a number a Double, an object a map, and null or an absent key stays null. Callers
     * need an instanceof check before display; String.valueOf on a null value gives the text
     * "null".
     */
    @SerializedName("hindi_name")
    @Expose
    private Object hindiName;
    @SerializedName("marathi_name")
    @Expose
    private Object marathiName;
    @SerializedName("gujrat_name")
    @Expose
    private Object gujratName;
    @SerializedName("kannad_name")
    @Expose
    private Object kannadName;
    @SerializedName("telgu_name")
    @Expose
    private Object telguName;

    public String getId() {
        return id;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSubcatImage() {
        return subcatImage;
    }

    public String getStatus() {
        return status;
    }

    public String getCdate() {
        return cdate;
    }

    /**
     * Returns Object to match the field, so the caller checks the type before casting.
     */
    public Object getHindiName() {
        return hindiName;
    }

    public Object getMarathiName() {
        return marathiName;
    }

    public Object getGujratName() {
        return gujratName;
    }

    public Object getKannadName() {
        return kannadName;
    }

    public Object getTelguName() {
        return telguName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubcatImage(String subcatImage) {
        this.subcatImage = subcatImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public void setHindiName(Object hindiName) {
        this.hindiName = hindiName;
    }

    public void setMarathiName(Object marathiName) {
        this.marathiName = marathiName;
    }

    public void setGujratName(Object gujratName) {
        this.gujratName = gujratName;
    }

    public void setKannadName(Object kannadName) {
        this.kannadName = kannadName;
    }

    public void setTelguName(Object telguName) {
        this.telguName = telguName;
    }
}
