package com.quavara.mvps;

/**
 * Lets an activity hand the back key to the fragment it shows.
 */
public interface backpress {
    void onBackPressed();
}
