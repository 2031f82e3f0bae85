/*
 * Sits between a screen and RechargeIterator. Most request methods first show the progress bar,
 * then each starts a fresh RechargeIterator with the stored context and passes the presenter
 * itself as the receiver. The presenter implements RechargeResponseRecieever, and those methods
 * are where replies turn into viewer calls. They hide the progress bar, then forward the unpacked
 * list or message. Where a status flag is checked and it is false, they forward the failure
 * message to onFailure2 instead. Only the context and viewer are kept between calls.
 */
package com.quavara.rechargepay;

import android.content.Context;

import com.quavara.datas.BabaResponse;
import com.quavara.datas.BusResponse;
import com.quavara.datas.CityResponse;
import com.quavara.datas.OperatorResponse;
import com.quavara.datas.PromocodeResponse;
import com.quavara.datas.ScratchResponse;
import com.quavara.datas.SeatResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.datas.StateListResponse;
import com.quavara.rechargepay.DataList.RechargeSuccessResponse;

public class RechargePresenter implements RechargeResponseRecieever {
    /**
     * Handed unchanged to every RechargeIterator the presenter creates and not used for anything
     * else.
     */
    Context context;
    /**
     * Target of every callback below; none of them checks it for null.
     */
    RechargeListViewer viewer;

    public RechargePresenter(Context context, RechargeListViewer viewer) {
        this.context = context;
        this.viewer = viewer;
    }

    /**
     * A new RechargeIterator per request means no iterator state is shared between calls. Example:
     * a state-list reply with status true ends in hideProgressBar2 and then onsuccessStateList
     * with its datalist. With status false it ends in hideProgressBar2 and then onFailure2 with
     * the reply's message.
     */
    public void getStateList(){
        viewer.showProgressBar2();
        new RechargeIterator().getStateList(context, this);
    }

    public void getMyBookedTickets(String user_id){
        viewer.showProgressBar2();
        new RechargeIterator().getMyBookedTickets(context, user_id, this);
    }

    public void getpromocode(String user_id, String id){
        viewer.showProgressBar2();
        new RechargeIterator().getpromocode(context, user_id, id, this);
    }


    public void getbuslist(String user_id, String source, String destination, String doj){
        viewer.showProgressBar2();
        new RechargeIterator().getbuslist(context,user_id, source, destination, doj, this);
    }

    public void getSourceList(){
        viewer.showProgressBar2();
        new RechargeIterator().getSourceList(context, this);
    }

    /**
     * No progress bar is shown here, yet the babalist callback still calls hideProgressBar2. The
     * same holds for getOtheroperator, getavailtrip, getdropping and getBoardingPoints.
     */
    public void getelectricityoperator(String user_id, String operatortype, String Access_Token){
        new RechargeIterator().getelectricityoperator(context,user_id, operatortype, Access_Token, this);
    }

    public void getOtheroperator(String operatortype){
        new RechargeIterator().getOtheroperator(context, operatortype,this);
    }

    public void get_OperatorList(String Access_Token, String type){
        viewer.showProgressBar2();
        new RechargeIterator().get_OperatorList(context, Access_Token, type, this);
    }

    public void getavailtrip(String user_id, String id, String zindex){
        new RechargeIterator().getavailtrip(context,user_id, id, zindex, this);
    }

    public void bookticket(String user_id, String blockkey){
        viewer.showProgressBar2();
        new RechargeIterator().bookticket(context,user_id, blockkey, this);
    }

    public void blockticket(String user_id, String jsonBlock){
        viewer.showProgressBar2();
        new RechargeIterator().blockticket(context,user_id, jsonBlock, this);
    }

    public void getdropping(String user_id, String source, String destination, String doj, String availableid){
        new RechargeIterator().getdropping(context,user_id, source, destination, doj, availableid, this);
    }

    public void getBoardingPoints(String user_id, String source, String destination, String doj, String availableid){
        new RechargeIterator().getBoardingPoints(context,user_id, source, destination, doj, availableid, this);
    }

    /**
     * All seven values are forwarded as strings in the same order, with context put first and the
     * presenter added last as the receiver.
     */
    public void bankTransfer(String Access_Toke, String user_id, String bank_id, String amount, String bank_ifsc,
                                    String account_no, String bank_name){
        viewer.showProgressBar2();
        new RechargeIterator().bankTransfer(context,Access_Toke, user_id, bank_id, amount, bank_ifsc, account_no,
                bank_name, this);
    }



    public void friendTransfer(String Access_Toke, String user_id, String mobile_no, String amount, String type){
        viewer.showProgressBar2();
        new RechargeIterator().friendTransfer(context,Access_Toke, user_id, mobile_no, amount, type, this);
    }




    /**
     * Both branches hide the progress bar first, so the viewer's message callback always runs
     * after the indicator is cleared. A true status goes to onSuccess2 and a false one to
     * onFailure2, each with the reply's message.
     */
    @Override
    public void onSuccess(SimpleResponse simpleResponse) {
        if (simpleResponse.isStatus()){
            viewer.hideProgressBar2();
            viewer.onSuccess2(simpleResponse.getMessage());
        }else {
            viewer.hideProgressBar2();
            viewer.onFailure2(simpleResponse.getMessage());
        }
    }

    /**
     * Splits on status the same way as onSuccess, but a true status delivers getDatalist() to
     * onsuccessStateList instead of a message.
     */
    @Override
    public void onsuccessStateList(StateListResponse stateListResponse) {
        if (stateListResponse.isStatus()) {
            viewer.hideProgressBar2();
            viewer.onsuccessStateList(stateListResponse.getDatalist());
        }else {
            viewer.hideProgressBar2();
            viewer.onFailure2(stateListResponse.getMessage());
        }
    }

    /**
     * This is the failure path with no response object: the message is forwarded as is after the
     * progress bar is hidden.
     */
    @Override
    public void onFailure(String message) {
        viewer.hideProgressBar2();
        viewer.onFailure2(message);
    }

    /**
     * Reads the flag through getStatus() rather than isStatus(); the branches mirror
     * onsuccessStateList.
     */
    @Override
    public void onsuccessMyBookedTickets(RechargeSuccessResponse rechargeSuccessResponse) {
        if (rechargeSuccessResponse.getStatus()) {
            viewer.hideProgressBar2();
            viewer.onsuccessMyBookedTickets(rechargeSuccessResponse.getDatalist());
        }else {
            viewer.hideProgressBar2();
            viewer.onFailure2(rechargeSuccessResponse.getMessage());
        }
    }

    /**
     * No status flag is consulted here. Whatever getAvailableTrips() returns goes to
     * onsuccessbuslist, so this path never reaches onFailure2.
     */
    @Override
    public void onsuccessbuslist(BusResponse busResponse) {
        viewer.hideProgressBar2();
        viewer.onsuccessbuslist(busResponse.getAvailableTrips());
    }

    @Override
    public void onsuccessPromocodeList(PromocodeResponse promocodeResponse) {
        if (promocodeResponse.getStatus()) {
            viewer.hideProgressBar2();
            viewer.onsuccessPromocodeList(promocodeResponse.getDatalist());
        }else {
            viewer.hideProgressBar2();
            viewer.onFailure2(promocodeResponse.getMessage());
        }
    }

    /**
     * Like onsuccessbuslist, this forwards getCities() with no status check.
     */
    @Override
    public void onsuccesssourceList(CityResponse cityData) {
        viewer.hideProgressBar2();
        viewer.onsuccesssourceList(cityData.getCities());
    }

    @Override
    public void onsuccessOperatorList(OperatorResponse operatorResponse) {
        if (operatorResponse.isStatus()) {
            viewer.hideProgressBar2();
            viewer.onsuccessOperatorList(operatorResponse.getData());
        }else {
            viewer.hideProgressBar2();
            viewer.onFailure2(operatorResponse.getMessage());
        }
    }

    /**
     * A true status forwards getData(); a false one forwards the reply's message to onFailure2.
     */
    @Override
    public void onsuccessScratchlist(ScratchResponse scratchData) {
        if (scratchData.getStatus()) {
            viewer.hideProgressBar2();
            viewer.onsuccessScratchlist(scratchData.getData());
        }else {
            viewer.hideProgressBar2();
            viewer.onFailure2(scratchData.getMessage());
        }
    }

    /**
     * Mirrors onSuccess but sends a true-status message to viewer.onbookticket, so the viewer can
     * tell a booking reply apart from other SimpleResponse results.
     */
    @Override
    public void onbookticket(SimpleResponse simpleResponse) {
        if (simpleResponse.isStatus()) {
            viewer.hideProgressBar2();
            viewer.onbookticket(simpleResponse.getMessage());
        }else {
            viewer.hideProgressBar2();
            viewer.onFailure2(simpleResponse.getMessage());
        }
    }

    /**
     * Unlike the other callbacks that check status, a false status here sends the fixed text
     * "error" to onFailure2 instead of the reply's message.
     */
    @Override
    public void onsuccessAvaillist(SeatResponse seatResponse) {
        if (seatResponse.getStatus()) {
            viewer.hideProgressBar2();
            viewer.onsuccessAvaillist(seatResponse.getData());
        }else {
            viewer.hideProgressBar2();
            viewer.onFailure2("error");
        }
    }

    /**
     * Forwards getDatalist() with no status check, so a reply reaches onsuccessbabalist whatever
     * its flag.
     */
    @Override
    public void onsuccessbabalist(BabaResponse babaResponse) {
        viewer.hideProgressBar2();
        viewer.onsuccessbabalist(babaResponse.getDatalist());

        }
    }
