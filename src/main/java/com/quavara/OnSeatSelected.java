/*
 * Single-method callback that hands its implementer an int position.
 */
package com.quavara;

public interface OnSeatSelected {
    void onSeatSelected(int pos);
}
