/*
 * One cell of SeatMap's grid: a label and the kind of cell, 0 centre seat, 1 edge seat, 2 aisle.
 */
package com.quavara;

public abstract class AbstractItem {

    private String name;

    public AbstractItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract int getType();
}
