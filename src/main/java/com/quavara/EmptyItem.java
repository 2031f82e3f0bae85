/*
 * An AbstractItem that passes its name up and always reports type 2.
 */
package com.quavara;

public class EmptyItem extends AbstractItem {
    public EmptyItem(String name) {
        super(name);
    }

    @Override
    public int getType() {
        return 2;
    }
}
