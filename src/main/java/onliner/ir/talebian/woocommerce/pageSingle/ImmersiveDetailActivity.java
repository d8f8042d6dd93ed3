package onliner.ir.talebian.woocommerce.pageSingle;

import android.support.v7.app.AppCompatActivity;

// The product page. Its screen is not part of this code: only the flag that VirayeshKhariddCutting sets
// after adding to the cart, which tells the product page to refresh, is here.
public class ImmersiveDetailActivity extends AppCompatActivity {

    /**
     * Static, so it outlives the screens; the tests clear it before each run.
     */
    public static boolean virayeshKharidBack = false;
}
