package com.quavara.datas;

/**
 * One phone contact read from the address book: its mobile number and its name.
 */
public class ContactList {

    private String number;
    private String name;

    public ContactList(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
