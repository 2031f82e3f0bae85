/*
 * Checks two phone screens, each started the way the host app starts it: the brand list opening a
 * brand's phones, and the phone list for a brand id passed as an extra.
 */
package com.quavara.shopping;

import android.content.Intent;
import android.widget.ListView;

import com.quavara.Brandlist;
import com.quavara.MyLoanStatus;
import com.quavara.Products;
import com.quavara.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** D2 [host]: Brandlist -> Products, and MyLoanStatus, each started with the extras its code reads. */
public class HostScreensTest extends ShopTestBase {

    @Test
    public void brandlistOpensProductsAndMyLoanStatusListsABrandsPhones() {
        signIn("9000000301", "1234", 0);
        Brandlist brands = start(Brandlist.class);
        ListView list = brands.findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Clicks the first of two brands; the list it opens must hold that brand's phones and not
        // another brand's.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);   // Samsung
        Products products = follow(brands);
        rows(products.findViewById(R.id.mRecyclerView), 2);
        assertTrue(texts(products).contains("Galaxy M31") && !texts(products).contains("Redmi Note 9"));

        MyLoanStatus phones = start(MyLoanStatus.class, new Intent().putExtra("brandid", "1"));
        rows(phones.findViewById(R.id.mRecyclerView), 2);
        assertTrue(texts(phones).contains("Galaxy M31") && texts(phones).contains("Galaxy A51"));
    }
}
