/*
 * Turns each plan, number-lookup or operator-info request from the view into a background call,
 * and maps every reply onto one of the viewer's result methods. Requests and callbacks share only
 * the context and listViewer given to the constructor; no request state is stored, so a reply is
 * matched to its request only by which callback the iterator calls. The five typed plan replies
 * all go through one private method that chooses between failure, the TUP list and the general
 * plan list.
 */
package com.quavara.browsmvp;

import android.content.Context;

import com.quavara.datas.MobileDetailsResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.plantypes.BrowsePlanResponseFTT;
import com.quavara.plantypes.BrowsePlanResponseG2;
import com.quavara.plantypes.BrowsePlanResponseG3;
import com.quavara.plantypes.BrowsePlanResponseSMS;
import com.quavara.plantypes.BrowsePlanResponseTUP;
import com.quavara.plantypes.JoloPlanDataResponse;
import com.quavara.plantypes.PlanDataList;

import java.util.List;

/**
 * Presenter between the plan screens and BrowseIterator. Each request shows the progress bar and
 * starts one BrowseIterator call with this object as the receiver; each callback hides the bar and
 * passes the payload, or a failure text, to the viewer. The TUP plans go to onsuccessBrowsePlanTUP,
 * every other plan list to onsuccessBrowsePlanFTT.
 */
public class BrowsePresenter implements BrowseResponseReciever {

    Context context;
    BrowseListViewcer listViewer;

    public BrowsePresenter(Context context, BrowseListViewcer listViewer) {
        this.context = context;
        this.listViewer = listViewer;
    }

    public void browsePlan2G(String type, String opid, String cirid) {
        listViewer.showProgressBar2();
        // Each request uses a fresh BrowseIterator, and the bar shown here is hidden by whichever
        // callback answers; with two requests in flight, the first reply hides the bar while the
        // second is still pending.
        new BrowseIterator().browsePlan2G(context, type, opid, cirid, this);
    }

    public void browsePlan3G(String type, String opid, String cirid) {
        listViewer.showProgressBar2();
        new BrowseIterator().browsePlan3G(context, type, opid, cirid, this);
    }

    public void browsePlanFTT(String type, String opid, String cirid) {
        listViewer.showProgressBar2();
        new BrowseIterator().browsePlanFTT(context, type, opid, cirid, this);
    }

    public void browsePlanSMS(String type, String opid, String cirid) {
        listViewer.showProgressBar2();
        new BrowseIterator().browsePlanSMS(context, type, opid, cirid, this);
    }

    public void browsePlanTUP(String type, String opid, String cirid) {
        listViewer.showProgressBar2();
        new BrowseIterator().browsePlanTUP(context, type, opid, cirid, this);
    }

    public void getInformation(String mobileno) {
        listViewer.showProgressBar2();
        new BrowseIterator().getInformation(context, mobileno, this);
    }

    public void getMobileDetails(String mobile) {
        listViewer.showProgressBar2();
        new BrowseIterator().getMobileDetails(context, mobile, this);
    }

    public void joloPlanDTH(String dth) {
        listViewer.showProgressBar2();
        new BrowseIterator().joloPlanDTH(context, dth, this);
    }

    public void joloPlanFTT(String operator, String circle, String type) {
        listViewer.showProgressBar2();
        new BrowseIterator().joloPlanFTT(context, operator, circle, type, this);
    }

    @Override
    public void onsuccessBrowsePlan(BrowsePlanResponseG2 response) {
        // A null data object and a null 2G list both reach plans as null, so either one is
        // reported as a failure with resText; for example, data present but get2G() null gives
        // onFailure2(resText).
        plans(response.getData() == null ? null : response.getData().get2G(), response.getResText(), false);
    }

    @Override
    public void onsuccessBrowsePlan(BrowsePlanResponseG3 response) {
        plans(response.getData() == null ? null : response.getData().get3G(), response.getResText(), false);
    }

    @Override
    public void onsuccessBrowsePlan(BrowsePlanResponseFTT response) {
        plans(response.getData() == null ? null : response.getData().getFTT(), response.getResText(), false);
    }

    @Override
    public void onsuccessBrowsePlan(BrowsePlanResponseSMS response) {
        plans(response.getData() == null ? null : response.getData().getsMS(), response.getResText(), false);
    }

    @Override
    public void onsuccessBrowsePlan(BrowsePlanResponseTUP response) {
        // Only this overload passes tup as true, which routes the list to onsuccessBrowsePlanTUP.
        plans(response.getData() == null ? null : response.getData().gettUP(), response.getResText(), true);
    }

    /**
     * A reply without a plan list is a failure, reported with the reply's resText.
     */
    private void plans(List<PlanDataList> list, String resText, boolean tup) {
        listViewer.hideProgressBar2();
        // An empty but non-null list is not treated as a failure; it goes to the viewer as it is.
        if (list == null) {
            listViewer.onFailure2(resText);
        } else if (tup) {
            listViewer.onsuccessBrowsePlanTUP(list);
        } else {
            listViewer.onsuccessBrowsePlanFTT(list);
        }
    }

    @Override
    public void onSuccess(SimpleResponse response) {
        listViewer.hideProgressBar2();
        // A false status sends the same message as a failure, so the viewer gets the server's text
        // either way.
        if (response.isStatus()) {
            listViewer.onSuccess2(response.getMessage());
        } else {
            listViewer.onFailure2(response.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        listViewer.hideProgressBar2();
        listViewer.onFailure2(message);
    }

    @Override
    public void onsuccessMobileDetails(MobileDetailsResponse response) {
        listViewer.hideProgressBar2();
        // There is no status check here: whatever getData returns, null included, goes straight to
        // the viewer.
        listViewer.onsuccessMobileDetails(response.getData());
    }

    @Override
    public void onsuccessJoloPlans(JoloPlanDataResponse response) {
        listViewer.hideProgressBar2();
        if (response.isStatus()) {
            listViewer.onsuccessJoloPlans(response.getData());
        } else {
            // Failures here carry getStatusMessage, not getMessage as in onSuccess.
            listViewer.onFailure2(response.getStatusMessage());
        }
    }
}
