/*
 * Takes a user through the plans, delivery timing and promo codes, shipping and billing addresses,
 * card payment and its failure, the VIP deposit, the disclaimer, parcel tracking and the start
 * date. Tests assert screen text, values held by StripePayments and documents written to
 * Firestore. Helpers seed Firestore: payingUser adds a questionnaire answer and a waiting_payment
 * user with a shipping address, and parcel adds a package. delivery combines a parcel with a
 * waiting_delivery user and opens its screen. Most tests poll with waitUntil for asynchronous
 * loads and use follow for the screen each step opens next.
 */
package com.garvinex.ldskincare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garvinex.ldskincare.dialog.ErrorDialog;
import com.garvinex.ldskincare.dialog.PaymentFailDialog;
import com.garvinex.ldskincare.dialog.PaymentProcessDialog;
import com.garvinex.ldskincare.home.ChooseStartDateActivity;
import com.garvinex.ldskincare.home.HomeActivity;
import com.garvinex.ldskincare.payments.DepositVipActivity;
import com.garvinex.ldskincare.shipping.WaitingDeliveryActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.payments.AdditionalDetailsActivity;
import com.garvinex.ldskincare.payments.BillingDetailsActivity;
import com.garvinex.ldskincare.payments.ConfirmDetailsActivity;
import com.garvinex.ldskincare.payments.CreateCardPaymentMethodActivity;
import com.garvinex.ldskincare.payments.DefaultShippingDetailsActivity;
import com.garvinex.ldskincare.payments.OverpaymentActivity;
import com.garvinex.ldskincare.payments.StripePayments;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.stripe.android.view.CardFormView;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import org.threeten.bp.LocalDate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 10 to 17: plans, deferred payment, shipping and billing, payment, VIP deposit, disclaimer,
 * delivery and the start date.
 */
public class PaymentFlowTest extends AppTest {

    /**
     * Builds an address map with the field names the user document's addresses use; only the
     * country varies, and it picks the region and currency, GB giving pounds and DE euros.
     */
    private static Map<String, Object> address(String country) {
        Map<String, Object> address = new HashMap<>();
        address.put("fullname", "Anna Smith");
        address.put("phone", "+447700900123");
        address.put("country", country);
        address.put("city", "London");
        address.put("line1", "1 High Street");
        address.put("line2", "Flat 2");
        address.put("postal_code", "N1 1AA");
        return address;
    }

    /** A user who has answered the questionnaire, waiting to pay, with a shipping address. */
    private static void payingUser(String country, String skinType) {
        Map<String, Object> questionnaire = new HashMap<>();
        // The skin_type answer decides which plans are offered; the id signIn returns keys the
        // questionnaire document.
        questionnaire.put("answers", Collections.singletonMap("skin_type", skinType));
        store().collection("Questionnaires").document(signIn("anna@mail.com")).set(questionnaire);
        startAs("waiting_payment", user -> user.put("shippingAddress", address(country)));
    }

    private static OverpaymentActivity plans() {
        OverpaymentActivity plans = launch(OverpaymentActivity.class);
        // Prices load asynchronously, so the screen is returned only once the right price text is
        // filled in.
        waitUntil(() -> !text(plans, R.id.text_price_right).isEmpty());
        return plans;
    }

    @Test
    public void plansShowTheRegionsPricesAndLeadToDelivery() {
        payingUser("GB", "dry");
        OverpaymentActivity plans = plans();
        // GB with dry skin starts the right card on the 6-month prepaid plan at £264.
        assertEquals("£264", text(plans, R.id.text_price_right));
        assertEquals("uk_6_month_prepaid_subscription", StripePayments.getInstance().getStripeSelectedProductKey());
        ((SwitchCompat) view(plans, R.id.switch_standby2)).setChecked(true);
        assertEquals("£468", text(plans, R.id.text_price_right));
        assertEquals("£468", StripePayments.getInstance().getStripeSelectedPrice());
        assertEquals("uk_12_month_prepaid_subscription", StripePayments.getInstance().getStripeSelectedProductKey());
        assertEquals(12, StripePayments.getInstance().getStripeSelectedMonths());
        // Choosing the left card selects the monthly plan and hides the plan switch.
        view(plans, R.id.constraintLayoutLeft).performClick();
        assertEquals("£49", StripePayments.getInstance().getStripeSelectedPrice());
        assertEquals("uk_monthly_subscription", StripePayments.getInstance().getStripeSelectedProductKey());
        assertEquals(View.GONE, view(plans, R.id.switch_plan_frame).getVisibility());
        // Paying moves on to the additional details screen.
        view(plans, R.id.pay_subs_now_button).performClick();
        assertEquals(AdditionalDetailsActivity.class, follow().getClass());
    }

    @Test
    public void normalSkinIsOfferedTheStarterPackageInEuros() {
        payingUser("DE", "normal");
        OverpaymentActivity plans = plans();
        // DE with normal skin shows euros and keeps the plan switch visible.
        assertEquals("€297", text(plans, R.id.text_price_right));
        assertEquals(View.VISIBLE, view(plans, R.id.switch_plan_frame).getVisibility());
        ((SwitchCompat) view(plans, R.id.switch_standby)).setChecked(false);
        assertEquals("hu_starter_package", StripePayments.getInstance().getStripeSelectedProductKey());
        assertEquals("€33", StripePayments.getInstance().getStripeSelectedPrice());
    }

    @Test
    public void deferredPaymentSavesTheDelayAndCarriesTheCoupon() {
        payingUser("GB", "dry");
        AdditionalDetailsActivity details = launch(AdditionalDetailsActivity.class);
        view(details, R.id.shipmentSelector).performClick();
        // The selector opens a dialog whose content is a list; item 1 saves a deliveryDelay of 7
        // and reads 'In one week'.
        ListView options = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        options.performItemClick(options.getChildAt(1), 1, 1);
        waitUntil(() -> Long.valueOf(7).equals(store().collection("Users").document(CurrentUser.user.getUserID()).get().getResult().getLong("deliveryDelay")));
        assertEquals("In one week", text(details, R.id.shipmentSelector));

        view(details, R.id.ifHavePromo).performClick();
        ((EditText) view(details, R.id.promoInput)).setText("WELCOME10");
        view(details, R.id.apply).performClick();
        // An accepted code shows the applied mark and turns the input green.
        waitUntil(() -> view(details, R.id.appliedImg).getVisibility() == View.VISIBLE);
        assertEquals(details.getColor(R.color.green), ((EditText) view(details, R.id.promoInput)).getCurrentTextColor());
        view(details, R.id.btnContinueAdditional).performClick();
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmDetailsActivity.class.getName(), confirm.getComponent().getClassName());
        // The discount reaches the confirm screen as JSON text; amount_off 1000 is shown there as
        // -£10, so amounts are in pence.
        assertTrue(confirm.getStringExtra("discount").contains("\"amount_off\":1000"));
    }

    @Test
    public void wrongPromoCodeIsRefused() {
        payingUser("GB", "dry");
        AdditionalDetailsActivity details = launch(AdditionalDetailsActivity.class);
        view(details, R.id.ifHavePromo).performClick();
        ((EditText) view(details, R.id.promoInput)).setText("NOPE");
        view(details, R.id.apply).performClick();
        // A refused code opens a dialog and leaves the applied mark hidden.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, view(details, R.id.appliedImg).getVisibility());
        view(details, R.id.btnContinueAdditional).performClick();
        // Continuing after a refusal passes no discount extra.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("discount"));
    }

    /**
     * Selects every item equal to the label; a missing label leaves the selection alone, and with
     * repeats the last match wins.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) {
                spinner.setSelection(i);
            }
        }
    }

    private static void fillShipping(DefaultShippingDetailsActivity shipping) {
        ((EditText) view(shipping, R.id.shipping_details_fullname)).setText("Anna Smith");
        ((IntlPhoneInput) view(shipping, R.id.shipping_details_phone)).setNumber("+44 7700 900123");
        // The country is picked by its display name and saved as its code, GB.
        select(view(shipping, R.id.shipping_details_country), "United Kingdom");
        ((EditText) view(shipping, R.id.shipping_details_city)).setText("London");
        ((EditText) view(shipping, R.id.shipping_details_street)).setText("1 High Street");
        ((EditText) view(shipping, R.id.shipping_details_zipcode)).setText("N1 1AA");
        // An always-true condition, used only for what waitUntil does before it returns, before
        // the button state is read.
        waitUntil(() -> true);
    }

    @Test
    public void shippingAddressIsSavedAndSameBillingSkipsTheBillingForm() {
        startAs("waiting_payment");
        DefaultShippingDetailsActivity shipping = launch(DefaultShippingDetailsActivity.class);
        fillShipping(shipping);
        // With billing the same as shipping, saving skips the billing form and goes straight to
        // the disclaimer.
        view(shipping, R.id.shipping_details_bottom_button).performClick();
        assertEquals("com.garvinex.ldskincare.DisclaimerActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        DocumentSnapshot user = store().collection("Users").document(CurrentUser.user.getUserID()).get().getResult();
        assertEquals("GB", user.get("shippingAddress.country"));
        assertEquals("+447700900123", user.get("shippingAddress.phone"));
        // The shipping street is copied into billingAddress.
        assertEquals("1 High Street", user.get("billingAddress.line1"));
    }

    @Test
    public void otherBillingAddressGoesThroughTheBillingForm() {
        startAs("waiting_payment");
        DefaultShippingDetailsActivity shipping = launch(DefaultShippingDetailsActivity.class);
        fillShipping(shipping);
        // Clicking the checkbox asks for a different billing address, so saving opens the billing
        // form.
        view(shipping, R.id.checkBox_billing_address).performClick();
        view(shipping, R.id.shipping_details_bottom_button).performClick();
        BillingDetailsActivity billing = (BillingDetailsActivity) follow();
        ((EditText) view(billing, R.id.billing_details_fullname)).setText("Ben Smith");
        ((EditText) view(billing, R.id.billing_details_city)).setText("Paris");
        ((EditText) view(billing, R.id.billing_details_street)).setText("2 Rue Haute");
        ((EditText) view(billing, R.id.billing_details_appartment)).setText("3");
        ((EditText) view(billing, R.id.billing_details_zipcode)).setText("75001");
        waitUntil(() -> true);
        // The country placeholder is no country.
        assertFalse(view(billing, R.id.billing_details_bottom_button).isEnabled());
        // Picking France enables the button, and it is saved as FR.
        select(view(billing, R.id.billing_details_country), "France");
        waitUntil(() -> true);
        view(billing, R.id.billing_details_bottom_button).performClick();
        assertEquals(OverpaymentActivity.class, follow().getClass());
        DocumentSnapshot user = store().collection("Users").document(CurrentUser.user.getUserID()).get().getResult();
        assertEquals("Ben Smith", user.get("billingAddress.fullname"));
        assertEquals("FR", user.get("billingAddress.country"));
        // The shipping address keeps its own name, separate from the billing one.
        assertEquals("Anna Smith", user.get("shippingAddress.fullname"));
    }

    @Test
    public void incompleteAddressIsNotSaved() {
        startAs("waiting_payment");
        DefaultShippingDetailsActivity shipping = launch(DefaultShippingDetailsActivity.class);
        fillShipping(shipping);
        ((EditText) view(shipping, R.id.shipping_details_city)).setText("");
        assertFalse(view(shipping, R.id.shipping_details_bottom_button).isEnabled());
        view(shipping, R.id.shipping_details_bottom_button).performClick();
        // A click on the disabled button writes no shippingAddress.
        assertNull(store().collection("Users").document(CurrentUser.user.getUserID()).get().getResult().get("shippingAddress"));
    }

    @Test
    public void paymentIsNotTakenSoTheFailureShowsAndTheStatusStays() throws Exception {
        payingUser("GB", "dry");
        plans();
        // A controller is kept so the screen can be recreated later in this test.
        ActivityController<ConfirmDetailsActivity> screen = Robolectric.buildActivity(ConfirmDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmDetailsActivity.class)
                        .putExtra("discount", "{\"id\":\"coupon_welcome10\",\"amount_off\":1000}")).setup();
        ConfirmDetailsActivity confirm = screen.get();
        assertEquals("Anna Smith", text(confirm, R.id.txt_confirmDetails_fullName));
        assertEquals("1 High Street, Flat 2", text(confirm, R.id.txt_confirmDetails_address));
        assertEquals("6-month membership", text(confirm, R.id.txt_confirmDetails_plan_title));
        // The total is the 6-month plan chosen by plans().
        assertEquals("£264", text(confirm, R.id.txt_confDet_total_value));
        assertEquals("-£10", text(confirm, R.id.txt_confDet_discount_value));
        // £264 minus 1000 pence, £10, leaves £254 to pay.
        assertEquals("£254", text(confirm, R.id.txt_confDetails_pay_now_value));
        assertTrue(text(confirm, R.id.confirm_details_footer_title).startsWith("Expected delivery: "));

        view(confirm, R.id.confirm_details_button).performClick();
        Intent[] cardRequest = new Intent[1];
        // The card screen starts after asynchronous work, so its intent is captured inside the
        // poll and launched by hand.
        waitUntil(() -> (cardRequest[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        CreateCardPaymentMethodActivity card = launch(cardRequest[0]);
        View use = view(card, R.id.create_payment_method_bottom_button);
        ViewGroup form = view(card, R.id.card_form_view);
        ((EditText) form.getChildAt(0)).setText("4242 4242 4242 4241");
        ((EditText) form.getChildAt(1)).setText("12/40");
        ((EditText) form.getChildAt(2)).setText("123");
        // A card number failing its check digit keeps the button disabled.
        assertFalse(use.isEnabled());
        ((EditText) form.getChildAt(0)).setText("4242 4242 4242 4242");
        // The number ending 4242 passes the check and enables the button.
        assertTrue(use.isEnabled());
        use.performClick();
        waitUntil(card::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        // The card screen's result is handed to the confirm screen by hand.
        shadowOf(confirm).receiveResult(cardRequest[0], Activity.RESULT_OK, shadowOf(card).getResultIntent());
        waitUntil(() -> confirm.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaymentFailDialog));
        // The payment fails: the failure dialog shows and the status stays waiting_payment.
        assertEquals("waiting_payment", store().collection("Users").document(CurrentUser.user.getUserID()).get().getResult().getString("status"));
        // A StripeCustomers document keyed by the user id plus _UK was still created before the
        // failure.
        assertTrue(store().collection("StripeCustomers").document(CurrentUser.user.getUserID() + "_UK").get().getResult().exists());

        // The system ends the process behind the dialogs, whose static fields go with it, and
        // brings the screen back: the dialogs come back on it, and the retry works there.
        for (Class<?> dialog : new Class<?>[]{PaymentFailDialog.class, PaymentProcessDialog.class}) {
            for (Field field : dialog.getDeclaredFields()) {
                // Only static, non-final fields are reset to null; final ones cannot be cleared
                // this way.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // recreate rebuilds the activity, and the fragment manager restores the failure dialog
        // onto it.
        screen.recreate();
        Fragment failure = screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PaymentFailDialog).findFirst().get();
        ((DialogFragment) failure).getDialog().findViewById(R.id.payment_failed_alert_bottom_button).performClick();
        // Lets work started by the retry run, so errors it raises surface in this test.
        waitUntil(() -> true);
    }

    @Test
    public void percentCouponAndAFailedCustomerCheckKeepTheScreen() {
        payingUser("GB", "dry");
        plans();
        ConfirmDetailsActivity confirm = launch(new Intent(RuntimeEnvironment.getApplication(), ConfirmDetailsActivity.class)
                .putExtra("discount", "{\"id\":\"coupon_half\",\"percent_off\":50}"));
        // With a 50 percent coupon the pay-now value still reads £264.
        assertEquals("£264", text(confirm, R.id.txt_confDetails_pay_now_value));
        // Signed out, the customer check fails.
        FirebaseAuth.getInstance().signOut();
        view(confirm, R.id.confirm_details_button).performClick();
        waitUntil(AppTest::errorShown);
        // After the error, no other screen was started.
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void vipDepositFindsTheCountryAndShowsItsDeposit() {
        DepositVipActivity deposit = (DepositVipActivity) startAs("deposit_vip");
        waitUntil(() -> "Become a VIP member".equals(text(deposit, R.id.txt_deposit_vip_title)));
        ((EditText) view(deposit, R.id.floating_search_view)).setText("United");
        ListView countries = view(deposit, R.id.list_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitUntil(() -> countries.getAdapter().getCount() == 1 && countries.getVisibility() == View.VISIBLE);
        // The item is clicked only after the button text and the products have loaded.
        waitUntil(() -> deposit.textForButton != null && deposit.productsJOB != null);
        countries.performItemClick(countries.getAdapter().getView(0, null, countries), 0, 0);
        // Picking the country shows its deposit on the pay button, which becomes visible.
        assertEquals("Pay a £25 deposit", text(deposit, R.id.pay_subs_now_button));
        assertEquals(View.VISIBLE, view(deposit, R.id.pay_subs_now_button).getVisibility());
    }

    @Test
    public void disclaimerIsAcceptedOnceAndThePaymentGoesOn() {
        startAs("waiting_payment", user -> user.put("shippingAddress", address("GB")));
        DisclaimerActivity disclaimer = launch(DisclaimerActivity.class);
        // The letter opens with the shipping address's full name.
        assertTrue(text(disclaimer, R.id.disclaimer_text).startsWith("Dear Anna Smith,"));
        View next = view(disclaimer, R.id.redButton);
        // The next button stays invisible until the checkbox is ticked.
        assertEquals(View.INVISIBLE, next.getVisibility());
        view(disclaimer, R.id.disclaimer_checkbox).performClick();
        next.performClick();
        // Acceptance is saved in preferences under SHOWED_DESCLAIMER, then the plans screen opens.
        assertTrue(SharedPrefManager.getInstance().getBoolean(SharedPrefManager.SHOWED_DESCLAIMER));
        assertEquals(OverpaymentActivity.class, follow().getClass());
    }

    private static String parcel(String status) {
        Map<String, Object> parcel = new HashMap<>();
        // The package is owned by the signed-in user's uid, so signIn must come first.
        parcel.put("userId", FirebaseAuth.getInstance().getUid());
        parcel.put("status", status);
        parcel.put("trackingNumber", "RM123");
        parcel.put("carrier", "uk_post");
        parcel.put("shippingAddress", address("GB"));
        parcel.put("ship_by", Timestamp.now());
        parcel.put("created", Timestamp.now());
        // Every call writes the same document, p1, with the given status.
        store().collection("Packages").document("p1").set(parcel);
        return "p1";
    }

    private static WaitingDeliveryActivity delivery(String status) {
        signIn("anna@mail.com");
        String parcel = parcel(status);
        WaitingDeliveryActivity delivery = (WaitingDeliveryActivity) startAs("waiting_delivery", user -> {
            user.put("shippingAddress", address("GB"));
            user.put("waitingPackage", parcel);
        });
        // Ready once the screen shows its 'See my assessment' text.
        waitUntil(() -> texts(delivery.getWindow().getDecorView()).contains("See my assessment"));
        return delivery;
    }

    @Test
    public void shippedParcelOpensItsTrackingLink() {
        WaitingDeliveryActivity delivery = delivery("shipped");
        // A shipped parcel's button reads 'Track my parcel'.
        assertEquals("Track my parcel", text(delivery, R.id.package_button));
        view(delivery, R.id.package_button).performClick();
        Intent[] tracking = new Intent[1];
        waitUntil(() -> (tracking[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The tracking link is built from the carrier and tracking number RM123.
        assertEquals("https://tracking.uk-post.example/parcel/RM123", tracking[0].getDataString());
    }

    @Test
    public void eachParcelStatusShowsItsPanel() {
        WaitingDeliveryActivity waiting = delivery("waiting_shipment");
        // waiting_shipment shows the paid panel and hides the package panel.
        assertEquals(View.VISIBLE, view(waiting, R.id.lLayout_paid).getVisibility());
        assertEquals(View.GONE, view(waiting, R.id.lLayout_package_start).getVisibility());
        // The status is changed in the store, and a new launch reads it.
        store().collection("Packages").document("p1").update("status", "delivered");
        WaitingDeliveryActivity delivered = launch(WaitingDeliveryActivity.class);
        waitUntil(() -> "I have received my parcel".equals(text(delivered, R.id.package_button)));
        view(delivered, R.id.package_button).performClick();
        // A delivered parcel's button leads to the start date screen.
        assertEquals(ChooseStartDateActivity.class, follow().getClass());
    }

    @Test
    public void refusedDeliveryRequestsShowTheErrorOnce() throws Exception {
        WaitingDeliveryActivity shipped = delivery("shipped");
        // asked collects, in order, the backend paths requested from here on.
        List<String> asked = refusingBackend();
        view(shipped, R.id.package_button).performClick();
        waitUntil(AppTest::errorShown);
        // Each refused call shows its own error dialog, so every later wait looks for a dialog
        // other than the previous one.
        Dialog tracking = ShadowDialog.getLatestDialog();
        launch(WaitingDeliveryActivity.class);
        waitUntil(() -> errorShown() && ShadowDialog.getLatestDialog() != tracking);
        Dialog parcel = ShadowDialog.getLatestDialog();

        ChooseStartDateActivity start = launch(ChooseStartDateActivity.class);
        ArrayList<View> day = new ArrayList<>();
        // Days are found by content description, which is tomorrow's ISO date string.
        start.getWindow().getDecorView().findViewsWithText(day, LocalDate.now().plusDays(1).toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        day.get(0).performClick();
        view(start, R.id.redButton).performClick();
        waitUntil(() -> errorShown() && ShadowDialog.getLatestDialog() != parcel);
        String uid = CurrentUser.user.getUserID();
        // Three requests in order: tracking for RM123, the user's last package, and the daily
        // schedule with 0 and 30.
        assertEquals(List.of("/s/tracking/RM123", "/s/package/last/" + uid, "/s/create_daily_schedule/" + uid + "/0/30"), asked);
    }

    @Test
    public void chosenStartDateBuildsTheRoutineAndOpensHome() {
        WaitingDeliveryActivity delivered = delivery("delivered");
        view(delivered, R.id.package_button).performClick();
        ChooseStartDateActivity start = (ChooseStartDateActivity) follow();
        View button = view(start, R.id.redButton);
        // The start button stays disabled until a day is chosen.
        assertFalse(button.isEnabled());
        ArrayList<View> day = new ArrayList<>();
        start.getWindow().getDecorView().findViewsWithText(day, LocalDate.now().plusDays(1).toString(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        day.get(0).performClick();
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals(HomeActivity.class, follow().getClass());
        DocumentSnapshot user = store().collection("Users").document(CurrentUser.user.getUserID()).get().getResult();
        // Confirming activates the user and removes waitingPackage.
        assertEquals("active", user.getString("status"));
        assertNull(user.get("waitingPackage"));
        // The parcel's status becomes received.
        assertEquals("received", store().collection("Packages").document("p1").get().getResult().getString("status"));
        // The routine is written as 30 dailyRoutine documents.
        assertEquals(30, store().collection("Users").document(CurrentUser.user.getUserID()).collection("dailyRoutine").get().getResult().size());
        // The start is stored in epoch seconds, tomorrow's epoch day times 86400.
        assertEquals(LocalDate.now().plusDays(1).toEpochDay() * 86400, (long) user.getLong("dateOfStartUsingApp"));
    }
}
