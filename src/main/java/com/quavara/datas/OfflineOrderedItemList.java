package com.quavara.datas;

/**
 * One row of the local cart (MYDB): item id, name, price, unit text such as "500gm" (category),
 * quantity and image URL, in the order the cart columns are read.
 */
public class OfflineOrderedItemList {

    private String itemid;
    private String itemname;
    private String itemprice;
    private String category;
    private String quantity;
    private String image;

    public OfflineOrderedItemList(String itemid, String itemname, String itemprice, String category, String quantity, String image) {
        this.itemid = itemid;
        this.itemname = itemname;
        this.itemprice = itemprice;
        this.category = category;
        this.quantity = quantity;
        this.image = image;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemname() {
        return itemname;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getCategory() {
        return category;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getImage() {
        return image;
    }
}
