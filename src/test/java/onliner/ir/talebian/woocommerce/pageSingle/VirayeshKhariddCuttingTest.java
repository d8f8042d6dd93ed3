/*
 * Drives VirayeshKhariddCutting under Robolectric against the in-process ShopServer. Each test
 * builds the intent the product page sends through open, cut and qty, then acts through choose,
 * click and tap. It then checks the views, toasts, dialogs, the "session" preferences and what the
 * server recorded. startShop runs before each test to bind the server at General.HOST_ADDRESS and
 * clear the refresh flag, and stopShop frees the port afterwards. settle pumps the main looper and
 * draws frames so panel slides finish. waitFor polls until answers arriving on background threads
 * have been handled.
 */
package onliner.ir.talebian.woocommerce.pageSingle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import fr.ganfra.materialspinner.MaterialSpinner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;
import wordpress.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VirayeshKhariddCuttingTest {

    /**
     * Replaced by each call to open, so in a test that opens twice the later checks see the second
     * screen.
     */
    private VirayeshKhariddCutting screen;
    /**
     * A new server per test, so every test starts with empty carts and no pre-orders.
     */
    private ShopServer shop;

    @Before
    public void startShop() throws Exception {
        shop = new ShopServer(General.HOST_ADDRESS);
        // The flag is static and survives between tests in the same JVM. Without this reset, an
        // earlier successful add to cart would leave it true for
        // aRefusedAddToCartToastsTheFailure.
        ImmersiveDetailActivity.virayeshKharidBack = false;
    }

    @After
    public void stopShop() {
        shop.stop();
    }

    @Test
    public void opensWithTheNamesTheFirstRowsOptionsAndTheQuantity() throws Exception {
        // Quantity rules: min 1, max 10, step 1, starting value 1.
        open("instock", qty("1", "10", "1", "1"), cuts());

        assertEquals("گوشت گوسفندی", text(R.id.sliding_namebig));
        assertEquals("Lamb", text(R.id.sliding_namesmal));
        // Each distinct option appears once, in the order of the variations.
        assertEquals(Arrays.asList("ران", "سردست", "راسته"), options(R.id.spinner1));
        assertEquals("1", text(R.id.quantity_edit_text));
        // The suffix is a resource string followed by the qtyJson suffix.
        assertEquals(string(R.string.string_lang033) + " کیلوگرم", text(R.id.txet_suffix));
        // Only the first row is visible at the start. Rows two and three appear through
        // add_to_list_all.
        assertEquals(View.VISIBLE, view(R.id.virayeshkharid_text1layout).getVisibility());
        assertEquals(View.GONE, view(R.id.virayeshkharid_text2layout).getVisibility());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void refusesAProductWithoutOptionOrWithTwoAttributes() throws Exception {
        JSONObject noOption = cut(101, "ران", "1000", "1000", true);
        // Removing the option key from the only attribute is one of the two cases that make the
        // screen toast and close.
        noOption.getJSONArray("attributes").getJSONObject(0).remove("option");
        open("instock", qty("1", "10", "1", "1"), noOption);
        assertEquals(string(R.string.string_lang339), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // Cleared so that the second check cannot pass on the first product's toast.
        ShadowToast.reset();
        JSONObject twoAttributes = cut(101, "ران", "1000", "1000", true);
        // A second attribute on the variation is the other refused case.
        twoAttributes.getJSONArray("attributes").put(new JSONObject().put("name", "وزن").put("type", "select").put("option", "1kg").put("value", "1kg").put("term_id", "5").put("id", 4));
        open("instock", qty("1", "10", "1", "1"), twoAttributes);
        assertEquals(string(R.string.string_lang339), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void plusAndMinusMoveByTheStepWithinMinAndMax() throws Exception {
        // Min 2, max 6, step 2: plus goes 2 → 4 → 6, and a third plus stays at 6 and shows the
        // error.
        open("instock", qty("2", "6", "2", "2"), cuts());

        click(R.id.quantity_plus);
        assertEquals("4", text(R.id.quantity_edit_text));
        click(R.id.quantity_plus);
        click(R.id.quantity_plus);
        assertEquals("6", text(R.id.quantity_edit_text));
        assertEquals(View.VISIBLE, view(R.id.error_quantity).getVisibility());

        // Stepping back below the maximum hides the error as INVISIBLE, not GONE.
        click(R.id.quantity_minus);
        assertEquals("4", text(R.id.quantity_edit_text));
        assertEquals(View.INVISIBLE, view(R.id.error_quantity).getVisibility());
        click(R.id.quantity_minus);
        click(R.id.quantity_minus);
        assertEquals("2", text(R.id.quantity_edit_text));
        // At the minimum, the minus button's label is expected to become "×".
        assertEquals("×", text(R.id.quantity_minus));
    }

    @Test
    public void aTypedQuantityUnderTheMinimumOffTheStepOrOverTheMaximumIsPutRight() throws Exception {
        open("instock", qty("2", "6", "2", "2"), cuts());
        TextView quantity = (TextView) view(R.id.quantity_edit_text);

        // "1" is under the minimum of 2 and is raised to it. It is compared as a number because
        // the field may hold "2" or "2.0".
        quantity.setText("1");
        assertEquals(2, Double.parseDouble(text(R.id.quantity_edit_text)), 0);

        // "3" is off the step of 2 counted from 2, so it is put back to 2. The toast names that
        // value as "2.0".
        quantity.setText("3");
        assertEquals("2", text(R.id.quantity_edit_text));
        assertEquals(string(R.string.string_lang052) + " 2.0" + string(R.string.string_lang387), ShadowToast.getTextOfLatestToast());

        // "9" is over the maximum of 6, so it becomes 6 and the error shows, as with plus.
        quantity.setText("9");
        assertEquals("6", text(R.id.quantity_edit_text));
        assertEquals(View.VISIBLE, view(R.id.error_quantity).getVisibility());

        // A lone "." is not a number. The screen must survive it and still accept the next valid
        // entry.
        quantity.setText(".");
        quantity.setText("4");
        assertEquals("4", text(R.id.quantity_edit_text));
    }

    @Test
    public void aChosenVariationsPriceTimesItsQuantityIsTotalledWithTheStock() throws Exception {
        open("instock", qty("1", "10", "1", "1"), cuts());

        // Variation 101 has a sale price of 1000 over a regular price of 1200, so the sale price
        // is the one shown.
        choose(R.id.spinner1, 0);
        assertEquals("1,000 تومان", text(R.id.tv_status));
        assertEquals(string(R.string.string_lang199), text(R.id.btn_complete_pay));
        assertEquals(View.VISIBLE, view(R.id.button_place_orderList).getVisibility());

        // The total is price × quantity, with thousands grouped and the variation's currency: 1000
        // × 2 = 2,000.
        click(R.id.quantity_plus);
        assertEquals("2,000 تومان", text(R.id.tv_status));

        // The quantity of 2 carries over to the new choice: 2000 × 2 = 4,000.
        choose(R.id.spinner1, 1); // no sale price: the regular one
        assertEquals("4,000 تومان", text(R.id.tv_status));
    }

    @Test
    public void anOutOfStockVariationIsNotBought() throws Exception {
        open("instock", qty("1", "10", "1", "1"), cuts());

        // Variation 103 has in_stock false. The label changes, and clicking only toasts: the
        // progress bar never shows and nothing is posted.
        choose(R.id.spinner1, 2);
        assertEquals(string(R.string.string_lang077), text(R.id.btn_complete_pay));
        click(R.id.button_place_orderList);
        assertEquals(string(R.string.string_lang340), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(R.id.progressBarBuy).getVisibility());
    }

    @Test
    public void eachOptionTakesThePriceOfItsOwnVariation() throws Exception {
        // The first option name is shared by 101 and 102, so it is listed once. The second option
        // maps to 103 alone, whose price is 2000.
        open("instock", qty("1", "10", "1", "1"), cut(101, "ران ممتاز", "", "1000", true), cut(102, "ران ممتاز", "", "1500", true), cut(103, "ران", "", "2000", true));
        assertEquals(Arrays.asList("ران ممتاز", "ران"), options(R.id.spinner1));
        choose(R.id.spinner1, 1);
        assertEquals("2,000 تومان", text(R.id.tv_status));

        JSONObject allInOne = cut(104, "ران", "", "3000", true); // one variation carries all of the options
        // With term_id "attrIsArray", the options come from all_options, so one variation supplies
        // both entries. Choosing the second entry still shows this variation's 3000.
        allInOne.getJSONArray("attributes").getJSONObject(0).put("term_id", "attrIsArray").put("all_options", new JSONArray()
                .put(new JSONObject().put("value", "ران").put("term_id", 21)).put(new JSONObject().put("value", "سردست").put("term_id", 22)));
        open("instock", qty("1", "10", "1", "1"), allInOne);
        assertEquals(Arrays.asList("ران", "سردست"), options(R.id.spinner1));
        choose(R.id.spinner1, 1);
        assertEquals("3,000 تومان", text(R.id.tv_status));
    }

    @Test
    public void anAddedRowListsTheOtherOptionsAndARemovedRowDropsTheRowsUnderIt() throws Exception {
        open("instock", qty("1", "10", "1", "1"), cuts());
        choose(R.id.spinner1, 0);

        // Each added row lists only the options not chosen in the rows above it.
        click(R.id.add_to_list_all);
        assertEquals(View.VISIBLE, view(R.id.virayeshkharid_text2layout).getVisibility());
        assertEquals(Arrays.asList("سردست", "راسته"), options(R.id.spinner2));
        // Row two takes variation 102 at 2000, and its own plus raises only that row's quantity to
        // 2.
        choose(R.id.spinner2, 0);
        click(R.id.quantity_plus2);
        assertEquals("5,000 تومان", text(R.id.tv_status)); // 1000 x 1 + 2000 x 2

        click(R.id.add_to_list_all);
        assertEquals(Arrays.asList("راسته"), options(R.id.spinner3));

        // Deleting row two also hides row three, and the total falls back to the first row alone.
        click(R.id.sliding_deleted2);
        assertEquals(View.GONE, view(R.id.virayeshkharid_text2layout).getVisibility());
        assertEquals(View.GONE, view(R.id.virayeshkharid_text3layout).getVisibility());
        assertEquals("1,000 تومان", text(R.id.tv_status));
    }

    @Test
    public void anotherChoiceInTheFirstRowDropsTheRowsUnderIt() throws Exception {
        // The token keys the server's cart. commit() stores it synchronously before the screen
        // opens.
        prefs().edit().putString("userToken", "token-1").commit();
        open("instock", qty("1", "10", "1", "1"), cuts());
        choose(R.id.spinner1, 0);
        click(R.id.add_to_list_all);
        choose(R.id.spinner2, 0);
        click(R.id.quantity_plus2);

        // Changing the first row's choice drops row two, so only 102 × 1 stays: 2,000 in total and
        // one cart entry.
        choose(R.id.spinner1, 1);
        assertEquals("2,000 تومان", text(R.id.tv_status));
        click(R.id.button_place_orderList);
        // The progress bar going GONE marks the end of the request.
        waitFor(() -> view(R.id.progressBarBuy).getVisibility() == View.GONE);
        assertEquals(Collections.singletonMap("102", 1.0), shop.cart("token-1"));
    }

    @Test
    public void addToCartPostsEachChosenRowThenGoesBack() throws Exception {
        prefs().edit().putString("userToken", "token-1").commit();
        // General.cardCount is static and carries over from earlier tests, so only the change is
        // checked.
        int cardCount = General.cardCount;
        open("instock", qty("1", "10", "1", "1"), cuts());
        // Row one: 101 with quantity 2. Row two: 102 with quantity 1.
        choose(R.id.spinner1, 0);
        click(R.id.quantity_plus);
        click(R.id.add_to_list_all);
        choose(R.id.spinner2, 0);

        click(R.id.button_place_orderList);
        waitFor(() -> view(R.id.progressBarBuy).getVisibility() == View.GONE);
        // Lets the panel's collapse animation finish before its state is read.
        settle();

        Map<String, Double> cart = new LinkedHashMap<>();
        cart.put("101", 2.0);
        cart.put("102", 1.0);
        assertEquals(cart, shop.cart("token-1"));
        // The count rises by one per posted row, not by the quantities: two rows give +2.
        assertEquals(cardCount + 2, General.cardCount);
        assertEquals(cardCount + 2, prefs().getInt("cardCount", -1));
        assertTrue(ImmersiveDetailActivity.virayeshKharidBack);
        assertEquals(PanelState.COLLAPSED, panel().getPanelState());
    }

    @Test
    public void aTypedQuantityIsTotalledAndSent() throws Exception {
        prefs().edit().putString("userToken", "token-1").commit();
        open("instock", qty("1", "10", "1", "1"), cuts());
        choose(R.id.spinner1, 0);
        ((TextView) view(R.id.quantity_edit_text)).setText("3");
        assertEquals("3,000 تومان", text(R.id.tv_status));

        click(R.id.button_place_orderList);
        waitFor(() -> view(R.id.progressBarBuy).getVisibility() == View.GONE);
        assertEquals(Collections.singletonMap("101", 3.0), shop.cart("token-1"));
    }

    @Test
    public void anUnreachedShopToastsTheFailureAndTheBuyCanBeTriedAgain() throws Exception {
        open("instock", qty("1", "10", "1", "1"), cuts());
        choose(R.id.spinner1, 0);
        // Stopping the server before the click makes the post fail to connect.
        shop.stop();

        click(R.id.button_place_orderList);
        waitFor(() -> "خطا در افزودن به سبد".equals(ShadowToast.getTextOfLatestToast()));
        // Clicked without settle, so the progress bar is checked right away. It must show again,
        // proving the button still works after the failure.
        view(R.id.button_place_orderList).performClick();
        assertEquals(View.VISIBLE, view(R.id.progressBarBuy).getVisibility());
        waitFor(() -> view(R.id.progressBarBuy).getVisibility() == View.GONE);
    }

    @Test
    public void aRefusedAddToCartToastsTheFailure() throws Exception {
        int cardCount = General.cardCount;
        // The server accepts only all-digit ids and answers false here. The counter and the
        // refresh flag must not change.
        open("instock", qty("1", "10", "1", "1"), cut(7, "ران", "1000", "1000", true)); // a one-digit id is not sent

        choose(R.id.spinner1, 0);
        click(R.id.button_place_orderList);
        waitFor(() -> "خطا در افزودن به سبد".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(cardCount, General.cardCount);
        assertFalse(ImmersiveDetailActivity.virayeshKharidBack);
    }

    @Test
    public void preOrderRefusesEmptyFieldsThenPostsTheForm() throws Exception {
        // The saved phone and email are used for the pre-order form. No name is saved yet.
        prefs().edit().putString("commentPhone", "09121234567").putString("commentEmail", "ali@example.com").commit();
        open("onbackorder", qty("1", "10", "1", "1"), cut(101, "ران", "", "1000", false));
        choose(R.id.spinner1, 0);
        // An onbackorder product with an out-of-stock variation labels the button with
        // General.backorder_text. A click then opens the form instead of posting to the cart.
        assertEquals(General.backorder_text, text(R.id.btn_complete_pay));

        click(R.id.button_place_orderList);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextInputLayout name = (TextInputLayout) dialog.findViewById(R.id.commentName);
        TextInputLayout phone = (TextInputLayout) dialog.findViewById(R.id.commentPhone);
        TextInputLayout count = (TextInputLayout) dialog.findViewById(R.id.commentCount);
        assertEquals("09121234567", phone.getEditText().getText().toString());

        // Each submit stops at the first empty field, in the order name, phone, count. Nothing is
        // posted until all three are filled.
        dialog.findViewById(R.id.comment_blog_submit).performClick();
        assertEquals(string(R.string.string_lang008), name.getError());
        name.getEditText().setText("علی");
        phone.getEditText().setText("");
        dialog.findViewById(R.id.comment_blog_submit).performClick();
        assertEquals(string(R.string.string_lang009), phone.getError());
        phone.getEditText().setText("09121234567");
        dialog.findViewById(R.id.comment_blog_submit).performClick();
        // This error text is a literal, not a resource, so it is compared as one.
        assertEquals("لطفا تعداد محصول درج شود", count.getError().toString());
        assertTrue(shop.preOrders().isEmpty());

        count.getEditText().setText("3");
        dialog.findViewById(R.id.comment_blog_submit).performClick();
        waitFor(() -> !dialog.isShowing());

        // The posted id is the product's idd extra, 87, not the variation's id. The email comes
        // from the saved preference, not from a field of the form.
        Map<String, String> preOrder = shop.preOrders().get(0);
        assertEquals("علی", preOrder.get("name"));
        assertEquals("ali@example.com", preOrder.get("email"));
        assertEquals("87", preOrder.get("id"));
        assertEquals("3", preOrder.get("quantity"));
        assertEquals(General.backorder_text + string(R.string.string_lang318), ShadowToast.getTextOfLatestToast());
        // After a successful pre-order the typed name is saved for the next form.
        assertEquals("علی", prefs().getString("commentName", null));
    }

    @Test
    public void aCancelledPreOrderCanBeOpenedAgain() throws Exception {
        open("onbackorder", qty("1", "10", "1", "1"), cut(101, "ران", "", "1000", false));
        choose(R.id.spinner1, 0);
        click(R.id.button_place_orderList);
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // settle lets the cancel finish before the button is clicked again.
        cancelled.cancel();
        settle();

        click(R.id.button_place_orderList);
        // Each click builds a new dialog instead of reusing the cancelled one.
        assertNotSame(cancelled, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedPreOrderToastsTheFailure() throws Exception {
        open("onbackorder", qty("1", "10", "1", "1"), cut(101, "ران", "", "1000", false));
        choose(R.id.spinner1, 0);
        click(R.id.button_place_orderList);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextInputLayout) dialog.findViewById(R.id.commentName)).getEditText().setText("علی");
        ((TextInputLayout) dialog.findViewById(R.id.commentPhone)).getEditText().setText("09121234567");
        ((TextInputLayout) dialog.findViewById(R.id.commentCount)).getEditText().setText("0");

        // A count of "0" passes the screen's checks but the server refuses it. The dialog still
        // closes and the failure toast shows.
        dialog.findViewById(R.id.comment_blog_submit).performClick();
        waitFor(() -> !dialog.isShowing());

        assertEquals(General.backorder_text + string(R.string.string_lang319), ShadowToast.getTextOfLatestToast());
        assertTrue(shop.preOrders().isEmpty());
    }

    @Test
    public void backCollapsesAnOpenPanelElseLeaves() throws Exception {
        open("instock", qty("1", "10", "1", "1"), cuts());
        choose(R.id.spinner1, 0);
        // Choosing an option expands the panel.
        assertEquals(PanelState.EXPANDED, panel().getPanelState());

        // Both key-down and key-up are sent, because back is expected to act only on the full
        // press.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        assertEquals(PanelState.COLLAPSED, panel().getPanelState());
        assertFalse(screen.isFinishing());

        choose(R.id.spinner1, 1);
        // A tap 10 pixels below the panel's top edge is expected to collapse the open panel
        // without leaving the screen.
        tap(panel(), 10);
        settle();
        assertEquals(PanelState.COLLAPSED, panel().getPanelState());
        assertFalse(screen.isFinishing());

        // With the panel collapsed, clicking the main area is expected to close the screen.
        click(R.id.slidingactivity_main);
        assertTrue(screen.isFinishing());
    }

    // ---- the product page's intent

    private void open(String stockStatus, JSONObject qtyJson, JSONObject... variations) {
        // Every extra is a String; the variations array and the quantity rules are passed as JSON
        // text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirayeshKhariddCutting.class)
                .putExtra("variations", new JSONArray(Arrays.asList(variations)).toString())
                .putExtra("namefa", "گوشت گوسفندی")
                .putExtra("nameen", "Lamb")
                .putExtra("idd", "87")
                .putExtra("stock_status", stockStatus)
                .putExtra("qtyJson", qtyJson.toString());
        // setup() runs create, start and resume. settle then lets posted work and animations
        // finish.
        screen = Robolectric.buildActivity(VirayeshKhariddCutting.class, intent).setup().get();
        settle();
    }

    /**
     * 101 has a sale price and is in stock, 102 has only a regular price, and 103 is out of stock.
     */
    private static JSONObject[] cuts() throws Exception {
        return new JSONObject[]{
                cut(101, "ران", "1000", "1200", true),
                cut(102, "سردست", "", "2000", true),
                cut(103, "راسته", "", "3000", false)};
    }

    private static JSONObject cut(int id, String option, String salePrice, String regularPrice, boolean inStock) throws Exception {
        // Every variation gets one attribute with the same name, term_id "21" and id 3. Only the
        // option differs.
        JSONObject attribute = new JSONObject().put("name", "برش").put("type", "select").put("option", option)
                .put("value", option).put("term_id", "21").put("id", 3);
        // stock_quantity is always 5 and the image is empty, so these fields never affect a test.
        return new JSONObject().put("id", id).put("stock_quantity", 5).put("in_stock", inStock)
                .put("regular_price", regularPrice).put("sale_price", salePrice).put("currency", "تومان")
                .put("image", "").put("attributes", new JSONArray().put(attribute));
    }

    private static JSONObject qty(String min, String max, String step, String value) throws Exception {
        // All values are strings, as the screen receives them. The unit suffix is fixed.
        return new JSONObject().put("advanced-qty-min", min).put("advanced-qty-max", max).put("advanced-qty-step", step)
                .put("advanced-qty-value", value).put("advanced-qty-quantity-suffix", "کیلوگرم");
    }

    // ---- the user's hand

    private void choose(int spinner, int option) {
        ((MaterialSpinner) view(spinner)).setSelection(option + 1); // its hint comes first
        // Runs what the selection sets off before the test reads the views.
        settle();
    }

    private void click(int id) {
        view(id).performClick();
        settle();
    }

    private void tap(View view, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, with the up 50 ms later. x is fixed at 10.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    // Robolectric draws no frames: the panel's slide moves as the screen is drawn.
    private void settle() {
        View decor = screen.getWindow().getDecorView();
        // The bitmap is at least 1×1 because createBitmap rejects a zero width or height, as it
        // would get before layout.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        // 40 frames of 50 ms give 2 seconds of clock time for animations to end.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    // The shop's answers come back on AsyncTask's threads.
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds. Each round idles the main looper so results
        // posted back from worker threads are handled.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition never came true within the rounds.
        assertTrue(done.getAsBoolean());
    }

    // ---- what the screen shows

    private View view(int id) {
        return screen.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private List<Object> options(int spinner) {
        MaterialSpinner view = (MaterialSpinner) view(spinner);
        List<Object> options = new ArrayList<>();
        // getCount includes the hint, so the loop stops one short and returns only the options.
        for (int i = 0; i < view.getCount() - 1; i++) {
            options.add(view.getItemAtPosition(i));
        }
        return options;
    }

    private SlidingUpPanelLayout panel() {
        return (SlidingUpPanelLayout) view(R.id.sliding_layout);
    }

    private static String string(int id) {
        // Resource strings keep the tests independent of the current wording of each message.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static SharedPreferences prefs() {
        // The same "session" file that Session uses, so seeded values reach the screen and its
        // writes can be read back.
        return RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE);
    }
}
