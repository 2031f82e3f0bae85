/*
 * Shows the products of one category in a grid and keeps a per-user cart, stored in MYDB, in step
 * with the quantities chosen on each product card. onCreate binds the views, opens the database
 * and reads the category, user and access token. onResume rereads the cart and asks
 * GroceryPresenter, which is given this activity as its viewer, for the product list; the result
 * comes back through onsuccessProductList or onFailure. Quantity changes write to the database,
 * then refresh the bill label and then the badge, because the badge reads the cartCount that
 * setValueToCart sets. The cart buttons open OfflineOrderListActivity only when cartCount is above
 * zero.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.ExpandableHeightGridView;
import com.quavara.R;
import com.quavara.adapters.ProductGridAdapter;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.ConsumerData;
import com.quavara.datas.Detailedmobdata;
import com.quavara.datas.DocumentData;
import com.quavara.datas.GetOtpData;
import com.quavara.datas.GroceryCategoryList;
import com.quavara.datas.GrocerySubCatList;
import com.quavara.datas.HarshalData;
import com.quavara.datas.LoanData;
import com.quavara.datas.LocationDataList;
import com.quavara.datas.MYDB;
import com.quavara.datas.MenuListData;
import com.quavara.datas.MobileStatusData;
import com.quavara.datas.MyOrderData;
import com.quavara.datas.OfferCategoryList;
import com.quavara.datas.OfflineOrderedItemList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends AppCompatActivity implements GroceryListViewer {
    GroceryPresenter presenter;
    String userId, categoryId, accessToken;
    /**
     * Raw cart rows for userId as returned by offlineselectedOrderList; each row is one string
     * whose fields listView splits apart.
     */
    ArrayList<String> selectedOrderRows;
    MYDB database;
    /**
     * Result of offlinetotalBill; only element 0 is shown, as the total on totalCostButton.
     */
    String[] billTotal;
    /**
     * Number of cart rows for userId, set by setValueToCart; it controls the badge and whether the
     * cart buttons open the order list.
     */
    int cartCount = 0;
    @Bind(R.id.serach_itemname)
    SearchView searchView;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.gridView2)
    ExpandableHeightGridView gridView;
    @Bind(R.id.cart_badge)
    TextView cartBadge;
    @Bind(R.id.totalcostvalu)
    Button totalCostButton;
    @Bind(R.id.back_button)
    Button backButton;
    @Bind(R.id.finalsubmit)
    Button proceedButton;
    @Bind(R.id.linearbutton)
    LinearLayout buttonLayout;
    @Bind(R.id.imgNoProduct)
    ImageView noProductImage;
    @Bind(R.id.searchlayout)
    CardView searchLayout;

    /**
     * Parallel lists built by listView, so index j in each list describes the same cart row; the
     * adapter receives itemIds and itemImages.
     */
    ArrayList<String> itemIds, itemImages, itemUnits, itemNames, itemPrices, itemDescriptions;
    ProductGridAdapter productAdapter;

    /**
     * Shows a warning dialog with the message as its title and a single Ok button that only
     * dismisses it.
     */
    private void alertDialog(String message) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setContentText("")
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();

                    }
                })
                .show();
    }

    /**
     * Rebuilds the cart lists from the database on every call, so both onCreate and onResume get
     * fresh lists and not ones that grow. Each row holds six fields in the order id, name, price,
     * unit, image, description; note that the unit is read from index 3 and the price from index
     * 2.
     */
    private void listView() {
        itemIds = new ArrayList<>();
        itemImages = new ArrayList<>();
        itemUnits = new ArrayList<>();
        itemNames = new ArrayList<>();
        itemPrices = new ArrayList<>();
        itemDescriptions = new ArrayList<>();
        selectedOrderRows = new ArrayList<>();
        // The empty list made on the line above is replaced at once by the list the database
        // returns.
        selectedOrderRows = database.offlineselectedOrderList(userId);
        // A row with fewer than six fields throws on indexing before any add runs, so the lists
        // stay aligned. The exception is logged and ends the loop, which keeps only the rows
        // before it.
        try {
            for (int j = 0; j < selectedOrderRows.size(); j++) {
                String row = selectedOrderRows.get(j);
                Log.d("j",String.valueOf(j));
                String[] split = row.split("@&#;&@");
                String id = split[0];
                String name = split[1];
                String unit = split[3];
                String price = split[2];
                String image = split[4];
                String description = split[5];
                itemIds.add(id);
                itemNames.add(name);
                itemUnits.add(unit);
                itemPrices.add(price);
                itemImages.add(image);
                itemDescriptions.add(description);
            }
        }catch (Exception e){
            Log.d("",String.valueOf(e));
        }
        // Built only from itemIds.size(), which all six lists share, so the get calls below stay
        // in range.
        mDataList = new ArrayList<>();

        for (int j = 0; j < itemIds.size(); j++) {
            OfflineOrderedItemList data = new OfflineOrderedItemList(itemIds.get(j), itemNames.get(j), itemUnits.get(j),
                    itemPrices.get(j), itemImages.get(j), itemDescriptions.get(j));
            mDataList.add(data);
        }
    }

    /**
     * One OfflineOrderedItemList per cart row, made from the parallel lists at the end of
     * listView.
     */
    private ArrayList<OfflineOrderedItemList> mDataList;

    /**
     * Hides the badge when the cart is empty and otherwise shows the count capped at 99; for
     * example, 150 rows display as 99. The visibility checks skip setting a value the view already
     * has.
     */
    private void setupBadge() {

        if (cartBadge != null) {
            if (cartCount == 0) {
                if (cartBadge.getVisibility() != View.GONE) {
                    cartBadge.setVisibility(View.GONE);
                }
            } else {
                cartBadge.setText(String.valueOf(Math.min(cartCount, 99)));
                if (cartBadge.getVisibility() != View.VISIBLE) {
                    cartBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_list_view);
        ButterKnife.bind(this);
        noProductImage.setVisibility(View.GONE);

        // The database has to exist before listView and setValueToCart run below, since both read
        // from it.
        database = new MYDB(this, "MYDATABASE", null, 1);
        presenter = new GroceryPresenter(this,this);

        Intent intent = getIntent();
        categoryId = intent.getStringExtra("catId");
        userId = intent.getStringExtra("userId");
        // Opens the shared progress dialog through Utility; hideProgressBar closes it through the
        // same class.
        showProgressBar();

        // Fills the cart lists before any adapter is built. onResume runs after onCreate and does
        // this again along with the product request.
        listView();

        gridView.setExpanded(true);

        // The token comes from the private preferences file and is passed to the presenter in
        // onResume.
        accessToken = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE).getString("atoken", "");

        searchView.setQueryHint("Search Menu Item");
        // Both change and submit pass the text to the adapter's filter, so the grid narrows while
        // the user types. The null check covers typing before the first product list has arrived.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (productAdapter!=null){
                    productAdapter.filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (productAdapter!=null){
                    productAdapter.filter(query);
                }
                return false;
            }
        });

        // The label must be set before setupBadge, because setupBadge reads the cartCount this
        // call refreshes.
        setValueToCart();
        setupBadge();

        // The total button, the proceed button and the button row below all use the same rule:
        // with at least one cart row they open the order list for userId, otherwise they show the
        // empty-cart warning.
        totalCostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartCount > 0) {
                    Intent intent = new Intent(ProductListActivity.this, OfflineOrderListActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    alertDialog("Cart is Empty ! Please add some products");
                }
            }
        });

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartCount > 0) {
                    Intent intent = new Intent(ProductListActivity.this, OfflineOrderListActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    alertDialog("Cart is Empty ! Please add some products");
                }

            }
        });

        buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartCount > 0) {
                    Intent intent = new Intent(ProductListActivity.this, OfflineOrderListActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    alertDialog("Cart is Empty ! Please add some products");
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Hides the grid and the button row and shows the no-product image; an empty list in
     * onsuccessProductList gives the same screen.
     */
    @Override
    public void onFailure(String error) {
        buttonLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.GONE);
        noProductImage.setVisibility(View.VISIBLE);
    }

    /**
     * This and the other empty callbacks are required by GroceryListViewer and have no effect on
     * this screen.
     */
    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> mList) {

    }

    /**
     * Runs again on return from the order list or detail screens, so the cart changes made there
     * show in the label, the badge and the lists passed to the next adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setValueToCart();
        setupBadge();
        progressBar.setVisibility(View.GONE);
        listView();
        // The products come back asynchronously through onsuccessProductList or onFailure.
        presenter.getProductList(accessToken,userId,categoryId);
    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {
        // A new adapter is built for every non-empty result. It receives the itemIds and
        // itemImages lists made by the latest listView call.
        if (productList.size() > 0) {
            buttonLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.VISIBLE);
            noProductImage.setVisibility(View.GONE);
            // The first listener handles card taps and quantity changes; the long-press listener
            // and the second item listener do nothing.
            productAdapter = new ProductGridAdapter(this, R.layout.row_product_list, productList, itemIds, itemImages, new ProductGridAdapter.OnItemClickListener() {
                @Override
                public void onListItemClick(int position) {

                    String cartQuantity = null;
                    for (int j = 0; j < itemIds.size(); j++) {
                        if (itemIds.get(j).equals(productList.get(position).getProductId())) {
                            cartQuantity = itemImages.get(j);
                            break;
                        }
                    }

                    // cartQuantity holds the tapped product's quantity in the cart (row field 4), if any.
                    Intent intent = new Intent(ProductListActivity.this, ProductDetailsActivity.class);
                    intent.putExtra("image", productList.get(position).getProductImage());
                    intent.putExtra("name", productList.get(position).getProductName());
                    intent.putExtra("id", productList.get(position).getProductId());
                    intent.putExtra("userId", userId);
                    intent.putExtra("unit", productList.get(position).getPriceUnit());
                    intent.putExtra("unit_value", productList.get(position).getUnitValue());
                    intent.putExtra("quantity", cartQuantity == null ? "0" : cartQuantity);
                    intent.putExtra("price", productList.get(position).getProductPrice());
                    intent.putExtra("description", productList.get(position).getProductDescription());
                    startActivity(intent);

                }

                @Override
                public void onUpdateQty(int position, String newqty, double oldBill) {
                    productList.get(position).setQuantity(newqty);
                    double total = Double.parseDouble(productList.get(position).getProductPrice()
                            .toString()) * Integer.parseInt(newqty);
                    int quantity = Integer.parseInt(newqty);
                    if (quantity == 1) {
                        double price = Double.parseDouble(productList.get(position).getProductPrice());
                        double lineTotal = quantity * price;
                        double netQuantity = Integer.parseInt(newqty) + oldBill;
                        productList.get(position).setNetquantity(String.valueOf(netQuantity));
                        // The unit is stored as unit value followed by price unit, so 500 and g
                        // give 500g. The line total for quantity 1 is just the price.
                        database.deleteItem(productList.get(position).getProductId());
                        database.addtocart(productList.get(position).getProductId(), userId, productList.get(position).getProductName(), productList.get(position).getProductImage(), productList.get(position).getProductPrice(), productList.get(position).getUnitValue() + productList.get(position).getPriceUnit(), newqty, String.valueOf(lineTotal), "0", "date", "time");
                    } else if (quantity == 0) {
                        double netQuantity = oldBill - Integer.parseInt(newqty);
                        productList.get(position).setNetquantity(String.valueOf(netQuantity));
                        database.deleteItem(productList.get(position).getProductId());
                    } else {
                        double value = Double.parseDouble(productList.get(position).getProductPrice().toString());
                        double lineTotal = quantity * value;
                        double netQuantity = Integer.parseInt(newqty) + oldBill;
                        productList.get(position).setNetquantity(String.valueOf(netQuantity));
                        // Line total is quantity times price; for a price of 40 and quantity 3 it
                        // stores 120.0.
                        database.updateCartItem(productList.get(position).getProductId(), newqty, lineTotal);
                    }
                    // Refreshes the bill and the count first, then the badge, then the cart lists,
                    // after every quantity change.
                    setValueToCart();
                    setupBadge();
                    listView();
                }

            }, new ProductGridAdapter.OnItemLongClickListener() {
                @Override
                public void onDetailsView(int position) {

                }
            }, new ProductGridAdapter.OnItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                }

                @Override
                public void onUpdateQty(int position, String newqty, double oldBill) {
                }

            });
            gridView.setAdapter(productAdapter);
            gridView.setExpanded(true);
        } else {
            buttonLayout.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            noProductImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Like the other empty overrides, this one is present only to satisfy GroceryListViewer.
     */
    @Override
    public void onsuccessProdulist(List<Prolist> mList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> mList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> mList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> mList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> mList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> mList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> mList) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> mList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> mList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> mList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> mList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> mList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> mList) {

    }

    @Override
    public void onSuccess(String response) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> mList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> mList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> mList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData mList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> mList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> mList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> mList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> mList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> mList, List<DocumentData> mDocumentData) {

    }

    /**
     * The last of the unused viewer callbacks; only the product list, failure and progress methods
     * act on this screen.
     */
    @Override
    public void onsuccessMenuList(List<MenuListData> mList) {

    }

    /**
     * Reads the bill and row count for userId, then labels the button with 0 when the cart has no
     * rows and with billTotal[0] otherwise. Any exception is swallowed, which leaves cartCount and
     * the label at their earlier values.
     */
    public void setValueToCart() {

        try {
            billTotal = database.offlinetotalBill(userId);
            cartCount = database.getCartCount(userId);
            if (cartCount < 1) {
                totalCostButton.setText("Total Bill " + " : 0");
            } else {
                totalCostButton.setText("Total Bill " + " : " + billTotal[0]);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }
}
