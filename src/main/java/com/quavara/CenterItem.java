/*
 * A seat next to the aisle; its getType reports 0.
 */
package com.quavara;

public class CenterItem extends AbstractItem {
    public CenterItem(String name) {
        super(name);
    }

    @Override
    public int getType() {
        return 0;
    }
}
