package onliner.ir.talebian.woocommerce;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import java.util.Locale;

import onliner.ir.talebian.woocommerce.widget.sharedprefrence.Session;

// The app's Application: the state that all of its screens share.
public class General extends Application {

    /**
     * Set in onCreate and read by setLocalLang and changeCardCount, so those must not run before
     * the Application is created.
     */
    public static Context context;
    public static String HOST_ADDRESS;
    public static String backorder_text;
    public static boolean vendor_grouping = false;
    public static String master_vendor_id = "";
    public static int cardCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        HOST_ADDRESS = getString(R.string.host_address);
        backorder_text = getString(R.string.backorder_text);
    }

    // The locale the screens run in: its digits are the Latin ones that the screens parse back from their own text.
    public static String setLocalLan() {
        return "en";
    }

    // The shop's language, sent with each form.
    public static String setLocalLang() {
        return context.getString(R.string.app_lang);
    }

    public static void changeStatusBarColor(String color, Window window) {
        // setStatusBarColor exists from API 21; older devices keep their colour. Color.parseColor
        // throws IllegalArgumentException on a string it can't read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(Color.parseColor(color));
        }
    }

    public static void setNavigationColor(String color, Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(Color.parseColor(color));
        }
    }

    // Groups the thousands of a whole number: 1250000 -> 1,250,000
    public static String setFormatNumber(String number) {
        // Long.parseLong throws NumberFormatException on empty, decimal or already grouped input
        // ("1,000"). Locale.US keeps the comma and Latin digits.
        return String.format(Locale.US, "%,d", Long.parseLong(number));
    }

    // Keeps the cart's count where the other screens read it.
    public static void changeCardCount() {
        // Saves the static cardCount, so callers change General.cardCount first.
        new Session(context).setCardCount(cardCount);
    }
}
