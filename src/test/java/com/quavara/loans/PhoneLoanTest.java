/*
 * Follows a phone bought on loan from the product screen to a paid EMI. Each of the four steps
 * runs through forResult, which finishes that screen before the next begins. The document step
 * uploads one file per row and checks it is stored under its own type. Pressing done before the
 * reference step is refused. After it, the status screen, the three-row EMI schedule and a payment
 * callback are checked in turn.
 */
package com.quavara.loans;

import android.content.Intent;
import android.widget.ListView;

import com.quavara.AppliedForLoan;
import com.quavara.DetailedProductDescription;
import com.quavara.DocumentlistActivity;
import com.quavara.EmiActivity;
import com.quavara.LoanFront;
import com.quavara.MamaActivity;
import com.quavara.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F1-F5: a phone bought on loan: the four steps with every document, the status, the EMI schedule, an EMI paid. */
public class PhoneLoanTest extends LoanTestBase {

    /**
     * ROWS and TYPES are parallel by index, eight each: each row's upload is named after, and
     * checked under, the type at the same position.
     */
    private static final int[] ROWS = {R.id.adharcard, R.id.pancard, R.id.bankpassbook, R.id.bankstatement, R.id.salarysleep, R.id.itr, R.id.sign, R.id.bankcheck};
    private static final String[] TYPES = {"Adhar", "Pancard", "BankPassbook", "BankStatement", "SalarySlip", "ITR", "Sign", "BankCheque"};

    @Test
    public void buyOnLoanApplyUploadSeeStatusScheduleAndPayAnEmi() {
        String user = signIn("9000000901", "1234", 0);
        DetailedProductDescription phone = start(DetailedProductDescription.class, new Intent().putExtra("proid", "101"));
        // rows waits for the product list, then the loan button inside its first row is clicked.
        rows(phone.findViewById(R.id.mRecyclerView), 1).getChildAt(0).findViewById(R.id.buy_by_loan).performClick();
        LoanFront front = opened(phone, LoanFront.class);                      // no application yet: status "false"
        front.findViewById(R.id.button_next_one).performClick();
        MamaActivity steps = opened(front, MamaActivity.class);

        forResult(steps, R.id.personalinfo, a -> {
            fill(a, new int[]{R.id.firstname, R.id.middlename, R.id.lastname, R.id.mobileno, R.id.email, R.id.address},
                    "Asha", "K", "Rao", "9000000901", "asha@test.example", "12 MG Road");
            a.findViewById(R.id.chkAndroid).performClick();   // permanent address = current one
            a.findViewById(R.id.save).performClick();
        });
        forResult(steps, R.id.officialinfo, a -> {
            fill(a, new int[]{R.id.salarypermonth, R.id.companyname, R.id.jobrole, R.id.officeaddress, R.id.officenumber, R.id.totalworkexp},
                    "40000", "Acme", "Clerk", "Camp, Pune", "0204000000", "5");
            a.findViewById(R.id.nexttoreference).performClick();
        });
        forResult(steps, R.id.bankdetails, (DocumentlistActivity docs) -> {
            for (int i = 0; i < ROWS.length; i++) {
                // The lambda needs an effectively final copy of the loop index.
                int row = i;
                // A nested forResult runs each row's upload screen and waits for it to close
                // before the stored type is checked.
                forResult(docs, ROWS[i], upload -> pick(upload, TYPES[row] + ".png"));
                assertTrue(hasDoc(user, TYPES[row]));    // on file, under its own type (ITR too), once the screen closes
            }
            docs.findViewById(R.id.submit).performClick();
        });
        // The referral step is still empty, so done must refuse with a toast and open nothing.
        steps.findViewById(R.id.done).performClick();
        assertEquals("Please fill all details", latestToast());
        forResult(steps, R.id.referalinfo, a -> {
            fill(a, new int[]{R.id.friendname, R.id.relationwithfrnd, R.id.frndsmobno, R.id.familymembname, R.id.familyrelation, R.id.mobilefamily},
                    "Ravi", "Friend", "9000000111", "Meena", "Mother", "9000000112");
            a.findViewById(R.id.nexttodocumentupload).performClick();
        });
        // The row counts as complete only once the referral fields reach it.
        waitUntil(() -> server.db.table("loans_applications").stream().anyMatch(a -> user.equals(a.get("user_id")) && a.containsKey("friendname")));

        steps.findViewById(R.id.done).performClick();
        AppliedForLoan status = opened(steps, AppliedForLoan.class);
        waitUntil(() -> texts(status).contains("congratulations"));
        ListView list = status.findViewById(R.id.list);
        // The first status entry's name ends with "accepted", which the details button relies on
        // to open the schedule.
        assertTrue(((java.util.Map<?, ?>) list.getAdapter().getItem(0)).get("name").toString().endsWith("accepted"));

        status.findViewById(R.id.gotodetails).performClick();   // accepted: status "Disputed"
        EmiActivity emi = opened(status, EmiActivity.class);
        ListView schedule = emi.findViewById(R.id.list);
        // The schedule is loaded asynchronously. The wait is for exactly three instalments, the
        // first of 2000.
        waitUntil(() -> schedule.getAdapter() != null && schedule.getAdapter().getCount() == 3);
        assertEquals("₹ 2000", ((java.util.Map<?, ?>) schedule.getAdapter().getItem(0)).get("name"));

        emi.findViewById(R.id.button_next_one).performClick();
        // The pay button first records a wallet reference on the server. The payment result is fed
        // in only once that row exists.
        waitUntil(() -> server.db.table("wallet_references").stream().anyMatch(r -> user.equals(r.get("user_id")) && "500000".equals(r.get("amount"))));
        emi.onPaymentSuccess("pay_emi_1");                     // as Razorpay reports a payment
        assertEquals("Payment Successfull", latestToast());
        assertTrue(emi.isFinishing());
    }
}
