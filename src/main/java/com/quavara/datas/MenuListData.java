/*
 * Plain menu-entry holder, filled by its five-argument constructor and kept mutable through
 * setters. It carries no Gson annotations and pairs an id, a label, an image value, a status and a
 * creation date.
 */
package com.quavara.datas;

public class MenuListData {
    private String menuId;
    private String menu;
    /**
     * This is a boxed Integer, so it may hold null, and unboxing the result of getMenuImg into an
     * int would then throw NullPointerException.
     */
    private Integer menuImg;
    private String status;
    private String createdDate;

    /**
     * The arguments are stored in the given order with no checks, so swapping the two leading
     * Strings compiles but mixes up menuId and menu.
     */
    public MenuListData(String menuId, String menu, Integer menuImg, String status, String createdDate) {
        this.menuId = menuId;
        this.menu = menu;
        this.menuImg = menuImg;
        this.status = status;
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getMenu() {
        return menu;
    }

    public String getMenuId() {
        return menuId;
    }

    public Integer getMenuImg() {
        return menuImg;
    }

    public String getStatus() {
        return status;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuImg(Integer menuImg) {
        this.menuImg = menuImg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
