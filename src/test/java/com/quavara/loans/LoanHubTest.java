/*
 * Covers the loan hub's two entry paths and the status screens that read back what they submitted.
 * One test submits the one-form cash loan, submits it again to see it refused as a duplicate, then
 * finds it on both status lists. The other picks a product's tenure and instalment period, then
 * walks the wizard's personal, professional and reference steps to the document list. Both read
 * back what was sent through the application helper, which takes the user's newest row in the
 * server's application table.
 */
package com.quavara.loans;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.quavara.ApplyForMiniCash;
import com.quavara.DocumentlistActivity;
import com.quavara.LoanApplication;
import com.quavara.LoanModule;
import com.quavara.LoanModuleStatus;
import com.quavara.LoanTenureActivity;
import com.quavara.MobileLoanStatus;
import com.quavara.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F7 the loan hub, one-form cash loan and status lists; F8 product-loan tenure and the step-wise wizard. */
public class LoanHubTest extends LoanTestBase {

    private static Map<String, Object> application(String user) {
        // reduce keeps the last matching row, so the newest application wins. If the user has
        // none, the result is null rather than an exception.
        return server.db.table("loans_applications").stream().filter(a -> user.equals(a.get("user_id"))).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void hubCashLoanApplicationOnceThenStatusList() {
        String user = signIn("9000000921", "1234", 0);
        ApplyForMiniCash hub = start(ApplyForMiniCash.class);
        hub.findViewById(R.id.minicashloan).performClick();
        LoanApplication form = opened(hub, LoanApplication.class);
        // fill pairs ids and values by index, so the two lists must stay the same length and in
        // the same order.
        fill(form, new int[]{R.id.ed_name, R.id.ed_email, R.id.ed_mobile, R.id.ed_organization, R.id.ed_location, R.id.ed_reason, R.id.ed_amount, R.id.ed_salary,
                        R.id.ed_official_mail, R.id.ed_off_mobno, R.id.ed_aname, R.id.ed_number, R.id.ed_arelation, R.id.ed_address_of_alternative},
                "Kiran Shah", "kiran@test.example", "9000000921", "Acme", "Pune", "Fees", "8000", "30000", "k@acme.example", "0204000001", "Ravi", "9000000122", "Friend", "Camp");
        form.findViewById(R.id.radioFemale).performClick();
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        form.findViewById(R.id.send_request).performClick();
        // The document list opens only after a successful submit, so the toast and stored row are
        // checked after it appears.
        opened(form, DocumentlistActivity.class);
        assertEquals("your loan application has been submitted", latestToast());
        assertEquals("Cash", application(user).get("loantype"));
        assertEquals("", application(user).get("umaritalstatus"));   // none chosen: sent empty, not "null"

        // Re-sending the same form is expected to be refused, because an application for this user
        // is already pending.
        fill(form, new int[]{R.id.ed_name, R.id.ed_email, R.id.ed_mobile, R.id.ed_organization, R.id.ed_location, R.id.ed_reason, R.id.ed_amount, R.id.ed_salary,
                        R.id.ed_official_mail, R.id.ed_off_mobno, R.id.ed_aname, R.id.ed_number, R.id.ed_arelation, R.id.ed_address_of_alternative},
                "Kiran Shah", "kiran@test.example", "9000000921", "Acme", "Pune", "Fees", "8000", "30000", "k@acme.example", "0204000001", "Ravi", "9000000122", "Friend", "Camp");
        form.findViewById(R.id.send_request).performClick();
        // Waiting for the toast, rather than asserting it at once, allows for the server round
        // trip before the refusal shows.
        waitUntil(() -> "Your Loan is already in Process".equals(latestToast()));

        hub.findViewById(R.id.statusofloan).performClick();
        MobileLoanStatus status = opened(hub, MobileLoanStatus.class);
        // rows waits until at least one row is laid out, then texts gathers the first row's text
        // for the name and state check.
        String row = texts(rows(status.findViewById(R.id.mRecyclerView), 1).getChildAt(0));
        assertTrue(row, row.contains("Kiran Shah") && row.contains("Pending"));

        LoanModuleStatus list = start(LoanModuleStatus.class);   // the same application, still missing its documents
        ListView rows = list.findViewById(R.id.list);
        // Exactly one row is expected, so the refused duplicate must not have been stored as a
        // second application.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        assertTrue(((Map<?, ?>) rows.getAdapter().getItem(0)).values().toString().contains("still needed: Adhar"));
    }

    @Test
    public void tenurePickThenWizardStepsSelfEmployedToDocuments() {
        String user = signIn("9000000922", "1234", 0);
        LoanTenureActivity tenure = start(LoanTenureActivity.class, new Intent()
                .putExtra("productprice", "10000").putExtra("productname", "Galaxy M31").putExtra("productid", "101"));
        // The expected figures fit a 10000 price less a 4000 down payment, leaving 6000 to repay.
        assertTrue(texts(tenure).contains("Downpayment  ₹ 4000"));
        ((Spinner) tenure.findViewById(R.id.months)).setSelection(2);      // 6 months
        idleFor(100);
        // 6000 over 6 monthly instalments gives 1000 each.
        assertEquals("Installment Value is   ₹ 1000", ((TextView) tenure.findViewById(R.id.price_per_installment)).getText().toString());
        ((Spinner) tenure.findViewById(R.id.installment)).setSelection(2); // paid every 3 months: the tenure stays
        idleFor(100);
        // Paying every 3 months over the same 6 months gives two instalments of 3000.
        assertEquals("Installment Value is   ₹ 3000", ((TextView) tenure.findViewById(R.id.price_per_installment)).getText().toString());
        tenure.findViewById(R.id.send_request).performClick();
        // The stored product loan must carry the words chosen, not the spinner positions.
        waitUntil(() -> server.db.table("loans_product_loans").stream().anyMatch(l -> user.equals(l.get("user_id"))
                && "6 months".equals(l.get("tenuremonths")) && "3 months".equals(l.get("installmenttype"))));

        LoanModule wizard = opened(tenure, LoanModule.class);
        // The first step is passed over without filling anything. Personal fields are filled only
        // after moving on.
        wizard.findViewById(R.id.next).performClick();
        fill(wizard, new int[]{R.id.firstname, R.id.middlename, R.id.lastname, R.id.mobileno, R.id.email, R.id.address},
                "Neha", "S", "Joshi", "9000000922", "neha@test.example", "Baner, Pune");
        wizard.findViewById(R.id.nexttoproffesional).performClick();
        ((Spinner) wizard.findViewById(R.id.harshal)).setSelection(1);    // self-employed
        idleFor(100);
        fill(wizard, new int[]{R.id.monthlyincome, R.id.business, R.id.businesstype, R.id.businesslocation, R.id.selfofficenumber, R.id.selfofficelink},
                "55000", "Joshi Prints", "Printing", "Kothrud", "0204000002", "joshiprints.example");
        wizard.findViewById(R.id.nexttoreference).performClick();
        fill(wizard, new int[]{R.id.friendname, R.id.relationwithfrnd, R.id.frndsmobno, R.id.familymembname, R.id.familyrelation, R.id.mobilefamily},
                "Amit", "Friend", "9000000131", "Sunil", "Father", "9000000132");
        wizard.findViewById(R.id.nexttodocumentupload).performClick();
        opened(wizard, DocumentlistActivity.class);
        // The wizard's steps reach the server in separate writes. Waiting for one key from the
        // amount, income and reference parts ensures the row is complete before it is read.
        waitUntil(() -> application(user) != null && application(user).keySet().containsAll(List.of("loanamount", "income", "friendname")));
        Map<String, Object> app = application(user);
        assertEquals("1000", app.get("loanamount"));
        assertEquals("55000", app.get("income"));
        assertEquals("Joshi Prints", app.get("compbussname"));

        MobileLoanStatus status = start(MobileLoanStatus.class);
        // Product loans show in the second list, under nRecyclerView, not in the cash-loan list
        // used in the other test.
        String row = texts(rows(status.findViewById(R.id.nRecyclerView), 1).getChildAt(0));
        assertTrue(row, row.contains("Galaxy M31") && row.contains("Pending"));
    }
}
