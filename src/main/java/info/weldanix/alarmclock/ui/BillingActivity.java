/*
 * Lets the user pick one of several in-app purchase tiers and buy it through the Checkout billing
 * library, recording the bought SKU as the pro state in AlarmPreferenceManager. onCreate ties the
 * radio group to selectedSku and selectedIconRes, starts the checkout, registers a purchase flow
 * and loads the inventory. onClick then asks the ready checkout to buy the current SKU through
 * that flow. Results come back through onActivityResult into the checkout, which calls
 * PurchaseListener, while InventoryCallback restores the pro state from purchases the user already
 * owns. The checkout must be started before any request and is stopped in onDestroy.
 */
package info.weldanix.alarmclock.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.service.Utils;
import info.weldanix.alarmclock.ui.dialogs.BillingSuccessDialog;
import info.weldanix.alarmclock.ui.dialogs.GiveDeluxeOnEmailDialog;

import java.util.List;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.Sku;

public class BillingActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Bound to this activity so the billing library can launch its purchase screen from it and
     * deliver results here. It is only usable between start() in onCreate and stop() in onDestroy.
     */
    private final ActivityCheckout mCheckout =
            Checkout.forActivity(this, App.get().getBilling());

    private Inventory mInventory;

    public static final int REQUEST_CODE = 4302;

    RadioGroup planGroup;
    ImageView backButton, emotionView;
    TextView buyButton;

    /**
     * Holds the SKU id chosen in the radio group. It is "empty" until a choice is made, and "-1"
     * for the activate-with-code option, which onClick turns into the email dialog instead of a
     * purchase.
     */
    String selectedSku = "empty";
    /**
     * Drawable shown in emotionView for the chosen option; every case of the radio listener sets
     * it together with selectedSku.
     */
    int selectedIconRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up.
        setTheme(AlarmPreferenceManager.getInstance(App.getContext()).getTheme());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        planGroup = (RadioGroup) findViewById(R.id.billing_rg);
        buyButton = (TextView) findViewById(R.id.buy_tv);
        emotionView = (ImageView) findViewById(R.id.emotion_iv);
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setOnClickListener(view -> finish());
        buyButton.setOnClickListener(this);
        // Each radio button maps to one SKU and one icon. For example, three_dollar_rg sets
        // "unlock_3" and R.drawable.buy_3. An id outside these cases leaves both fields as they
        // were.
        planGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.five_dollar_rg:
                    selectedSku = "unlock_5";
                    selectedIconRes = R.drawable.buy_5;
                    break;
                case R.id.three_dollar_rg:
                    selectedSku = "unlock_3";
                    selectedIconRes = R.drawable.buy_3;
                    break;
                case R.id.one_dollar_rg:
                    selectedSku = "unlock_deluxe_1.5";
                    selectedIconRes = R.drawable.buy_1_5;
                    break;
                case R.id.ten_dollar_rg:
                    selectedSku = "unlock_10";
                    selectedIconRes = R.drawable.buy_10;
                    break;
                case R.id.fifteen_dollar_rg:
                    selectedSku = "unlock_15";
                    selectedIconRes = R.drawable.buy_15;
                    break;
                case R.id.thirty_dollar_rg:
                    selectedSku = "unlock_30";
                    selectedIconRes = R.drawable.buy_30;
                    break;
                case R.id.fifty_dollar_rg:
                    selectedSku = "unlock_50";
                    selectedIconRes = R.drawable.buy_50;
                    break;
                case R.id.hundred_dollar_rg:
                    selectedSku = "unlock_100";
                    selectedIconRes = R.drawable.buy_100;
                    break;
                // The code option opens the email dialog as soon as it is checked, and again on
                // any later click of the buy button.
                case R.id.activate_with_code:
                    selectedSku = "-1";
                    selectedIconRes = R.drawable.unlock_with_code;
                    GiveDeluxeOnEmailDialog.getInstance().show(getSupportFragmentManager(), "give deluxe dialog");
                    break;
            }
            // The buy button stays hidden until some option is checked.
            buyButton.setVisibility(View.VISIBLE);
            emotionView.setImageDrawable(ContextCompat.getDrawable(BillingActivity.this, selectedIconRes));
        });
        // The order matters here. start() opens the billing connection, the purchase flow must
        // exist before onClick calls getPurchaseFlow(), and the inventory is made from the started
        // checkout.
        mCheckout.start();
        mCheckout.createPurchaseFlow(new PurchaseListener());
        mInventory = mCheckout.makeInventory();
        // Requests all owned purchases plus details for whatever selectedSku holds at this moment,
        // which is before the user has picked anything.
        mInventory.load(Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus("inapp", selectedSku), new InventoryCallback() {
            @Override
            public void onLoaded(Inventory.Products products) {
                // The base callback stores pro from owned purchases first; this override only adds
                // logging of any matching SKU.
                super.onLoaded(products);
                for (Inventory.Product product : products) {
                    Sku sku = product.getSku(selectedSku);
                    if (sku != null) Utils.simpleLog("products iterator : " + sku.toString());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        mCheckout.stop();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the billing screen's result to the checkout, which completes the purchase flow and
        // calls PurchaseListener.
        mCheckout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // whenReady waits until the billing service is connected and then runs onReady, so the
        // purchase request goes out only on a live connection.
        if (selectedSku != "-1") mCheckout.whenReady(new Checkout.EmptyListener() {
            @Override
            public void onReady(BillingRequests requests) {
                Utils.simpleLog("Class: BillingActivity Method: onReady" + "\n" + requests.toString());
                requests.purchase("inapp", selectedSku, null, mCheckout.getPurchaseFlow());
            }
        });
        else GiveDeluxeOnEmailDialog.getInstance().show(getSupportFragmentManager(), "give deluxe dialog");
    }

    /**
     * Restores pro state from purchases already owned, but only when none is stored yet. Each
     * purchase of each product is written in turn, so when there are several, the last one
     * iterated is the one that stays.
     */
    class InventoryCallback implements Inventory.Callback {
        @Override
        public void onLoaded(Inventory.Products products) {
            Utils.simpleLog("Class: InventoryCallback Method: onLoaded");
            if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() == null) {
                if (products != null) {
                    Utils.simpleLog("Class: InventoryCallback set products: onLoaded");
                    for (Inventory.Product product : products) {
                        List<Purchase> purchases = product.getPurchases();
                        for (Purchase purchase : purchases) {
                            AlarmPreferenceManager.getInstance(App.getContext()).setPro(purchase.sku);
                        }
                    }
                }
            }
        }
    }

    private class PurchaseListener extends EmptyRequestListener<Purchase> {
        @Override
        public void onSuccess(Purchase purchase) {
            // Stores the bought SKU as pro before showing the success dialog, which receives the
            // same SKU under the key "SKU".
            AlarmPreferenceManager.getInstance(App.getContext()).setPro(purchase.sku);
            Bundle bundle = new Bundle();
            bundle.putString("SKU", purchase.sku);
            Utils.simpleLog("PurchaseListener onSuccess " + purchase.sku);
            BillingSuccessDialog billingSuccessDialog = new BillingSuccessDialog();
            billingSuccessDialog.setArguments(bundle);
            billingSuccessDialog.show(getSupportFragmentManager(), "Billing Success");
        }

        @Override
        public void onError(int response, Exception e) {
            // Failures are only logged; no state changes and nothing is shown to the user.
            Utils.simpleLog("Class: PurchaseListener Method: onError" + "\n" + e.getMessage());
        }
    }
}
