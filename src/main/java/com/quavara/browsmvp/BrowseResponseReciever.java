/*
 * Declares the callbacks a presenter implements to receive each kind of reply: five plan types, a
 * simple status reply, mobile details and plan data each get their own method, and a failure
 * arrives only as a message string. With no default methods, an implementer must supply all nine.
 */
package com.quavara.browsmvp;

import com.quavara.datas.MobileDetailsResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.plantypes.BrowsePlanResponseFTT;
import com.quavara.plantypes.BrowsePlanResponseG2;
import com.quavara.plantypes.BrowsePlanResponseG3;
import com.quavara.plantypes.BrowsePlanResponseSMS;
import com.quavara.plantypes.BrowsePlanResponseTUP;
import com.quavara.plantypes.JoloPlanDataResponse;

/**
 * Callbacks through which BrowseIterator hands each parsed reply, or a failure text, back to the
 * presenter.
 */
public interface BrowseResponseReciever {

    /**
     * Java picks among these five overloads by the argument's compile-time type, not its runtime
     * class, so a caller must hold the concrete plan class.
     */
    void onsuccessBrowsePlan(BrowsePlanResponseG2 response);
    void onsuccessBrowsePlan(BrowsePlanResponseG3 response);
    void onsuccessBrowsePlan(BrowsePlanResponseFTT response);
    void onsuccessBrowsePlan(BrowsePlanResponseSMS response);
    void onsuccessBrowsePlan(BrowsePlanResponseTUP response);

    void onSuccess(SimpleResponse response);
    void onFailure(String message);

    void onsuccessMobileDetails(MobileDetailsResponse response);

    void onsuccessJoloPlans(JoloPlanDataResponse response);
}
