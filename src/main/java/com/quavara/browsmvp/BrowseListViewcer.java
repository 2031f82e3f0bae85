/*
 * Callbacks a screen implements to show or hide a progress bar and to receive a success message,
 * an error text, mobile number details, TUP or FTT plan lists, or plan data.
 */
package com.quavara.browsmvp;

import com.quavara.datas.MobileDetails;
import com.quavara.plantypes.JoloPlanData;
import com.quavara.plantypes.PlanDataList;

import java.util.List;

public interface BrowseListViewcer {

    void showProgressBar2();

    void hideProgressBar2();

    void onSuccess2(String message);

    void onFailure2(String appErrorMessage);

    void onsuccessMobileDetails(MobileDetails listBeanResponse);

    void onsuccessBrowsePlanTUP(List<PlanDataList> tup);

    void onsuccessBrowsePlanFTT(List<PlanDataList> plans);

    void onsuccessJoloPlans(List<JoloPlanData> joloplans);
}
