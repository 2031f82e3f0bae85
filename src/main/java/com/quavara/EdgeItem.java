/*
 * Item whose getType always returns 1; construction only passes the name.
 */
package com.quavara;

public class EdgeItem extends AbstractItem {
    public EdgeItem(String name) {
        super(name);
    }

    @Override
    public int getType() {
        return 1;
    }
}
