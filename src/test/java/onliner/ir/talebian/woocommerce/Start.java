/*
 * Launches the screen outside the usual test launcher. main stores the product file's path in a
 * system property, runs the single test method through JUnitCore, prints each failure's trace and
 * exits with 0 or 1. open turns the file's JSON object into the screen's intent, starts ShopServer
 * at General.HOST_ADDRESS and builds the screen. It then walks the visible view tree and prints
 * text and spinner options, followed by any toast and whether the screen is finishing. The server
 * is stopped in finally, so its port is freed even when building the screen throws.
 */
package onliner.ir.talebian.woocommerce;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import onliner.ir.talebian.woocommerce.pageSingle.VirayeshKhariddCutting;
import wordpress.ShopServer;

// The README's start, not a test: opens VirayeshKhariddCutting under Robolectric as the product page does,
// with the shop's stand-in up at General.HOST_ADDRESS, and prints what the screen shows.
// Args: a product file (default stubs/product.json) with the intent's extras.
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Set before runClasses, so it is already in place when the Robolectric runner starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The path travels in a system property because JUnitCore passes no arguments to a test
        // method.
        System.setProperty("product", args.length > 0 ? args[0] : "stubs/product.json");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only when the test passed, so a calling script can check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void open() throws Exception {
        // A relative path is resolved against the working directory, so the default needs the
        // project root as the working directory.
        JSONObject product = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("product"))), StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirayeshKhariddCutting.class);
        for (Iterator<String> keys = product.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Every top-level value becomes a String extra, with nested arrays and objects as
            // their JSON text. For example, a "variations" array arrives as one string.
            intent.putExtra(key, product.get(key).toString());
        }
        // The server is bound before the screen is built, so anything the screen sends during
        // setup() finds it listening.
        ShopServer shop = new ShopServer(General.HOST_ADDRESS);
        try {
            // setup() runs the activity through create, start and resume before the tree is
            // printed.
            VirayeshKhariddCutting screen = Robolectric.buildActivity(VirayeshKhariddCutting.class, intent).setup().get();
            System.out.println("shop stand-in at " + General.HOST_ADDRESS);
            print(screen.getWindow().getDecorView());
            // getLatestToast is null when no toast was shown, so the line is printed only when
            // there is one.
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            System.out.println(screen.isFinishing() ? "the screen closed" : "the screen is open");
        } finally {
            shop.stop();
        }
    }

    private static void print(View view) {
        // A view that is not shown is skipped together with its whole subtree, so GONE rows print
        // nothing.
        if (!view.isShown()) {
            return;
        }
        // Spinner is tested before ViewGroup because a Spinner is itself a ViewGroup and would
        // otherwise be walked child by child.
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            StringBuilder options = new StringBuilder();
            for (int i = 0; i < spinner.getCount() - 1; i++) { // its count holds its hint too
                options.append(i == 0 ? "" : " | ").append(spinner.getItemAtPosition(i));
            }
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + options);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Depth-first in child order, so lines appear in the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
