/*
 * Lets a shopper build up to five order rows, each picking one option of the variations' single
 * attribute with its own quantity, and posts each filled row as its own add-to-cart request.
 * onCreate reads the variations and quantity rules from the intent extras, fills parallel
 * per-variation lists and row 1's options, then wires the quantity editors, spinners and row
 * buttons. A spinner choice prices its row, passes the options not yet taken to the next row and
 * refreshes the total. The shared buycliked flag blocks a second buy until a request, the
 * pre-order dialog's cancel or that dialog's request clears it.
 */
package onliner.ir.talebian.woocommerce.pageSingle;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.ganfra.materialspinner.MaterialSpinner;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import onliner.ir.talebian.woocommerce.fonts.TextViewSans;
import onliner.ir.talebian.woocommerce.fonts.TextViewSansBold;
import onliner.ir.talebian.woocommerce.widget.sharedprefrence.Session;

import org.json.JSONArray;
import org.json.JSONObject;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;
import java.util.Locale;
import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;
import onliner.ir.talebian.woocommerce.fonts.TypeFaceUtil;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.widget.ArrayAdapter;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import android.app.Dialog;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.view.Window;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Keeps all screen state in fields shared by the anonymous listeners. Row N, for N from 1 to 5, is
 * described by tempPriceN, countSelectedMahsoolN, idSelectedMahsoolN, the quantity views ending in
 * N and the lists idUniq_TextN_1 and idUniq_TextN_1OK. Code that clears or opens a row must update
 * all of them, because setTotalNumber reads prices and counts, addToCard reads ids and counts, and
 * the add-row button reads visibility, prices and option lists.
 */
public class VirayeshKhariddCutting extends AppCompatActivity {

    private static final String TAG = "DemoActivity";
    /**
     * qtyJson carries the quantity rules under the keys advanced-qty-max, advanced-qty-step,
     * advanced-qty-value, advanced-qty-min and advanced-qty-quantity-suffix. jsonObjectTemp is
     * added to the add-to-cart form as meta_variation whenever it is non-null.
     */
    private JSONObject jsonObjectTemp, qtyJson;
    /**
     * Variation objects from the variations extra. The parse loop reads id, stock_quantity,
     * in_stock, regular_price, sale_price, currency, image and attributes from each. A missing key
     * other than stock_quantity throws out of the whole loop, so that variation and every later
     * one are left out.
     */
    private JSONArray variations;
    private JSONArray attributesGrouped;
    /**
     * Product-wide stock status from the extras. Any text containing onbackorder sends both buy
     * targets to the pre-order dialog and zeroes the row's price, whatever the chosen variation's
     * own in_stock flag says.
     */
    private String stock_status;
    /**
     * Set when a buy target is tapped and checked first by both click handlers, so repeated taps
     * start no second request or dialog. AddToCard clears it once the reply is read or when the
     * result is null, AddToPreOrder clears it when it finishes, and cancelling the pre-order
     * dialog clears it too.
     */
    private boolean buycliked;
    private boolean shown = false;
    /**
     * Text each quantity box held just before its latest edit, saved by beforeTextChanged in df's
     * format. afterTextChanged returns early when the new text equals it and writes it back when
     * the new value breaks the step rule; the initial 1 is replaced on the first edit.
     */
    private String EditTextQuantityOldValue = "1", EditTextQuantityOldValue2 = "1", EditTextQuantityOldValue3 = "1", EditTextQuantityOldValue4 = "1", EditTextQuantityOldValue5 = "1";
    /**
     * stock_quantity_final receives the chosen variation's stock_quantity in
     * showPriceLayoutAndBuyButton. tempstock_quantityOK is the upper bound that every quantity box
     * and plus button enforces: advanced-qty-max when that is positive, otherwise 1000.
     */
    private double stock_quantity_final, tempstock_quantityOK = 0;
    /**
     * Quantity rules with the values kept when qtyJson lacks a key: max 0 meaning no explicit
     * maximum, min 1, step 1 and start value 1. onCreate raises min and the start value to at
     * least the step, so with step 2 and no min or value both become 2.
     */
    double advancedqtymax = 0, advancedqtymin = 1, advancedqtystep = 1, advancedqtyvalue = 1;
    /**
     * Unit word placed after the quantity label; it falls back to the string_lang034 resource when
     * the key is missing, empty or contains null.
     */
    private String advancedqtyquantitysuffix;
    /**
     * countItems is the number of variations; attributes_length is the attribute count of the
     * variation being parsed; attributes_length_all starts as the first variation's count and
     * drops by one for each single-option attribute in it; indexSpiner_all is the index of the
     * variation whose array-style attribute id went into id_all_options.
     */
    private int attributes_length, attributes_length_all, countItems, indexSpiner_all;
    private ProgressBar progressBarBuy;
    /**
     * Parallel per-variation lists filled by the parse loop in variation order, so index i in each
     * list belongs to variations[i]. Spinner handlers turn a variation id back into its price with
     * id_mahsool.indexOf(id), and showPriceLayoutAndBuyButton walks the lists by index for stock
     * data, so they must keep equal length and order.
     */
    private ArrayList<Boolean> in_stock_mahsool;
    private ArrayList<Integer> id_mahsool;
    private ArrayList<String> regular_price_mahsool;
    private ArrayList<String> sale_price_mahsool;
    private ArrayList<String> currency_mahsool;
    private ArrayList<String> image_mahsool;
    private ArrayList<Double> stock_quantity_mahsool;
    /**
     * Number format for quantities and the total, chosen from the step: whole numbers when the
     * step is at least 1, one decimal otherwise. Every quantity the buttons write passes through
     * it, and setTotalNumber rounds the sum with it before dropping any fraction.
     */
    private DecimalFormat df;
    /**
     * Receives the attribute id of the first array-style attribute parsed, so it holds at most one
     * entry; indexSpiner_all records which variation supplied it.
     */
    private ArrayList<String> id_all_options;
    /**
     * Term ids from the all_options array of the array-style attribute parsed most recently, in
     * the same order as option1_all_options; rebuilt for each variation that has such an
     * attribute.
     */
    private ArrayList<String> id1_all_options, id2_all_options;
    private ArrayList<String> id3_all_options, id4_all_options;
    private ArrayList<String> id5_all_options, id6_all_options;
    private ArrayList<String> id7_all_options, id8_all_options;
    private ArrayList<String> id9_all_options;
    /**
     * option1_all_options holds the value texts of that same all_options array and becomes row 1's
     * option list when the array is new.
     */
    private ArrayList<String> option1_all_options, option2_all_options;
    private ArrayList<String> option3_all_options, option4_all_options;
    private ArrayList<String> option5_all_options, option6_all_options;
    private ArrayList<String> option7_all_options, option8_all_options;
    private ArrayList<String> option9_all_options;
    private ArrayList<Integer> id_color_orig, id_color_selected_orig, id_color_uniq;
    private ArrayList<Integer> id_color_selected_uniq, id_image_orig, id_image_selected_orig;
    private ArrayList<Integer> id_image_uniq, id_image_selected_uniq, id_text1_orig, id_text1_selected_orig;
    private ArrayList<Integer> id_text1_uniq, id_text1_selected_uniq, id_text2_orig;
    private ArrayList<Integer> id_text2_selected_orig, id_text2_uniq, id_text2_selected_uniq;
    private ArrayList<Integer> id_text3_orig, id_text3_selected_orig, id_text3_uniq;
    private ArrayList<Integer> id_text3_selected_uniq, id_text4_orig, id_text4_selected_orig;
    private ArrayList<Integer> id_text4_uniq, id_text4_selected_uniq, id_text5_orig;
    private ArrayList<Integer> id_text5_selected_orig, id_text5_uniq, id_text5_selected_uniq;
    private ArrayList<Integer> id_text6_orig, id_text6_selected_orig, id_text6_uniq;
    private ArrayList<Integer> id_text6_selected_uniq, id_text7_orig, id_text7_selected_orig;
    private ArrayList<Integer> id_text7_uniq, id_text7_selected_uniq, id_text8_orig;
    private ArrayList<Integer> id_text8_selected_orig, id_text8_uniq, id_text8_selected_uniq;
    private ArrayList<Integer> id_text9_orig, id_text9_selected_orig, id_text9_uniq;
    private ArrayList<Integer> id_text9_selected_uniq, iid_text1_selected_orig = new ArrayList<>(), iid_text9_selected_orig = new ArrayList<>();
    private ArrayList<Integer> iid_text2_selected_orig = new ArrayList<>(), iid_text3_selected_orig = new ArrayList<>(), iid_text4_selected_orig = new ArrayList<>();
    private ArrayList<Integer> iid_text5_selected_orig = new ArrayList<>(), iid_text6_selected_orig = new ArrayList<>();
    /**
     * idUniq_Text1_1 runs parallel to option_text1_uniq: entry k is the variation id behind row
     * 1's option k, and spinner1's handler relies on that match when it reads position k from
     * both.
     */
    private ArrayList<Integer> iid_text7_selected_orig = new ArrayList<>(), iid_text8_selected_orig = new ArrayList<>(), idUniq_Text1_1 = new ArrayList<>();
    /**
     * For rows 2 to 6, idUniq_TextN_1OK holds variation ids and idUniq_TextN_1 the matching option
     * labels offered to row N. Both are rebuilt whenever row N-1 is chosen, from row N-1's own
     * lists minus the option just picked, so they stay index-aligned.
     */
    private ArrayList<Integer> idUniq_Text9_1 = new ArrayList<>(), idUniq_Text2_1OK, idUniq_Text3_1OK, idUniq_Text4_1OK;
    private ArrayList<Integer> idUniq_Text5_1OK, idUniq_Text6_1OK;
    private ArrayList<String> idUniq_Text2_1, idUniq_Text3_1, idUniq_Text4_1, idUniq_Text5_1, idUniq_Text6_1;
    private String selectedColorLayout = "", selectedColorOption = "", selectedImagelayout = "";
    private int option_color_size, option_image_size, option_text1_size;
    private ArrayList<String> option_color_orig, option_color_selected_orig;
    private ArrayList<String> option_color_uniq, option_color_selected_uniq;
    private ArrayList<String> name_color_orig, name_color_uniq, name_color_selected_orig, name_color_selected_uniq;
    private ArrayList<String> type_color_orig, type_color_uniq, type_color_selected_orig, type_color_selected_uniq;
    private ArrayList<String> value_color_orig, value_color_selected_orig, value_color_uniq;
    private ArrayList<String> value_color_selected_uniq, option_image_orig, option_image_selected_orig;
    private ArrayList<String> option_image_uniq, option_image_selected_uniq, name_image_orig;
    private ArrayList<String> name_image_uniq, name_image_selected_orig, name_image_selected_uniq;
    private ArrayList<String> type_image_orig, type_image_uniq, type_image_selected_orig, type_image_selected_uniq;
    private ArrayList<String> value_image_orig, value_image_selected_orig, value_image_uniq;
    private ArrayList<String> value_image_selected_uniq, option_text1_orig, option_text1_selected_orig;
    private ArrayList<String> option_text1_uniq, option_text1_selected_uniq, name_text1_orig;
    private ArrayList<String> name_text1_uniq, name_text1_selected_orig, name_text1_selected_uniq;
    private ArrayList<String> type_text1_orig, type_text1_uniq, type_text1_selected_orig, type_text1_selected_uniq;
    private ArrayList<String> value_text1_orig, value_text1_selected_orig, value_text1_uniq;
    private ArrayList<String> value_text1_selected_uniq, option_text2_orig, option_text2_selected_orig;
    private ArrayList<String> option_text2_uniq, option_text2_selected_uniq, name_text2_orig;
    private ArrayList<String> name_text2_uniq, name_text2_selected_orig, name_text2_selected_uniq;
    private ArrayList<String> type_text2_orig, type_text2_uniq, type_text2_selected_orig, type_text2_selected_uniq;
    private ArrayList<String> value_text2_orig, value_text2_selected_orig, value_text2_uniq;
    private ArrayList<String> value_text2_selected_uniq;
    private ArrayList<String> option_text3_orig, option_text3_selected_orig, option_text3_uniq, option_text3_selected_uniq;
    private ArrayList<String> name_text3_orig, name_text3_uniq, name_text3_selected_orig, name_text3_selected_uniq;
    private ArrayList<String> type_text3_orig, type_text3_uniq, type_text3_selected_orig, type_text3_selected_uniq;
    private ArrayList<String> value_text3_orig, value_text3_selected_orig, value_text3_uniq;
    private ArrayList<String> value_text3_selected_uniq, option_text4_orig, option_text4_selected_orig;
    private ArrayList<String> option_text4_uniq, option_text4_selected_uniq, name_text4_orig;
    private ArrayList<String> name_text4_uniq, name_text4_selected_orig, name_text4_selected_uniq;
    private ArrayList<String> type_text4_orig, type_text4_uniq, type_text4_selected_orig, type_text4_selected_uniq;
    private ArrayList<String> value_text4_orig, value_text4_selected_orig, value_text4_uniq;
    private ArrayList<String> value_text4_selected_uniq;
    private ArrayList<String> option_text5_orig, option_text5_selected_orig, option_text5_uniq, option_text5_selected_uniq;
    private ArrayList<String> name_text5_orig, name_text5_uniq, name_text5_selected_orig, name_text5_selected_uniq;
    private ArrayList<String> type_text5_orig, type_text5_uniq, type_text5_selected_orig, type_text5_selected_uniq;
    private ArrayList<String> value_text5_orig, value_text5_selected_orig, value_text5_uniq;
    private ArrayList<String> value_text5_selected_uniq, option_text6_orig, option_text6_selected_orig;
    private ArrayList<String> option_text6_uniq, option_text6_selected_uniq, name_text6_orig;
    private ArrayList<String> name_text6_uniq, name_text6_selected_orig, name_text6_selected_uniq;
    private ArrayList<String> type_text6_orig, type_text6_uniq, type_text6_selected_orig, type_text6_selected_uniq;
    private ArrayList<String> value_text6_orig, value_text6_selected_orig, value_text6_uniq;
    private ArrayList<String> value_text6_selected_uniq, option_text7_orig, option_text7_selected_orig;
    private ArrayList<String> option_text7_uniq, option_text7_selected_uniq, name_text7_orig;
    private ArrayList<String> name_text7_uniq, name_text7_selected_orig, name_text7_selected_uniq;
    private ArrayList<String> type_text7_orig, type_text7_uniq, type_text7_selected_orig, type_text7_selected_uniq;
    private ArrayList<String> value_text7_orig, value_text7_selected_orig, value_text7_uniq;
    private ArrayList<String> value_text7_selected_uniq;
    private ArrayList<String> option_text8_orig, option_text8_selected_orig, option_text8_uniq, option_text8_selected_uniq;
    private ArrayList<String> name_text8_orig, name_text8_uniq, name_text8_selected_orig, name_text8_selected_uniq;
    private ArrayList<String> type_text8_orig, type_text8_uniq, type_text8_selected_orig, type_text8_selected_uniq;
    private ArrayList<String> value_text8_orig, value_text8_selected_orig, value_text8_uniq;
    private ArrayList<String> value_text8_selected_uniq, option_text9_orig, option_text9_selected_orig;
    private ArrayList<String> option_text9_uniq, option_text9_selected_uniq, name_text9_orig;
    private ArrayList<String> name_text9_uniq, name_text9_selected_orig, name_text9_selected_uniq;
    private ArrayList<String> type_text9_orig, type_text9_uniq, type_text9_selected_orig, type_text9_selected_uniq;
    private ArrayList<String> value_text9_orig, value_text9_selected_orig, value_text9_uniq;
    private ArrayList<String> value_text9_selected_uniq;
    /**
     * Number of the highest row that addToCard sent. In onPostExecute only the AddToCard task
     * whose variation id matches that row's selection hides the progress bar and leaves the
     * screen.
     */
    private int endItemAddCard;
    private LinearLayout add_to_card_ok, add_to_list_all;
    private Typeface custom_font;
    /**
     * Running space-separated text of the row 1 options already listed. The array branch of the
     * parse loop tests a new array's joined text against it to skip an array already seen; the
     * single-option branch only uses its emptiness to tell the first option from the rest.
     */
    private String option_color_StrinngAll = "", option_image_StrinngAll = "", option_text1_StrinngAll = "", option_text2_StrinngAll = "";
    private String option_text3_StrinngAll = "", option_text4_StrinngAll = "", option_text5_StrinngAll = "";
    private String option_text6_StrinngAll = "", option_text7_StrinngAll = "", option_text8_StrinngAll = "";
    private String option_text9_StrinngAll = "";
    /**
     * idSelectedMahsool is the variation picked most recently in any row and is what
     * showPriceLayoutAndBuyButton looks up. idSelectedMahsool1 to 5 keep each row's own pick, and
     * addToCard skips a row whose id is still 0.
     */
    private int idSelectedMahsool, idSelectedMahsool1, idSelectedMahsool2, idSelectedMahsool3, idSelectedMahsool4;
    private int idSelectedMahsool5;
    /**
     * Quantity of each row; 0 keeps the row out of the total and out of addToCard. Row 1 starts at
     * the start value, and rows 2 to 5 receive it when the add-row button opens them.
     */
    private double countSelectedMahsool1, countSelectedMahsool2, countSelectedMahsool3, countSelectedMahsool4;
    private double countSelectedMahsool5;
    /**
     * Copied into tempstock_quantityOK before the max rule runs; as it is still 0 at that point in
     * onCreate, the bound becomes advanced-qty-max or 1000.
     */
    double countMahsool;
    private CircleImageView image1l, image2l, image3l, image4l, image5l, image6l, image7l, image8l;
    private LinearLayout color1l, color2l, color3l, color4l, color5l, color6l, color7l, color8l;
    private TextViewSans color1text, color2text, color3text, color4text, color5text, color6text, color7text, color8text;
    private ImageView color1, color2, color3, color4, color5, color6, color7, color8;
    private SlidingUpPanelLayout mLayout;
    private TextView text_pishkharid, btn_complete_pay;
    private LinearLayout button_place_orderList;
    private Session session;
    private TextView txet_suffix, txet_suffix2, txet_suffix3, txet_suffix4, txet_suffix5;

    private String namefa, nameen;
    private FrameLayout framlayout;

    TextViewSansBold tv_status;

    private TextView error_quantity, error_quantity2, error_quantity3, error_quantity4, error_quantity5;
    private TextView minus, minus2, minus3, minus4, minus5, plus, plus2, plus3, plus4, plus5;
    private RelativeLayout quantity_layouts;
    private EditText customEditTextQuantity, quantity_edit_text2, quantity_edit_text3;
    private EditText quantity_edit_text4, quantity_edit_text5;
    private ImageView sliding_deleted2, sliding_deleted3;
    private ImageView sliding_deleted4, sliding_deleted5;
    private MaterialSpinner spinner2, spinner1, spinner3, spinner4, spinner5;
    private LinearLayout text1layout,text2layout,text3layout,text4layout,text5layout,text6layout,text7layout,text8layout,text9layout;
    private MaterialSpinner spinner6,spinner7,spinner8,spinner9;
    /**
     * Unit price text of each row's chosen variation. The text 0 means unpriced: it adds nothing
     * in setTotalNumber, makes the add-row button treat the row as unfilled, and stops quantity
     * edits from refreshing the total.
     */
    private String tempPrice1="0",tempPrice2="0",tempPrice3="0",tempPrice4="0",tempPrice5="0";
    /**
     * Header text for the option rows; the parse loop replaces it with the attribute's name when
     * that name has more than one character, and onCreate copies it into five header views.
     */
    private String SpinnerName1="فیلتر یک";
    private String SpinnerName2="فیلتر دو";
    private String SpinnerName3="فیلتر سه";
    private String SpinnerName4="فیلتر چهار";
    private String SpinnerName5="فیلتر پنج";
    private String SpinnerName6="فیلتر 6";
    private String SpinnerName7="فیلتر 7";
    private String SpinnerName8="فیلتر 8";
    private String SpinnerName9="فیلتر 9";

    /**
     * Parent product id from the extras. It is sent as product_id with every add-to-cart request
     * and parsed as an int when the pre-order dialog is created.
     */
    private String idd;
    /**
     * retRyCall is cleared at the start of each AddToCard request.
     */
    public int retRyCount = 1;
    public boolean retRyCall = false;

    /**
     * Builds the whole screen in one pass: locale and layout, intent extras, view lookups,
     * quantity rules, parsing variations into row 1's option list, then the listeners for all five
     * rows. Steps that touch views must follow initialize and the findViewById block, and the
     * listeners assume the parse loop already filled the per-variation lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks TypeFaceUtil to serve the bundled light font where the SERIF family is used; the
        // same asset path is loaded again later into custom_font for the custom toasts.
        final String CUSTOM_FONT = "fonts/IRANsanslight.ttf";
        final String SANS_SERIF = "SERIF";
        TypeFaceUtil.overrideFont(getApplicationContext(), SANS_SERIF, CUSTOM_FONT);
        try {
            // Sets the default locale and the base context's resources to the app language before
            // setContentView, so the layout inflated next takes its strings from that language;
            // any failure leaves the device language in place.
            String localLan = General.setLocalLan();
            Locale locale = new Locale(localLan);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    config.setLocale(locale);
                    getBaseContext().createConfigurationContext(config);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        } catch (Exception e) {
        }
        // Inflates the layout; every findViewById in initialize and below depends on this having
        // run first.
        setContentView(R.layout.activity_demo_cutting);
        try {
            // Leaves orientation unspecified on API level 26 only and locks portrait on every
            // other level.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                VirayeshKhariddCutting.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                VirayeshKhariddCutting.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // SlidingUpPanelLayout measures the anchor point as a fraction of the slide range, so
            // the ANCHORED state stops the panel at 70 percent; onBackPressed treats ANCHORED like
            // EXPANDED.
            mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
            mLayout.setAnchorPoint(0.7f);
        } catch (Exception e) {
        }

        try {
            // Starts with the panel collapsed, so an early onBackPressed, such as the one after a
            // parse failure, reaches the normal activity back handling and finishes the screen.
            if (mLayout != null &&
                    (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                            || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // All extras are read in one try: a missing or malformed one skips the rest, leaving
            // later fields null. The empty-string prefix turns an absent extra into the text null,
            // which JSONArray and JSONObject then reject, so a missing variations extra also skips
            // the names, idd, stock_status and qtyJson.
            variations = new JSONArray("" + getIntent().getExtras().getString("variations"));
            namefa = "" + getIntent().getExtras().getString("namefa");
            nameen = "" + getIntent().getExtras().getString("nameen");
            idd = "" + getIntent().getExtras().getString("idd");
            stock_status = "" + getIntent().getExtras().getString("stock_status");
            qtyJson = new JSONObject("" + getIntent().getExtras().getString("qtyJson"));
        } catch (Exception e) {
        }

        // Session supplies status and navigation colours, the toast text colour, the saved
        // pre-order contact fields and the user data sent with each request.
        session = new Session(VirayeshKhariddCutting.this);
        // initialize looks up the delete icons and row layouts and hides every row, so it has to
        // run before the delete listeners below dereference those icons.
        initialize();

        // Removing row 2 also removes rows 3 to 5, because each later row's options were derived
        // from the one before it. Zeroing each price and count keeps those rows out of
        // setTotalNumber and out of addToCard, even though their idSelectedMahsoolN values stay
        // set.
        sliding_deleted2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hidenViews(text2layout);
                        tempPrice2 = "0";
                        countSelectedMahsool2 = 0;
                        try {
                            hidenViews(text3layout);
                            tempPrice3 = "0";
                            countSelectedMahsool3 = 0;

                            hidenViews(text4layout);
                            tempPrice4 = "0";
                            countSelectedMahsool4 = 0;

                            hidenViews(text5layout);
                            tempPrice5 = "0";
                            countSelectedMahsool5 = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setTotalNumber();
                        // Shows the add-row button again so row 2 can be reopened; the add-row
                        // handler reuses idUniq_Text2_1, which still holds the options left after
                        // row 1's choice.
                        add_to_list_all.setVisibility(View.VISIBLE);
                    }
                }
        );
        // Removes rows 3 to 5 with the same zeroing, leaving rows 1 and 2 and the add-row button
        // as they are.
        sliding_deleted3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            hidenViews(text3layout);
                            tempPrice3 = "0";
                            countSelectedMahsool3 = 0;

                            hidenViews(text4layout);
                            tempPrice4 = "0";
                            countSelectedMahsool4 = 0;

                            hidenViews(text5layout);
                            tempPrice5 = "0";
                            countSelectedMahsool5 = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setTotalNumber();
                    }
                }
        );
        // Removes rows 4 and 5 with the same zeroing as the other delete icons, then refreshes the
        // total from rows 1 to 3.
        sliding_deleted4.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            hidenViews(text4layout);
                            tempPrice4 = "0";
                            countSelectedMahsool4 = 0;

                            hidenViews(text5layout);
                            tempPrice5 = "0";
                            countSelectedMahsool5 = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setTotalNumber();
                    }
                }
        );
        // Removes row 5 only; setTotalNumber then shows the sum of rows 1 to 4.
        sliding_deleted5.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            hidenViews(text5layout);
                            tempPrice5 = "0";
                            countSelectedMahsool5 = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setTotalNumber();
                    }
                }
        );

        try {
            // Colours the system bars from hex codes stored in the session without a leading hash;
            // a bad code is swallowed and the default colours stay.
            General.changeStatusBarColor("#" + session.getStatusBarBg(), getWindow());
            General.setNavigationColor("#" + session.getNavigationBg(), getWindow());
        } catch (Exception e) {
        }
        try {
            // Shows the product's two names from the extras in the panel header. custom_font is
            // loaded in the same try, so a failure here leaves custom_font null for
            // showToastCustom.
            TextViewSansBold sliding = (TextViewSansBold) findViewById(R.id.sliding_namebig);
            TextViewSans sliding2 = (TextViewSans) findViewById(R.id.sliding_namesmal);

            sliding.setText(namefa);
            sliding2.setText(nameen);
            custom_font = Typeface.createFromAsset(getAssets(), CUSTOM_FONT);
        } catch (Exception e) {
        }


        try {
            // The per-variation lists must exist before the parse loop adds to them.
            regular_price_mahsool = new ArrayList<String>();
            sale_price_mahsool = new ArrayList<String>();
            currency_mahsool = new ArrayList<String>();
            image_mahsool = new ArrayList<String>();
            id_mahsool = new ArrayList<Integer>();
            stock_quantity_mahsool = new ArrayList<Double>();
            in_stock_mahsool = new ArrayList<Boolean>();
        } catch (Exception e) {
        }
        try {
            // Row 1's uniq lists are filled by the parse loop; the row 2 to 9 selection lists are
            // emptied by the setUnsellect_ methods when a row is reset.
            id_all_options = new ArrayList<String>();
            option_color_uniq = new ArrayList<String>();
            name_color_uniq = new ArrayList<String>();
            type_color_uniq = new ArrayList<String>();
            value_color_uniq = new ArrayList<String>();
            option_color_selected_uniq = new ArrayList<String>();
            name_color_selected_uniq = new ArrayList<String>();
            type_color_selected_uniq = new ArrayList<String>();
            value_color_selected_uniq = new ArrayList<String>();
            id_color_uniq = new ArrayList<Integer>();
            id_color_selected_uniq = new ArrayList<Integer>();

            option_image_uniq = new ArrayList<String>();
            name_image_uniq = new ArrayList<String>();
            type_image_uniq = new ArrayList<String>();
            value_image_uniq = new ArrayList<String>();
            option_image_selected_uniq = new ArrayList<String>();
            name_image_selected_uniq = new ArrayList<String>();
            type_image_selected_uniq = new ArrayList<String>();
            value_image_selected_uniq = new ArrayList<String>();
            id_image_uniq = new ArrayList<Integer>();
            id_image_selected_uniq = new ArrayList<Integer>();

            option_text1_uniq = new ArrayList<String>();
            name_text1_uniq = new ArrayList<String>();
            type_text1_uniq = new ArrayList<String>();
            value_text1_uniq = new ArrayList<String>();
            option_text1_selected_uniq = new ArrayList<String>();
            name_text1_selected_uniq = new ArrayList<String>();
            type_text1_selected_uniq = new ArrayList<String>();
            value_text1_selected_uniq = new ArrayList<String>();
            id_text1_uniq = new ArrayList<Integer>();
            id_text1_selected_uniq = new ArrayList<Integer>();

            option_text2_uniq = new ArrayList<String>();
            name_text2_uniq = new ArrayList<String>();
            type_text2_uniq = new ArrayList<String>();
            value_text2_uniq = new ArrayList<String>();
            option_text2_selected_uniq = new ArrayList<String>();
            name_text2_selected_uniq = new ArrayList<String>();
            type_text2_selected_uniq = new ArrayList<String>();
            value_text2_selected_uniq = new ArrayList<String>();
            id_text2_uniq = new ArrayList<Integer>();
            id_text2_selected_uniq = new ArrayList<Integer>();

            option_text3_uniq = new ArrayList<String>();
            name_text3_uniq = new ArrayList<String>();
            type_text3_uniq = new ArrayList<String>();
            value_text3_uniq = new ArrayList<String>();
            option_text3_selected_uniq = new ArrayList<String>();
            name_text3_selected_uniq = new ArrayList<String>();
            type_text3_selected_uniq = new ArrayList<String>();
            value_text3_selected_uniq = new ArrayList<String>();
            id_text3_uniq = new ArrayList<Integer>();
            id_text3_selected_uniq = new ArrayList<Integer>();

            option_text4_uniq = new ArrayList<String>();
            name_text4_uniq = new ArrayList<String>();
            type_text4_uniq = new ArrayList<String>();
            value_text4_uniq = new ArrayList<String>();
            option_text4_selected_uniq = new ArrayList<String>();
            name_text4_selected_uniq = new ArrayList<String>();
            type_text4_selected_uniq = new ArrayList<String>();
            value_text4_selected_uniq = new ArrayList<String>();
            id_text4_uniq = new ArrayList<Integer>();
            id_text4_selected_uniq = new ArrayList<Integer>();

            option_text5_uniq = new ArrayList<String>();
            name_text5_uniq = new ArrayList<String>();
            type_text5_uniq = new ArrayList<String>();
            value_text5_uniq = new ArrayList<String>();
            option_text5_selected_uniq = new ArrayList<String>();
            name_text5_selected_uniq = new ArrayList<String>();
            type_text5_selected_uniq = new ArrayList<String>();
            value_text5_selected_uniq = new ArrayList<String>();
            id_text5_uniq = new ArrayList<Integer>();
            id_text5_selected_uniq = new ArrayList<Integer>();

            option_text6_uniq = new ArrayList<String>();
            name_text6_uniq = new ArrayList<String>();
            type_text6_uniq = new ArrayList<String>();
            value_text6_uniq = new ArrayList<String>();
            option_text6_selected_uniq = new ArrayList<String>();
            name_text6_selected_uniq = new ArrayList<String>();
            type_text6_selected_uniq = new ArrayList<String>();
            value_text6_selected_uniq = new ArrayList<String>();
            id_text6_uniq = new ArrayList<Integer>();
            id_text6_selected_uniq = new ArrayList<Integer>();

            option_text7_uniq = new ArrayList<String>();
            name_text7_uniq = new ArrayList<String>();
            type_text7_uniq = new ArrayList<String>();
            value_text7_uniq = new ArrayList<String>();
            option_text7_selected_uniq = new ArrayList<String>();
            name_text7_selected_uniq = new ArrayList<String>();
            type_text7_selected_uniq = new ArrayList<String>();
            value_text7_selected_uniq = new ArrayList<String>();
            id_text7_uniq = new ArrayList<Integer>();
            id_text7_selected_uniq = new ArrayList<Integer>();

            option_text8_uniq = new ArrayList<String>();
            name_text8_uniq = new ArrayList<String>();
            type_text8_uniq = new ArrayList<String>();
            value_text8_uniq = new ArrayList<String>();
            option_text8_selected_uniq = new ArrayList<String>();
            name_text8_selected_uniq = new ArrayList<String>();
            type_text8_selected_uniq = new ArrayList<String>();
            value_text8_selected_uniq = new ArrayList<String>();
            id_text8_uniq = new ArrayList<Integer>();
            id_text8_selected_uniq = new ArrayList<Integer>();

            option_text9_uniq = new ArrayList<String>();
            name_text9_uniq = new ArrayList<String>();
            type_text9_uniq = new ArrayList<String>();
            value_text9_uniq = new ArrayList<String>();
            option_text9_selected_uniq = new ArrayList<String>();
            name_text9_selected_uniq = new ArrayList<String>();
            type_text9_selected_uniq = new ArrayList<String>();
            value_text9_selected_uniq = new ArrayList<String>();
            id_text9_uniq = new ArrayList<Integer>();
            id_text9_selected_uniq = new ArrayList<Integer>();
        } catch (Exception e) {

        }
        try {
            // The orig lists record every option in parse order, repeats included, while the uniq
            // lists keep one entry per distinct option.
            option_color_orig = new ArrayList<String>();
            name_color_orig = new ArrayList<String>();
            type_color_orig = new ArrayList<String>();
            value_color_orig = new ArrayList<String>();
            option_color_selected_orig = new ArrayList<String>();
            name_color_selected_orig = new ArrayList<String>();
            type_color_selected_orig = new ArrayList<String>();
            value_color_selected_orig = new ArrayList<String>();
            id_color_orig = new ArrayList<Integer>();
            id_color_selected_orig = new ArrayList<Integer>();

            option_image_orig = new ArrayList<String>();
            name_image_orig = new ArrayList<String>();
            type_image_orig = new ArrayList<String>();
            value_image_orig = new ArrayList<String>();
            option_image_selected_orig = new ArrayList<String>();
            name_image_selected_orig = new ArrayList<String>();
            type_image_selected_orig = new ArrayList<String>();
            value_image_selected_orig = new ArrayList<String>();
            id_image_orig = new ArrayList<Integer>();
            id_image_selected_orig = new ArrayList<Integer>();

            option_text1_orig = new ArrayList<String>();
            name_text1_orig = new ArrayList<String>();
            type_text1_orig = new ArrayList<String>();
            value_text1_orig = new ArrayList<String>();
            option_text1_selected_orig = new ArrayList<String>();
            name_text1_selected_orig = new ArrayList<String>();
            type_text1_selected_orig = new ArrayList<String>();
            value_text1_selected_orig = new ArrayList<String>();
            id_text1_orig = new ArrayList<Integer>();
            id_text1_selected_orig = new ArrayList<Integer>();

            option_text2_orig = new ArrayList<String>();
            name_text2_orig = new ArrayList<String>();
            type_text2_orig = new ArrayList<String>();
            value_text2_orig = new ArrayList<String>();
            option_text2_selected_orig = new ArrayList<String>();
            name_text2_selected_orig = new ArrayList<String>();
            type_text2_selected_orig = new ArrayList<String>();
            value_text2_selected_orig = new ArrayList<String>();
            id_text2_orig = new ArrayList<Integer>();
            id_text2_selected_orig = new ArrayList<Integer>();

            option_text3_orig = new ArrayList<String>();
            name_text3_orig = new ArrayList<String>();
            type_text3_orig = new ArrayList<String>();
            value_text3_orig = new ArrayList<String>();
            option_text3_selected_orig = new ArrayList<String>();
            name_text3_selected_orig = new ArrayList<String>();
            type_text3_selected_orig = new ArrayList<String>();
            value_text3_selected_orig = new ArrayList<String>();
            id_text3_orig = new ArrayList<Integer>();
            id_text3_selected_orig = new ArrayList<Integer>();

            option_text4_orig = new ArrayList<String>();
            name_text4_orig = new ArrayList<String>();
            type_text4_orig = new ArrayList<String>();
            value_text4_orig = new ArrayList<String>();
            option_text4_selected_orig = new ArrayList<String>();
            name_text4_selected_orig = new ArrayList<String>();
            type_text4_selected_orig = new ArrayList<String>();
            value_text4_selected_orig = new ArrayList<String>();
            id_text4_orig = new ArrayList<Integer>();
            id_text4_selected_orig = new ArrayList<Integer>();

            option_text5_orig = new ArrayList<String>();
            name_text5_orig = new ArrayList<String>();
            type_text5_orig = new ArrayList<String>();
            value_text5_orig = new ArrayList<String>();
            option_text5_selected_orig = new ArrayList<String>();
            name_text5_selected_orig = new ArrayList<String>();
            type_text5_selected_orig = new ArrayList<String>();
            value_text5_selected_orig = new ArrayList<String>();
            id_text5_orig = new ArrayList<Integer>();
            id_text5_selected_orig = new ArrayList<Integer>();

            option_text6_orig = new ArrayList<String>();
            name_text6_orig = new ArrayList<String>();
            type_text6_orig = new ArrayList<String>();
            value_text6_orig = new ArrayList<String>();
            option_text6_selected_orig = new ArrayList<String>();
            name_text6_selected_orig = new ArrayList<String>();
            type_text6_selected_orig = new ArrayList<String>();
            value_text6_selected_orig = new ArrayList<String>();
            id_text6_orig = new ArrayList<Integer>();
            id_text6_selected_orig = new ArrayList<Integer>();

            option_text7_orig = new ArrayList<String>();
            name_text7_orig = new ArrayList<String>();
            type_text7_orig = new ArrayList<String>();
            value_text7_orig = new ArrayList<String>();
            option_text7_selected_orig = new ArrayList<String>();
            name_text7_selected_orig = new ArrayList<String>();
            type_text7_selected_orig = new ArrayList<String>();
            value_text7_selected_orig = new ArrayList<String>();
            id_text7_orig = new ArrayList<Integer>();
            id_text7_selected_orig = new ArrayList<Integer>();

            option_text8_orig = new ArrayList<String>();
            name_text8_orig = new ArrayList<String>();
            type_text8_orig = new ArrayList<String>();
            value_text8_orig = new ArrayList<String>();
            option_text8_selected_orig = new ArrayList<String>();
            name_text8_selected_orig = new ArrayList<String>();
            type_text8_selected_orig = new ArrayList<String>();
            value_text8_selected_orig = new ArrayList<String>();
            id_text8_orig = new ArrayList<Integer>();
            id_text8_selected_orig = new ArrayList<Integer>();

            option_text9_orig = new ArrayList<String>();
            name_text9_orig = new ArrayList<String>();
            type_text9_orig = new ArrayList<String>();
            value_text9_orig = new ArrayList<String>();
            option_text9_selected_orig = new ArrayList<String>();
            name_text9_selected_orig = new ArrayList<String>();
            type_text9_selected_orig = new ArrayList<String>();
            value_text9_selected_orig = new ArrayList<String>();
            id_text9_orig = new ArrayList<Integer>();
            id_text9_selected_orig = new ArrayList<Integer>();
        } catch (Exception e) {

        }

        try {

            // The close link goes through onBackPressed, so with the panel open the first tap only
            // collapses it.
            final TextView slidingactivity_main = (TextView) findViewById(R.id.slidingactivity_main);
            slidingactivity_main.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    }
            );
        } catch (Exception e) {
        }
        try {
            // spinner1 to spinner5 receive adapters and listeners below; each spinner's positions
            // index the list its adapter was built from.
            spinner1 = (MaterialSpinner) findViewById(R.id.spinner1);
            spinner2 = (MaterialSpinner) findViewById(R.id.spinner2);
            spinner3 = (MaterialSpinner) findViewById(R.id.spinner3);
            spinner4 = (MaterialSpinner) findViewById(R.id.spinner4);
            spinner5 = (MaterialSpinner) findViewById(R.id.spinner5);
            spinner6 = (MaterialSpinner) findViewById(R.id.spinner6);
            spinner7 = (MaterialSpinner) findViewById(R.id.spinner7);
            spinner8 = (MaterialSpinner) findViewById(R.id.spinner8);
            spinner9 = (MaterialSpinner) findViewById(R.id.spinner9);
        } catch (Exception e) {
        }
        try {

            // Each row N has a quantity box, plus and minus buttons, an error label and a suffix
            // label sharing the same number, and the listeners below pair them strictly by that
            // number.
            customEditTextQuantity = (EditText) findViewById(R.id.quantity_edit_text);
            quantity_edit_text2 = (EditText) findViewById(R.id.quantity_edit_text2);
            quantity_edit_text3 = (EditText) findViewById(R.id.quantity_edit_text3);
            quantity_edit_text4 = (EditText) findViewById(R.id.quantity_edit_text4);
            quantity_edit_text5 = (EditText) findViewById(R.id.quantity_edit_text5);

            plus = (TextView) findViewById(R.id.quantity_plus);
            minus = (TextView) findViewById(R.id.quantity_minus);
            error_quantity = (TextView) findViewById(R.id.error_quantity);
            txet_suffix = (TextView) findViewById(R.id.txet_suffix);

            plus2 = (TextView) findViewById(R.id.quantity_plus2);
            minus2 = (TextView) findViewById(R.id.quantity_minus2);
            error_quantity2 = (TextView) findViewById(R.id.error_quantity2);
            txet_suffix2 = (TextView) findViewById(R.id.txet_suffix2);

            plus3 = (TextView) findViewById(R.id.quantity_plus3);
            minus3 = (TextView) findViewById(R.id.quantity_minus3);
            error_quantity3 = (TextView) findViewById(R.id.error_quantity3);
            txet_suffix3 = (TextView) findViewById(R.id.txet_suffix3);

            plus4 = (TextView) findViewById(R.id.quantity_plus4);
            minus4 = (TextView) findViewById(R.id.quantity_minus4);
            error_quantity4 = (TextView) findViewById(R.id.error_quantity4);
            txet_suffix4 = (TextView) findViewById(R.id.txet_suffix4);

            plus5 = (TextView) findViewById(R.id.quantity_plus5);
            minus5 = (TextView) findViewById(R.id.quantity_minus5);
            error_quantity5 = (TextView) findViewById(R.id.error_quantity5);
            txet_suffix5 = (TextView) findViewById(R.id.txet_suffix5);

            // add_to_list_all is the add-row button, progressBarBuy is shown while an add-to-cart
            // request runs, and text_pishkharid receives the backorder text when the product is on
            // backorder.
            add_to_card_ok = (LinearLayout) findViewById(R.id.add_to_card_ok);
            add_to_list_all = (LinearLayout) findViewById(R.id.add_to_list_all);
            quantity_layouts = (RelativeLayout) findViewById(R.id.quantity_layouts);

            progressBarBuy = (ProgressBar) findViewById(R.id.progressBarBuy);
            btn_complete_pay = (TextView) findViewById(R.id.btn_complete_pay);

            text_pishkharid = (TextView) findViewById(R.id.text_pishkharid);
        } catch (Exception e) {
        }

        // Reads each quantity rule in its own try, so one missing or non-numeric key only resets
        // that rule to its default.
        try {
            //------------start qty-----------
            try {
                advancedqtymax = Double.parseDouble(qtyJson.getString("advanced-qty-max"));
            } catch (Exception e) {
                advancedqtymax = 0;
                e.printStackTrace();
            }
            try {
                advancedqtystep = Double.parseDouble(qtyJson.getString("advanced-qty-step"));
            } catch (Exception e) {
                advancedqtystep = 1;
                e.printStackTrace();
            }
            try {
                // Example: step 1 formats 2.6 as 3; step 0.5 formats 3.75 as 3.8, because
                // DecimalFormat rounds half to even by default and the pattern keeps one decimal.
                if (advancedqtystep >= 1) {
                    df = new DecimalFormat("#####");
                } else {
                    df = new DecimalFormat("#####.#");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                advancedqtyvalue = Double.parseDouble(qtyJson.getString("advanced-qty-value"));
            } catch (Exception e) {
                advancedqtyvalue = 1;
                e.printStackTrace();
            }
            try {
                advancedqtymin = Double.parseDouble(qtyJson.getString("advanced-qty-min"));
            } catch (Exception e) {
                advancedqtymin = 1;
                e.printStackTrace();
            }
            try {
                // Example: step 2 with min 1 and value 1 gives min 2 and value 2; step 0.5 leaves
                // min 1 and value 1 unchanged.
                if (advancedqtymin < advancedqtystep) {
                    advancedqtymin = advancedqtystep;
                }
                if (advancedqtyvalue < advancedqtystep) {
                    advancedqtyvalue = advancedqtystep;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A missing suffix key falls back to the string_lang034 resource.
                advancedqtyquantitysuffix = qtyJson.getString("advanced-qty-quantity-suffix");
            } catch (Exception e) {
                advancedqtyquantitysuffix = General.context.getString(R.string.string_lang034);
                e.printStackTrace();
            }
            try {
                // Row 1's count starts at the start value so the total is right before the user
                // touches the quantity box.
                countSelectedMahsool1 = advancedqtyvalue;
                if (advancedqtyquantitysuffix != null) {
                    if (advancedqtyquantitysuffix.length() < 1) {
                        advancedqtyquantitysuffix = General.context.getString(R.string.string_lang034);
                    }
                }
            } catch (Exception e) {
                advancedqtymax = 0;
                e.printStackTrace();
            }
        } catch (Exception e) {
            advancedqtymax = 0;
            e.printStackTrace();
        }
        // Fractional steps get a numeric keyboard that accepts a decimal point; whole steps use
        // the phone keypad.
        if (advancedqtystep < 1) {
            customEditTextQuantity.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            customEditTextQuantity.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        try {
            // Example: advanced-qty-max 12 makes the bound 12; with max missing or 0 the bound
            // ends as 1000.
            tempstock_quantityOK = countMahsool;
        } catch (Exception e) {
            tempstock_quantityOK = 0;
            e.printStackTrace();
        }
        if (advancedqtymax > 0) {
            tempstock_quantityOK = advancedqtymax;
            countMahsool = advancedqtymax;
        }
        if (tempstock_quantityOK == 0) {
            tempstock_quantityOK = 1000;
        }
        try {
            // A suffix whose text contains null, as a JSON null read through getString does, is
            // replaced by the default unit word.
            if (advancedqtyquantitysuffix.contains("null")) {
                advancedqtyquantitysuffix = General.context.getString(R.string.string_lang034);
            }
        } catch (Exception e) {
            advancedqtyquantitysuffix = General.context.getString(R.string.string_lang034);
            e.printStackTrace();
        }
        // The label reads the string_lang033 text, a space, then the unit word.
        txet_suffix.setText(General.context.getString(R.string.string_lang033) + " " + advancedqtyquantitysuffix);
        try {
            customEditTextQuantity.setText(df.format(advancedqtyvalue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //------------finish qty----------------
        try {
            // A missing variations array leaves countItems at 0, so the parse loop runs no times
            // and row 1 ends with no options.
            countItems = variations.length();
        } catch (Exception e) {
        }
        try {
            // Parses variations in order into the parallel lists and row 1's options. Each
            // variation may carry only one attribute; the value list of that attribute decides how
            // many options row 1 offers.
            for (int i = 0; i < countItems; i++) {
                JSONObject child = variations.getJSONObject(i);
                double stock_quantity;
                try {
                    // A missing or non-numeric stock_quantity is stored as 0.
                    stock_quantity = child.getDouble("stock_quantity");
                } catch (Exception e) {
                    stock_quantity = 0;
                }
                // These adds run one after another, so a key missing partway throws out of the
                // whole loop after some lists already took this variation.
                id_mahsool.add(child.getInt("id"));
                stock_quantity_mahsool.add(stock_quantity);
                in_stock_mahsool.add(child.getBoolean("in_stock"));
                regular_price_mahsool.add(child.getString("regular_price"));
                sale_price_mahsool.add(child.getString("sale_price"));
                currency_mahsool.add(child.getString("currency"));
                image_mahsool.add(child.getString("image"));
                // A missing attributes array also throws out of the loop, after all seven
                // per-variation lists took this variation.
                JSONArray attributes = child.getJSONArray("attributes");
                try {
                    attributes_length = attributes.length();
                } catch (Exception e) {
                }
                // Only the first variation sets attributes_length_all.
                if (i == 0) {
                    try {
                        attributes_length_all = attributes_length;
                    } catch (Exception e) {
                    }
                }
                int countItems_attributes = 0;
                for (int i2 = 0; i2 < attributes_length; i2++) {
                    try {
                        // Reading name and type checks that both keys exist; a missing one throws
                        // to the catch below, which ends this variation's attribute loop.
                        JSONObject attributes_object = attributes.getJSONObject(i2);
                        attributes_object.getString("name");
                        attributes_object.getString("type");
                        // The first attribute passes and raises the counter. Any further attribute
                        // on the same variation shows the string_lang339 toast and calls
                        // onBackPressed, and continue skips that attribute's data.
                        if (countItems_attributes >= 1) {
                            Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang339), Toast.LENGTH_SHORT).show();
                            onBackPressed();
                            continue;
                        }
                        countItems_attributes++;
                        // The empty-string prefix turns the option into text; the array branch
                        // below does not use it.
                        String option = "" + attributes_object.getString("option");

                        // the attribute carries all of its options in one array
                        if (attributes_object.getString("term_id").equals("attrIsArray")) {
                            // Each entry of all_options must have value and term_id; their order
                            // becomes row 1's option order.
                            JSONArray options_Array = attributes_object.getJSONArray("all_options");
                            option1_all_options = new ArrayList<>();
                            id1_all_options = new ArrayList<>();
                            String option_text1_StrinngAll1 = "";
                            for (int im = 0; im < options_Array.length(); im++) {
                                JSONObject im_obj = options_Array.getJSONObject(im);

                                String im_opt = im_obj.getString("value");
                                option1_all_options.add(im_opt);
                                id1_all_options.add("" + im_obj.getInt("term_id"));
                                // Example: values S, M and L give the joined text " S M L".
                                option_text1_StrinngAll1 += " " + im_opt;

                            }
                            // option_text1_orig, and later option_text1_uniq, are set to this same
                            // list object rather than a copy, so both name the options of the
                            // latest array-style attribute.
                            option_text1_orig = option1_all_options;
                            String tempName1 = "" + attributes_object.getString("name");
                            name_text1_orig.add(tempName1);
                            if (tempName1.length() > 1) {
                                SpinnerName1 = tempName1;
                            }
                            type_text1_orig.add("" + attributes_object.getString("type"));
                            value_text1_orig.add("" + attributes_object.getString("value"));
                            id_text1_orig.add(child.getInt("id"));
                            // Records the attribute id only while id_all_options is empty,
                            // together with the index of the variation that supplied it.
                            if (id_all_options != null) {
                                if (id_all_options.size() < 1) {
                                    indexSpiner_all = i;
                                    id_all_options.add("" + attributes_object.getInt("id"));
                                }
                            }
                            // Skips an options array already listed, judged by substring: with " S
                            // M L " stored, a later array joining to " S M L" or " M L" is
                            // skipped.
                            if (option_text1_StrinngAll.length() > 0) {
                                if (option_text1_StrinngAll.contains(option_text1_StrinngAll1)) {
                                    continue;
                                }
                            }
                            option_text1_StrinngAll += option_text1_StrinngAll1 + " ";
                            id_text1_uniq.add(child.getInt("id"));
                            name_text1_uniq.add("" + attributes_object.getString("name"));
                            // A new array makes row 1's option list equal to this array, replacing
                            // any options listed before.
                            option_text1_uniq = option1_all_options;
                            type_text1_uniq.add("" + attributes_object.getString("type"));
                            value_text1_uniq.add("" + attributes_object.getString("value"));
                            // With three options the list becomes three copies of this variation's
                            // id, so every option of the array resolves to the same variation,
                            // price and stock.
                            try {
                                // each of its options is this one variation
                                idUniq_Text1_1 = new ArrayList<>(Collections.nCopies(option1_all_options.size(), id_mahsool.get(i)));
                            } catch (Exception e) {
                            }

                            // continue skips the single-option handling below, which would
                            // otherwise list the attribute a second time.
                            continue;
                        }
                        // Each single-option attribute of the first variation lowers
                        // attributes_length_all by one.
                        if (i == 0) {
                            attributes_length_all -= 1;
                        }
                        // The orig lists record this variation's option even when it repeats one
                        // already listed.
                        option_text1_orig.add(option);
                        String tempName1 = "" + attributes_object.getString("name");
                        name_text1_orig.add(tempName1);
                        if (tempName1.length() > 1) {
                            SpinnerName1 = tempName1;
                        }
                        type_text1_orig.add("" + attributes_object.getString("type"));
                        value_text1_orig.add("" + attributes_object.getString("value"));
                        id_text1_orig.add(child.getInt("id"));

                        // Keeps one entry per distinct option text; the first option always passes
                        // because the joined text is still empty. Example: variations 11 red, 12
                        // blue, 13 red give options red and blue with ids 11 and 12, and variation
                        // 13 is never offered.
                        if (option_text1_StrinngAll.length() > 0) {
                            if (option_text1_uniq.contains(option)) {
                                continue;
                            }
                        }
                        option_text1_StrinngAll += option + " ";
                        id_text1_uniq.add(child.getInt("id"));
                        name_text1_uniq.add("" + attributes_object.getString("name"));
                        option_text1_uniq.add("" + attributes_object.getString("option"));
                        type_text1_uniq.add("" + attributes_object.getString("type"));
                        value_text1_uniq.add("" + attributes_object.getString("value"));
                        try {
                            // Appends this variation's id at the same index as its option, keeping
                            // idUniq_Text1_1 parallel to option_text1_uniq.
                            idUniq_Text1_1.add(id_mahsool.get(i));
                        } catch (Exception e) {
                        }
                    } catch (Exception e) {
                        // A malformed attribute ends this variation's attribute loop; the outer
                        // loop goes on with the next variation.
                        break;
                    }
                }
            }
            // The most recent selection starts as the first variation; with no variations get(0)
            // throws and the catch leaves it at 0.
            idSelectedMahsool = id_mahsool.get(0);
        } catch (Exception e) {
        }
        // Row 1's count of distinct options decides whether the screen can be used at all.
        option_text1_size = option_text1_uniq.size();
        try {
            // No options: the string_lang339 toast, then onBackPressed, which finishes the
            // activity because the panel is still collapsed.
            if (option_text1_size <= 0) {
                Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang339), Toast.LENGTH_SHORT).show();
                onBackPressed();
            } else {
                // With options, row 1 is shown and the keyboard is hidden.
                visibleViews(text1layout);

                try {
                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(customEditTextQuantity.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }

        try {
            if (option_text1_size <= 0) {
                showToastCustom("\u0627\u06cc\u0646 \u0645\u062d\u0635\u0648\u0644 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u062a\u0639\u0631\u06cc\u0641 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",
                        "\u0628\u0647 \u062f\u0631\u0633\u062a\u06cc");
                onBackPressed();
            } else {

                // The buy button stays hidden until a row 1 choice runs
                // showPriceLayoutAndBuyButton.
                hidePriceLayoutAndBuyButton();
                customEditTextQuantity.setText("" + df.format(advancedqtyvalue));
                // Row 1 quantity watcher: beforeTextChanged remembers the previous text, and
                // afterTextChanged checks the new text against min, bound and step and stores the
                // result in countSelectedMahsool1. Every setText inside it fires the watcher
                // again, which is why equal text returns early.
                customEditTextQuantity.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                // An empty box is remembered as min, and text that does not parse
                                // is remembered as min too, both in df's format.
                                EditTextQuantityOldValue = "" + customEditTextQuantity.getText();
                                if (EditTextQuantityOldValue.length() < 1) {
                                    EditTextQuantityOldValue = "" + advancedqtymin;
                                }
                                try {
                                    EditTextQuantityOldValue = "" + df.format(Double.parseDouble(EditTextQuantityOldValue));
                                } catch (NumberFormatException e) {
                                    EditTextQuantityOldValue = "" + df.format(advancedqtymin);
                                }
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable etvalue) {
                                double qtyMaxX;
                                double qtyX;
                                final String etvalueOK = "" + customEditTextQuantity.getText();
                                // An empty box is left alone so the user can clear it and type a
                                // new number; the count keeps its previous value meanwhile.
                                if (etvalue.toString().length() < 1) {
                                    return;
                                }
                                // Text equal to the value before this edit needs no checks; this
                                // ends the nested watcher call caused by writing the same text
                                // back.
                                if (etvalue.toString().equals(EditTextQuantityOldValue)) {
                                    return;
                                }
                                try {
                                    Double.parseDouble(etvalueOK); // a point or a sign alone is no number yet
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Below min: a toast and the box is reset to min. The raw double
                                // is written, so min 2 appears as 2.0, and that write runs the
                                // watcher again with a value that passes.
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    customEditTextQuantity.setText("" + advancedqtymin);
                                    return;
                                }

                                // Rounds through df before comparing, so with whole steps 2.6 is
                                // checked as 3. qtyX only feeds the checks below; the count is
                                // read back from the box text afterwards.
                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                // Values within the bound get the step check and the minus
                                // button's look; larger values are cut down to the bound with the
                                // error label shown.
                                if (qtyX <= tempstock_quantityOK) {
                                    // Step multiples are checked only for steps of 0.5 and up.
                                    // Example: step 2, box 4, typed 5: 5 % 2 is 1, so the box goes
                                    // back to 4 and a toast names the step.
                                    if (advancedqtystep >= 0.5) {
                                        if (qtyX % advancedqtystep != 0) {
                                            customEditTextQuantity.setText("" + EditTextQuantityOldValue);
                                            Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang052) + " " + advancedqtystep + General.context.getString(R.string.string_lang387), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    // The minus button shows a minus sign while a step down is
                                    // possible and a cross at or below min.
                                    if (qtyX > advancedqtymin) {
                                        minus.setText("-");
                                        minus.setBackgroundResource(R.drawable.tv_min_bg);
                                    } else {
                                        minus.setText("×");
                                        minus.setBackgroundResource(R.drawable.tv_remove_bg);
                                    }
                                } else {
                                    // Example: bound 12, typed 15: the error label appears and the
                                    // box is set to 12.
                                    error_quantity.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    customEditTextQuantity.setText("" + df.format(qtyMaxX));
                                }
                                // The count is read back from the box after any correction, so it
                                // holds what the user sees.
                                countSelectedMahsool1 = Double.parseDouble("" + customEditTextQuantity.getText());
                                try {
                                    // The total is refreshed only once the row has a price; an
                                    // unpriced row would add nothing anyway.
                                    if (Double.parseDouble(tempPrice1) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                // Plus adds one step unless that would pass the bound, in which case the box is
                // set to the bound and the error label shown. The setText runs the watcher above
                // as well.
                plus.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity.setVisibility(View.INVISIBLE);
                                double temp_qty;
                                try {
                                    etvalue = "" + customEditTextQuantity.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    // Values below 1, or text that does not parse, are treated as
                                    // min.
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                // Example: bound 1000, step 1: 998 becomes 999 and 999 becomes
                                // 1000, while 1000 stays 1000 with the error label.
                                if (temp_qty <= tempstock_quantityOK - advancedqtystep) {
                                    if (temp_qty >= advancedqtymin) {
                                        minus.setText("-");
                                        minus.setBackgroundResource(R.drawable.tv_min_bg);
                                    }
                                    try {
                                        temp_qty += advancedqtystep;
                                        etvalue = "" + temp_qty;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        customEditTextQuantity.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    error_quantity.setVisibility(View.VISIBLE);
                                    try {
                                        etvalue = "" + tempstock_quantityOK;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        customEditTextQuantity.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    // Focus moves to the box and the keyboard is hidden, so a
                                    // button tap does not leave the keyboard open.
                                    customEditTextQuantity.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(customEditTextQuantity.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Reads the count again after the watcher ran, then refreshes the
                                // total if row 1 is priced.
                                countSelectedMahsool1 = Double.parseDouble("" + customEditTextQuantity.getText());
                                try {
                                    if (Double.parseDouble(tempPrice1) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                // Minus lowers by one step but not below min; at min it only shows the minimum
                // toast.
                minus.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity.setVisibility(View.INVISIBLE);
                                double temp_qty = advancedqtymin;
                                double temp_qty_return = advancedqtymin;
                                try {
                                    etvalue = "" + customEditTextQuantity.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    // Example: min 1, step 1: 3 becomes 2; 2 is within min plus
                                    // step, so it becomes 1 and the button turns to a cross; at 1
                                    // the value stays 1 and the minimum toast appears.
                                    if (temp_qty <= advancedqtymin) {
                                        minus.setText("×");
                                        minus.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                        showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    } else if (temp_qty <= advancedqtymin + advancedqtystep) {
                                        minus.setText("×");
                                        minus.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                    } else {
                                        temp_qty_return = temp_qty - advancedqtystep;
                                    }
                                } catch (Exception e) {
                                    temp_qty_return = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    // Writing the result runs the quantity watcher, which updates
                                    // the minus button and count as well.
                                    customEditTextQuantity.setText("" + df.format(temp_qty_return));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    customEditTextQuantity.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(customEditTextQuantity.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stores the final count and refreshes the total if row 1 is
                                // priced.
                                countSelectedMahsool1 = Double.parseDouble("" + customEditTextQuantity.getText());
                                try {
                                    if (Double.parseDouble(tempPrice1) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                // Row 2's box, watcher and buttons repeat row 1's rules against the same min, step
                // and bound, writing to countSelectedMahsool2 and checking tempPrice2; the box
                // starts at the start value.
                quantity_edit_text2.setText("" + df.format(advancedqtyvalue));
                quantity_edit_text2.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                // Remembers row 2's text before the edit; empty or unparseable
                                // text is kept as min in df's format.
                                EditTextQuantityOldValue2 = "" + quantity_edit_text2.getText();
                                if (EditTextQuantityOldValue2.length() < 1) {
                                    EditTextQuantityOldValue2 = "" + advancedqtymin;
                                }
                                try {
                                    EditTextQuantityOldValue2 = "" + df.format(Double.parseDouble(EditTextQuantityOldValue2));
                                } catch (NumberFormatException e) {
                                    EditTextQuantityOldValue2 = "" + df.format(advancedqtymin);
                                }
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable etvalue) {
                                double qtyMaxX;
                                double qtyX;
                                final String etvalueOK = "" + quantity_edit_text2.getText();
                                if (etvalue.toString().length() < 1) {
                                    return;
                                }
                                // Equal text returns early, ending the nested call from the
                                // watcher's own setText.
                                if (etvalue.toString().equals(EditTextQuantityOldValue2)) {
                                    return;
                                }
                                try {
                                    Double.parseDouble(etvalueOK); // a point or a sign alone is no number yet
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Example: min 1, typed 0 in row 2: the toast appears and the box
                                // becomes 1.0, which passes on the next pass.
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    quantity_edit_text2.setText("" + advancedqtymin);
                                    return;
                                }

                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                if (qtyX <= tempstock_quantityOK) {
                                    if (advancedqtystep >= 0.5) {
                                        // Example with step 0.5: typed 2.5 leaves a remainder of 0
                                        // and stays, while 2.3 leaves a remainder and reverts to
                                        // the earlier text.
                                        if (qtyX % advancedqtystep != 0) {
                                            quantity_edit_text2.setText("" + EditTextQuantityOldValue2);
                                            Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang052) + " " + advancedqtystep + General.context.getString(R.string.string_lang387), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    if (qtyX > advancedqtymin) {
                                        minus2.setText("-");
                                        minus2.setBackgroundResource(R.drawable.tv_min_bg);
                                    } else {
                                        minus2.setText("×");
                                        minus2.setBackgroundResource(R.drawable.tv_remove_bg);
                                    }
                                } else {
                                    // Over the bound row 2 shows its own error label and is cut to
                                    // the bound.
                                    error_quantity2.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    quantity_edit_text2.setText("" + df.format(qtyMaxX));
                                }
                                // countSelectedMahsool2 is what addToCard sends for row 2.
                                countSelectedMahsool2 = Double.parseDouble("" + quantity_edit_text2.getText());
                                try {
                                    if (Double.parseDouble(tempPrice2) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                plus2.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity2.setVisibility(View.INVISIBLE);
                                double temp_qty;
                                try {
                                    etvalue = "" + quantity_edit_text2.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                // Example: bound 12, step 2, box 10: 10 is at most 12 minus 2, so
                                // it becomes 12; at 12 it stays 12 with the error label.
                                if (temp_qty <= tempstock_quantityOK - advancedqtystep) {
                                    if (temp_qty >= advancedqtymin) {
                                        minus2.setText("-");
                                        minus2.setBackgroundResource(R.drawable.tv_min_bg);
                                    }
                                    try {
                                        temp_qty += advancedqtystep;
                                        etvalue = "" + temp_qty;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        quantity_edit_text2.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    error_quantity2.setVisibility(View.VISIBLE);
                                    try {
                                        etvalue = "" + tempstock_quantityOK;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        quantity_edit_text2.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    quantity_edit_text2.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(quantity_edit_text2.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stores row 2's final count and refreshes the total if row 2 is
                                // priced.
                                countSelectedMahsool2 = Double.parseDouble("" + quantity_edit_text2.getText());
                                try {
                                    if (Double.parseDouble(tempPrice2) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                minus2.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity2.setVisibility(View.INVISIBLE);
                                double temp_qty = advancedqtymin;
                                double temp_qty_return = advancedqtymin;
                                try {
                                    etvalue = "" + quantity_edit_text2.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    // Example: min 2, step 2: 6 becomes 4, 4 becomes 2 with a
                                    // cross, and 2 stays 2 with the minimum toast.
                                    if (temp_qty <= advancedqtymin) {
                                        minus2.setText("×");
                                        minus2.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                        showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    } else if (temp_qty <= advancedqtymin + advancedqtystep) {
                                        minus2.setText("×");
                                        minus2.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                    } else {
                                        temp_qty_return = temp_qty - advancedqtystep;
                                    }
                                } catch (Exception e) {
                                    temp_qty_return = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    quantity_edit_text2.setText("" + df.format(temp_qty_return));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    quantity_edit_text2.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(quantity_edit_text2.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stores row 2's count after the watcher ran and refreshes the
                                // total when tempPrice2 is above 0.
                                countSelectedMahsool2 = Double.parseDouble("" + quantity_edit_text2.getText());
                                try {
                                    if (Double.parseDouble(tempPrice2) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                // Row 3 follows the same rules, writing to countSelectedMahsool3 and checking
                // tempPrice3; its box starts at the start value.
                quantity_edit_text3.setText("" + df.format(advancedqtyvalue));
                quantity_edit_text3.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                // Remembers row 3's text before the edit, falling back to min for
                                // empty or unparseable text.
                                EditTextQuantityOldValue3 = "" + quantity_edit_text3.getText();
                                if (EditTextQuantityOldValue3.length() < 1) {
                                    EditTextQuantityOldValue3 = "" + advancedqtymin;
                                }
                                try {
                                    EditTextQuantityOldValue3 = "" + df.format(Double.parseDouble(EditTextQuantityOldValue3));
                                } catch (NumberFormatException e) {
                                    EditTextQuantityOldValue3 = "" + df.format(advancedqtymin);
                                }
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable etvalue) {
                                double qtyMaxX;
                                double qtyX;
                                final String etvalueOK = "" + quantity_edit_text3.getText();
                                if (etvalue.toString().length() < 1) {
                                    return;
                                }
                                // Equal text returns early, so row 3's own corrective setText does
                                // not loop.
                                if (etvalue.toString().equals(EditTextQuantityOldValue3)) {
                                    return;
                                }
                                try {
                                    Double.parseDouble(etvalueOK); // a point or a sign alone is no number yet
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Below min row 3 shows the minimum toast and is reset to min as a
                                // raw double.
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    quantity_edit_text3.setText("" + advancedqtymin);
                                    return;
                                }

                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                if (qtyX <= tempstock_quantityOK) {
                                    if (advancedqtystep >= 0.5) {
                                        // With step 1, typed 7 leaves no remainder and is kept;
                                        // the step check never rejects a whole number when the
                                        // step is 1.
                                        if (qtyX % advancedqtystep != 0) {
                                            quantity_edit_text3.setText("" + EditTextQuantityOldValue3);
                                            Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang052) + " " + advancedqtystep + General.context.getString(R.string.string_lang387), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    if (qtyX > advancedqtymin) {
                                        minus3.setText("-");
                                        minus3.setBackgroundResource(R.drawable.tv_min_bg);
                                    } else {
                                        minus3.setText("×");
                                        minus3.setBackgroundResource(R.drawable.tv_remove_bg);
                                    }
                                } else {
                                    // Example: bound 1000, typed 1500 in row 3: the error label
                                    // appears and the box becomes 1000.
                                    error_quantity3.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    quantity_edit_text3.setText("" + df.format(qtyMaxX));
                                }
                                // countSelectedMahsool3 is what addToCard sends for row 3.
                                countSelectedMahsool3 = Double.parseDouble("" + quantity_edit_text3.getText());
                                try {
                                    if (Double.parseDouble(tempPrice3) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                plus3.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity3.setVisibility(View.INVISIBLE);
                                double temp_qty;
                                try {
                                    etvalue = "" + quantity_edit_text3.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                // Row 3's plus uses the same bound test: with bound 12 and step 1,
                                // 11 becomes 12 and 12 stays 12 with the error label.
                                if (temp_qty <= tempstock_quantityOK - advancedqtystep) {
                                    if (temp_qty >= advancedqtymin) {
                                        minus3.setText("-");
                                        minus3.setBackgroundResource(R.drawable.tv_min_bg);
                                    }
                                    try {
                                        temp_qty += advancedqtystep;
                                        etvalue = "" + temp_qty;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        quantity_edit_text3.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    error_quantity3.setVisibility(View.VISIBLE);
                                    try {
                                        etvalue = "" + tempstock_quantityOK;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        quantity_edit_text3.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    quantity_edit_text3.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(quantity_edit_text3.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stores row 3's count after the watcher ran and refreshes the
                                // total when row 3 is priced.
                                countSelectedMahsool3 = Double.parseDouble("" + quantity_edit_text3.getText());
                                try {
                                    if (Double.parseDouble(tempPrice3) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                minus3.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity3.setVisibility(View.INVISIBLE);
                                double temp_qty = advancedqtymin;
                                double temp_qty_return = advancedqtymin;
                                try {
                                    etvalue = "" + quantity_edit_text3.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    // Row 3's minus stops at min: with min 1 and step 1, 2 becomes
                                    // 1 with a cross and 1 shows the minimum toast.
                                    if (temp_qty <= advancedqtymin) {
                                        minus3.setText("×");
                                        minus3.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                        showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    } else if (temp_qty <= advancedqtymin + advancedqtystep) {
                                        minus3.setText("×");
                                        minus3.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                    } else {
                                        temp_qty_return = temp_qty - advancedqtystep;
                                    }
                                } catch (Exception e) {
                                    temp_qty_return = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    quantity_edit_text3.setText("" + df.format(temp_qty_return));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    quantity_edit_text3.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(quantity_edit_text3.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stores row 3's count and refreshes the total when tempPrice3 is
                                // above 0.
                                countSelectedMahsool3 = Double.parseDouble("" + quantity_edit_text3.getText());
                                try {
                                    if (Double.parseDouble(tempPrice3) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                // Row 4 follows the same rules, writing to countSelectedMahsool4 and checking
                // tempPrice4; its box starts at the start value.
                quantity_edit_text4.setText("" + df.format(advancedqtyvalue));
                quantity_edit_text4.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                // Remembers row 4's text before the edit, falling back to min for
                                // empty or unparseable text.
                                EditTextQuantityOldValue4 = "" + quantity_edit_text4.getText();
                                if (EditTextQuantityOldValue4.length() < 1) {
                                    EditTextQuantityOldValue4 = "" + advancedqtymin;
                                }
                                try {
                                    EditTextQuantityOldValue4 = "" + df.format(Double.parseDouble(EditTextQuantityOldValue4));
                                } catch (NumberFormatException e) {
                                    EditTextQuantityOldValue4 = "" + df.format(advancedqtymin);
                                }
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable etvalue) {
                                double qtyMaxX;
                                double qtyX;
                                final String etvalueOK = "" + quantity_edit_text4.getText();
                                if (etvalue.toString().length() < 1) {
                                    return;
                                }
                                // Equal text returns early, so row 4's own corrective setText does
                                // not loop.
                                if (etvalue.toString().equals(EditTextQuantityOldValue4)) {
                                    return;
                                }
                                try {
                                    Double.parseDouble(etvalueOK); // a point or a sign alone is no number yet
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Below min row 4 shows the minimum toast and is reset to min as a
                                // raw double.
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    quantity_edit_text4.setText("" + advancedqtymin);
                                    return;
                                }

                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                if (qtyX <= tempstock_quantityOK) {
                                    // Example with step 0.5: typed 2.37 is checked as 2.4, which
                                    // leaves a remainder, so the box reverts and the step toast
                                    // appears.
                                    if (advancedqtystep >= 0.5) {
                                        if (qtyX % advancedqtystep != 0) {
                                            quantity_edit_text4.setText("" + EditTextQuantityOldValue4);
                                            Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang052) + " " + advancedqtystep + General.context.getString(R.string.string_lang387), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    if (qtyX > advancedqtymin) {
                                        minus4.setText("-");
                                        minus4.setBackgroundResource(R.drawable.tv_min_bg);
                                    } else {
                                        minus4.setText("×");
                                        minus4.setBackgroundResource(R.drawable.tv_remove_bg);
                                    }
                                } else {
                                    // Over the bound row 4 shows its own error label and is cut to
                                    // the bound.
                                    error_quantity4.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    quantity_edit_text4.setText("" + df.format(qtyMaxX));
                                }
                                // countSelectedMahsool4 is what addToCard sends for row 4.
                                countSelectedMahsool4 = Double.parseDouble("" + quantity_edit_text4.getText());
                                try {
                                    if (Double.parseDouble(tempPrice4) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                plus4.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity4.setVisibility(View.INVISIBLE);
                                double temp_qty;
                                try {
                                    etvalue = "" + quantity_edit_text4.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                // Row 4's plus adds one step while the result stays within the
                                // bound, otherwise it sets the bound.
                                if (temp_qty <= tempstock_quantityOK - advancedqtystep) {
                                    if (temp_qty >= advancedqtymin) {
                                        minus4.setText("-");
                                        minus4.setBackgroundResource(R.drawable.tv_min_bg);
                                    }
                                    try {
                                        temp_qty += advancedqtystep;
                                        etvalue = "" + temp_qty;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        quantity_edit_text4.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    error_quantity4.setVisibility(View.VISIBLE);
                                    try {
                                        etvalue = "" + tempstock_quantityOK;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        quantity_edit_text4.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    quantity_edit_text4.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(quantity_edit_text4.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stores row 4's count after the watcher ran and refreshes the
                                // total when row 4 is priced.
                                countSelectedMahsool4 = Double.parseDouble("" + quantity_edit_text4.getText());
                                try {
                                    if (Double.parseDouble(tempPrice4) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                minus4.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity4.setVisibility(View.INVISIBLE);
                                double temp_qty = advancedqtymin;
                                double temp_qty_return = advancedqtymin;
                                try {
                                    etvalue = "" + quantity_edit_text4.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    // Row 4's minus: with min 1 and step 0.5, 2 becomes 1.5, which
                                    // is within min plus step, so the next tap gives 1.
                                    if (temp_qty <= advancedqtymin) {
                                        minus4.setText("×");
                                        minus4.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                        showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    } else if (temp_qty <= advancedqtymin + advancedqtystep) {
                                        minus4.setText("×");
                                        minus4.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                    } else {
                                        temp_qty_return = temp_qty - advancedqtystep;
                                    }
                                } catch (Exception e) {
                                    temp_qty_return = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    quantity_edit_text4.setText("" + df.format(temp_qty_return));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    quantity_edit_text4.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(quantity_edit_text4.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stores row 4's count and refreshes the total when tempPrice4 is
                                // above 0.
                                countSelectedMahsool4 = Double.parseDouble("" + quantity_edit_text4.getText());
                                try {
                                    if (Double.parseDouble(tempPrice4) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                // Row 5 follows the same rules, writing to countSelectedMahsool5 and checking
                // tempPrice5; its box starts at the start value.
                quantity_edit_text5.setText("" + df.format(advancedqtyvalue));
                quantity_edit_text5.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                // Remembers row 5's text before the edit, falling back to min for
                                // empty or unparseable text.
                                EditTextQuantityOldValue5 = "" + quantity_edit_text5.getText();
                                if (EditTextQuantityOldValue5.length() < 1) {
                                    EditTextQuantityOldValue5 = "" + advancedqtymin;
                                }
                                try {
                                    EditTextQuantityOldValue5 = "" + df.format(Double.parseDouble(EditTextQuantityOldValue5));
                                } catch (NumberFormatException e) {
                                    EditTextQuantityOldValue5 = "" + df.format(advancedqtymin);
                                }
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable etvalue) {
                                double qtyMaxX;
                                double qtyX;
                                final String etvalueOK = "" + quantity_edit_text5.getText();
                                if (etvalue.toString().length() < 1) {
                                    return;
                                }
                                // Equal text returns early, so row 5's own corrective setText does
                                // not loop.
                                if (etvalue.toString().equals(EditTextQuantityOldValue5)) {
                                    return;
                                }
                                try {
                                    Double.parseDouble(etvalueOK); // a point or a sign alone is no number yet
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // Below min row 5 shows the minimum toast and is reset to min as a
                                // raw double.
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    quantity_edit_text5.setText("" + advancedqtymin);
                                    return;
                                }

                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                if (qtyX <= tempstock_quantityOK) {
                                    // With a step below 0.5, such as 0.25, no remainder check runs
                                    // and any value between min and the bound is kept.
                                    if (advancedqtystep >= 0.5) {
                                        if (qtyX % advancedqtystep != 0) {
                                            quantity_edit_text5.setText("" + EditTextQuantityOldValue5);
                                            Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang052) + " " + advancedqtystep + General.context.getString(R.string.string_lang387), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    if (qtyX > advancedqtymin) {
                                        minus5.setText("-");
                                        minus5.setBackgroundResource(R.drawable.tv_min_bg);
                                    } else {
                                        minus5.setText("×");
                                        minus5.setBackgroundResource(R.drawable.tv_remove_bg);
                                    }
                                } else {
                                    // Over the bound row 5 shows its own error label and is cut to
                                    // the bound.
                                    error_quantity5.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    quantity_edit_text5.setText("" + df.format(qtyMaxX));
                                }
                                // countSelectedMahsool5 is what addToCard sends for row 5.
                                countSelectedMahsool5 = Double.parseDouble("" + quantity_edit_text5.getText());
                                try {
                                    if (Double.parseDouble(tempPrice5) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                plus5.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity5.setVisibility(View.INVISIBLE);
                                double temp_qty;
                                try {
                                    etvalue = "" + quantity_edit_text5.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                // Row 5's plus adds one step while the result stays within the
                                // bound, otherwise it sets the bound.
                                if (temp_qty <= tempstock_quantityOK - advancedqtystep) {
                                    if (temp_qty >= advancedqtymin) {
                                        minus5.setText("-");
                                        minus5.setBackgroundResource(R.drawable.tv_min_bg);
                                    }
                                    try {
                                        temp_qty += advancedqtystep;
                                        etvalue = "" + temp_qty;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        quantity_edit_text5.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    error_quantity5.setVisibility(View.VISIBLE);
                                    try {
                                        etvalue = "" + tempstock_quantityOK;
                                        etvalue = "" + df.format(Double.parseDouble(etvalue));
                                        quantity_edit_text5.setText("" + etvalue);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                try {
                                    quantity_edit_text5.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(quantity_edit_text5.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stores row 5's count after the watcher ran and refreshes the
                                // total when row 5 is priced.
                                countSelectedMahsool5 = Double.parseDouble("" + quantity_edit_text5.getText());
                                try {
                                    if (Double.parseDouble(tempPrice5) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                minus5.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String etvalue;
                                error_quantity5.setVisibility(View.INVISIBLE);
                                double temp_qty = advancedqtymin;
                                double temp_qty_return = advancedqtymin;
                                try {
                                    etvalue = "" + quantity_edit_text5.getText();
                                    temp_qty = Double.parseDouble(etvalue);
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    // Row 5's minus stops at min like the other rows, showing the
                                    // minimum toast only when the box is already at or below min.
                                    if (temp_qty <= advancedqtymin) {
                                        minus5.setText("×");
                                        minus5.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                        showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    } else if (temp_qty <= advancedqtymin + advancedqtystep) {
                                        minus5.setText("×");
                                        minus5.setBackgroundResource(R.drawable.tv_remove_bg);
                                        temp_qty_return = advancedqtymin;
                                    } else {
                                        temp_qty_return = temp_qty - advancedqtystep;
                                    }
                                } catch (Exception e) {
                                    temp_qty_return = advancedqtymin;
                                    e.printStackTrace();
                                }
                                try {
                                    quantity_edit_text5.setText("" + df.format(temp_qty_return));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    quantity_edit_text5.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(quantity_edit_text5.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Stores row 5's count and refreshes the total when tempPrice5 is
                                // above 0.
                                countSelectedMahsool5 = Double.parseDouble("" + quantity_edit_text5.getText());
                                try {
                                    if (Double.parseDouble(tempPrice5) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                ///========================spinner ha
                initSpinnerCustom(option_text1_uniq, R.id.spinner1, spinner1);
                try {
                    // A row 1 choice resets rows 2 to 5 first, since their option lists were
                    // derived from the previous row 1 choice, then prices row 1 and prepares the
                    // options for row 2.
                    spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                // Clears the later rows' prices and counts so the total and
                                // addToCard stop counting them until they are chosen again.
                                hidePriceLayoutAndBuyButton();
                                setUnsellect_AllText2Selected();
                                setUnsellect_AllText3Selected();
                                setUnsellect_AllText4Selected();
                                setUnsellect_AllText5Selected();
                                tempPrice2 = tempPrice3 = tempPrice4 = tempPrice5 = "0";
                                countSelectedMahsool2 = countSelectedMahsool3 = countSelectedMahsool4 = countSelectedMahsool5 = 0;
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                            } catch (Exception e) {
                            }
                            // A negative position means no real option is chosen; that path hides
                            // the buy button and collapses the panel instead.
                            if (position > -1) {
                                try {
                                    // The price comes from the chosen variation's sale_price,
                                    // found through its id; a sale price containing null or
                                    // shorter than two characters falls back to regular_price.
                                    // Example: sale price empty and regular 15000 gives 15000.
                                    tempPrice1 = "" + sale_price_mahsool.get(id_mahsool.indexOf(idUniq_Text1_1.get(position)));
                                    if (tempPrice1.contains("null") || tempPrice1.length() < 2) {
                                        tempPrice1 = regular_price_mahsool.get(id_mahsool.indexOf(idUniq_Text1_1.get(position)));
                                    }
                                } catch (Exception e) {
                                    tempPrice1 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                // Records the variation both as the latest selection, read by
                                // showPriceLayoutAndBuyButton, and as row 1's own id, read by
                                // addToCard.
                                idSelectedMahsool = idUniq_Text1_1.get(position);
                                idSelectedMahsool1 = idSelectedMahsool;
                                // Row 2 may offer every row 1 option except the chosen one, with
                                // ids kept alongside. Example: options A, B, C, D with B chosen
                                // give row 2 the options A, C, D.
                                idUniq_Text2_1 = new ArrayList<>();
                                idUniq_Text2_1OK = new ArrayList<>();
                                for (int io = 0; io < option_text1_uniq.size(); io++) {
                                    if (io == position) {
                                        continue;
                                    }
                                    idUniq_Text2_1.add(option_text1_uniq.get(io));
                                    idUniq_Text2_1OK.add(idUniq_Text1_1.get(io));

                                }
                                // Refreshes the total with row 1's new price; a price text that
                                // does not parse is caught here.
                                try {
                                    if (Double.parseDouble(tempPrice1) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Shows the buy button, checks stock, and shows the add-row button
                                // if row 2 has options left.
                                showPriceLayoutAndBuyButton(1);
                            } else {

                                hidePriceLayoutAndBuyButton();
                                mLayout.setEnabled(true);
                                try {
                                    if (mLayout != null &&
                                            (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                                                    || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });
                } catch (Exception e) {
                }
                try {
                    // A row 2 choice resets rows 3 to 5 and indexes idUniq_Text2_1OK, the id list
                    // matching the labels the add-row button put in spinner2, so positions line
                    // up.
                    spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                setUnsellect_AllText3Selected();
                                setUnsellect_AllText4Selected();
                                setUnsellect_AllText5Selected();
                                tempPrice3 = tempPrice4 = tempPrice5 = "0";
                                countSelectedMahsool3 = countSelectedMahsool4 = countSelectedMahsool5 = 0;
                            } catch (Exception e) {
                            }
                            if (position > -1) {
                                try {
                                    // Row 2's price uses the same sale-then-regular fallback,
                                    // through the variation id at this position.
                                    tempPrice2 = "" + sale_price_mahsool.get(id_mahsool.indexOf(idUniq_Text2_1OK.get(position)));
                                    if (tempPrice2.contains("null") || tempPrice2.length() < 2) {
                                        tempPrice2 = regular_price_mahsool.get(id_mahsool.indexOf(idUniq_Text2_1OK.get(position)));
                                    }
                                } catch (Exception e) {
                                    tempPrice2 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                // Records the variation as the latest selection and as row 2's own
                                // id.
                                idSelectedMahsool = idUniq_Text2_1OK.get(position);
                                idSelectedMahsool2 = idSelectedMahsool;
                                idUniq_Text3_1 = new ArrayList<>();
                                idUniq_Text3_1OK = new ArrayList<>();
                                // Row 3 may offer row 2's list minus the option just chosen.
                                // Example: row 2 offered A, C, D and C was chosen, so row 3 offers
                                // A, D.
                                for (int io = 0; io < idUniq_Text2_1.size(); io++) {
                                    if (io == position) {
                                        continue;
                                    }
                                    idUniq_Text3_1.add(idUniq_Text2_1.get(io));
                                    idUniq_Text3_1OK.add(idUniq_Text2_1OK.get(io));

                                }
                                try {
                                    if (Double.parseDouble(tempPrice2) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Shows the buy button for row 2's variation and the add-row
                                // button if row 3 has options left.
                                showPriceLayoutAndBuyButton(2);
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });
                } catch (Exception e) {
                }
                try {
                    // A row 3 choice hides the buy button, resets rows 4 and 5 and then prices row
                    // 3 from idUniq_Text3_1OK.
                    spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                hidePriceLayoutAndBuyButton();
                                setUnsellect_AllText4Selected();
                                setUnsellect_AllText5Selected();
                                tempPrice4 = tempPrice5 = "0";
                                countSelectedMahsool4 = countSelectedMahsool5 = 0;
                            } catch (Exception e) {
                            }
                            if (position > -1) {
                                try {
                                    // Row 3's price uses the same sale-then-regular fallback; any
                                    // failure leaves it as 0.
                                    tempPrice3 = "" + sale_price_mahsool.get(id_mahsool.indexOf(idUniq_Text3_1OK.get(position)));
                                    if (tempPrice3.contains("null") || tempPrice3.length() < 2) {
                                        tempPrice3 = regular_price_mahsool.get(id_mahsool.indexOf(idUniq_Text3_1OK.get(position)));
                                    }
                                } catch (Exception e) {
                                    tempPrice3 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                // Records the variation as the latest selection and as row 3's own
                                // id.
                                idSelectedMahsool = idUniq_Text3_1OK.get(position);
                                idSelectedMahsool3 = idSelectedMahsool;
                                idUniq_Text4_1 = new ArrayList<>();
                                idUniq_Text4_1OK = new ArrayList<>();
                                // Row 4 may offer row 3's list minus the option just chosen.
                                for (int io = 0; io < idUniq_Text3_1.size(); io++) {
                                    if (io == position) {
                                        continue;
                                    }
                                    idUniq_Text4_1.add(idUniq_Text3_1.get(io));
                                    idUniq_Text4_1OK.add(idUniq_Text3_1OK.get(io));

                                }
                                try {
                                    if (Double.parseDouble(tempPrice3) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Shows the buy button for row 3's variation and the add-row
                                // button if row 4 has options left.
                                showPriceLayoutAndBuyButton(3);
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });
                } catch (Exception e) {
                }
                try {
                    // A row 4 choice hides the buy button, resets row 5 and prices row 4 from
                    // idUniq_Text4_1OK.
                    spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                hidePriceLayoutAndBuyButton();
                                setUnsellect_AllText5Selected();
                                tempPrice5 = "0";
                                countSelectedMahsool5 = 0;
                            } catch (Exception e) {
                            }
                            if (position > -1) {
                                try {
                                    // Row 4's price uses the same sale-then-regular fallback; any
                                    // failure leaves it as 0.
                                    tempPrice4 = "" + sale_price_mahsool.get(id_mahsool.indexOf(idUniq_Text4_1OK.get(position)));
                                    if (tempPrice4.contains("null") || tempPrice4.length() < 2) {
                                        tempPrice4 = regular_price_mahsool.get(id_mahsool.indexOf(idUniq_Text4_1OK.get(position)));
                                    }
                                } catch (Exception e) {
                                    tempPrice4 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                // Records the variation as the latest selection and as row 4's own
                                // id.
                                idSelectedMahsool = idUniq_Text4_1OK.get(position);
                                idSelectedMahsool4 = idSelectedMahsool;
                                idUniq_Text5_1 = new ArrayList<>();
                                idUniq_Text5_1OK = new ArrayList<>();
                                // Row 5 may offer row 4's list minus the option just chosen.
                                for (int io = 0; io < idUniq_Text4_1.size(); io++) {
                                    if (io == position) {
                                        continue;
                                    }
                                    idUniq_Text5_1.add(idUniq_Text4_1.get(io));
                                    idUniq_Text5_1OK.add(idUniq_Text4_1OK.get(io));

                                }
                                try {
                                    if (Double.parseDouble(tempPrice4) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Shows the buy button for row 4's variation and the add-row
                                // button if row 5 has options left.
                                showPriceLayoutAndBuyButton(4);
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });
                } catch (Exception e) {
                }
                try {
                    // A row 5 choice hides the buy button and prices row 5 from idUniq_Text5_1OK;
                    // there are no later rows to reset.
                    spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                hidePriceLayoutAndBuyButton();
                            } catch (Exception e) {
                            }
                            if (position > -1) {
                                try {
                                    // Row 5's price uses the same sale-then-regular fallback; any
                                    // failure leaves it as 0.
                                    tempPrice5 = "" + sale_price_mahsool.get(id_mahsool.indexOf(idUniq_Text5_1OK.get(position)));
                                    if (tempPrice5.contains("null") || tempPrice5.length() < 2) {
                                        tempPrice5 = regular_price_mahsool.get(id_mahsool.indexOf(idUniq_Text5_1OK.get(position)));
                                    }
                                } catch (Exception e) {
                                    tempPrice5 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                // Records the variation as the latest selection and as row 5's own
                                // id.
                                idSelectedMahsool = idUniq_Text5_1OK.get(position);
                                idSelectedMahsool5 = idSelectedMahsool;
                                // Builds the row 6 lists the same way;
                                // showPriceLayoutAndBuyButton(5) does not consult them, so the
                                // add-row button is not shown for a row after 5.
                                idUniq_Text6_1 = new ArrayList<>();
                                idUniq_Text6_1OK = new ArrayList<>();
                                for (int io = 0; io < idUniq_Text5_1.size(); io++) {
                                    if (io == position) {
                                        continue;
                                    }
                                    idUniq_Text6_1.add(idUniq_Text5_1.get(io));
                                    idUniq_Text6_1OK.add(idUniq_Text5_1OK.get(io));

                                }
                                try {
                                    if (Double.parseDouble(tempPrice5) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Shows the buy button for row 5's variation.
                                showPriceLayoutAndBuyButton(5);
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });
                } catch (Exception e) {
                }


                // Setup ends with the buy button hidden and the panel collapsed.
                hidePriceLayoutAndBuyButton();
                mLayout.setEnabled(true);
                try {
                    if (mLayout != null &&
                            (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                                    || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            }
        });

        // A tap on the faded area outside the panel goes to onBackPressed, which collapses an open
        // panel before it would leave the screen.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Each option row's header shows SpinnerName1, the attribute name, because every row
        // chooses from the same attribute.
        TextViewSansBold sliding_namebig = (TextViewSansBold) findViewById(R.id.sliding_namebig);
        sliding_namebig.setMovementMethod(LinkMovementMethod.getInstance());
        TextViewSans sliding_namebig2 = (TextViewSans) findViewById(R.id.sliding_namebig1);
        TextViewSans sliding_namebig3 = (TextViewSans) findViewById(R.id.sliding_namebig2);
        TextViewSans sliding_namebig4 = (TextViewSans) findViewById(R.id.sliding_namebig3);
        TextViewSans sliding_namebig5 = (TextViewSans) findViewById(R.id.sliding_namebig4);
        TextViewSans sliding_namebig6 = (TextViewSans) findViewById(R.id.sliding_namebig5);
        sliding_namebig2.setText("" + SpinnerName1);
        sliding_namebig2.setMovementMethod(LinkMovementMethod.getInstance());
        sliding_namebig3.setText("" + SpinnerName1);
        sliding_namebig3.setMovementMethod(LinkMovementMethod.getInstance());
        sliding_namebig4.setText("" + SpinnerName1);
        sliding_namebig4.setMovementMethod(LinkMovementMethod.getInstance());
        sliding_namebig5.setText("" + SpinnerName1);
        sliding_namebig5.setMovementMethod(LinkMovementMethod.getInstance());
        sliding_namebig6.setText("" + SpinnerName1);
        sliding_namebig6.setMovementMethod(LinkMovementMethod.getInstance());

        // Opens the next empty row: the nested tests walk rows 2 to 5 and stop at the first one
        // that is not visible with a price and options left, then open that row.
        add_to_list_all.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Prices are parsed only for visible rows, because && stops at the
                        // visibility test. Example: row 1 chosen and row 2 hidden: the outer test
                        // fails, so row 2 opens with spinner2 built from idUniq_Text2_1.
                        if ((text2layout.getVisibility() == View.VISIBLE) && (Double.parseDouble(tempPrice2) > 0) && (idUniq_Text2_1.size() > 0)) {
                            if ((text3layout.getVisibility() == View.VISIBLE) && (Double.parseDouble(tempPrice3) > 0) && (idUniq_Text3_1.size() > 0)) {
                                if ((text4layout.getVisibility() == View.VISIBLE) && (Double.parseDouble(tempPrice4) > 0) && (idUniq_Text4_1.size() > 0)) {
                                    // With rows 2 to 5 all shown and priced, a tap does nothing.
                                    if ((text5layout.getVisibility() == View.VISIBLE) && (Double.parseDouble(tempPrice5) > 0) && (idUniq_Text5_1.size() > 0)) {

                                    } else if (idUniq_Text5_1.size() > 0) {
                                        // Hides the add-row button until a choice in the new row
                                        // shows it again through showPriceLayoutAndBuyButton; the
                                        // new row's count starts at the start value.
                                        add_to_list_all.setVisibility(View.INVISIBLE);
                                        countSelectedMahsool5 = advancedqtyvalue;
                                        initSpinnerCustom(idUniq_Text5_1, R.id.spinner5, spinner5);
                                        visibleViews(text5layout);
                                        mLayout.setEnabled(true);
                                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                    }
                                } else if (idUniq_Text4_1.size() > 0) {
                                    add_to_list_all.setVisibility(View.INVISIBLE);
                                    countSelectedMahsool4 = advancedqtyvalue;
                                    initSpinnerCustom(idUniq_Text4_1, R.id.spinner4, spinner4);
                                    visibleViews(text4layout);
                                    mLayout.setEnabled(true);
                                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                }
                            } else if (idUniq_Text3_1.size() > 0) {
                                add_to_list_all.setVisibility(View.INVISIBLE);
                                countSelectedMahsool3 = advancedqtyvalue;
                                initSpinnerCustom(idUniq_Text3_1, R.id.spinner3, spinner3);
                                visibleViews(text3layout);
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                            }
                        } else if (idUniq_Text2_1.size() > 0) {
                            add_to_list_all.setVisibility(View.INVISIBLE);
                            countSelectedMahsool2 = advancedqtyvalue;
                            initSpinnerCustom(idUniq_Text2_1, R.id.spinner2, spinner2);
                            visibleViews(text2layout);
                            mLayout.setEnabled(true);
                            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        }
                    }
                }
        );
    }

    /**
     * Looks up the delete icons, all nine row layouts, the total label and the buy button, and
     * hides every row so only rows the code opens later appear.
     */
    private  void initialize(){

        sliding_deleted2=(ImageView)findViewById(R.id.sliding_deleted2);
        sliding_deleted3=(ImageView)findViewById(R.id.sliding_deleted3);
        sliding_deleted4=(ImageView)findViewById(R.id.sliding_deleted4);
        sliding_deleted5=(ImageView)findViewById(R.id.sliding_deleted5);

        text1layout=(LinearLayout)findViewById(R.id.virayeshkharid_text1layout);  hidenViews(text1layout);
        text2layout=(LinearLayout)findViewById(R.id.virayeshkharid_text2layout);  hidenViews(text2layout);
        text3layout=(LinearLayout)findViewById(R.id.virayeshkharid_text3layout);  hidenViews(text3layout);
        text4layout=(LinearLayout)findViewById(R.id.virayeshkharid_text4layout);  hidenViews(text4layout);
        text5layout=(LinearLayout)findViewById(R.id.virayeshkharid_text5layout);  hidenViews(text5layout);
        text6layout=(LinearLayout)findViewById(R.id.virayeshkharid_text6layout);  hidenViews(text6layout);
        text7layout=(LinearLayout)findViewById(R.id.virayeshkharid_text7layout);  hidenViews(text7layout);
        text8layout=(LinearLayout)findViewById(R.id.virayeshkharid_text8layout);  hidenViews(text8layout);
        text9layout=(LinearLayout)findViewById(R.id.virayeshkharid_text9layout);  hidenViews(text9layout);
         tv_status = (TextViewSansBold) findViewById(R.id.tv_status);
        button_place_orderList = (LinearLayout)findViewById(R.id.button_place_orderList);
    }

    /**
     * Starts a one-second FlipOutX animation and sets the view GONE straight away; a null view or
     * other failure is printed and ignored, which lets the reset methods call it on any row.
     */
    private  void  hidenViews(View v)  {
        try{

            YoYo.with(Techniques.FlipOutX)
                    .duration(1000)
                    .playOn(v);
            v.setVisibility(View.GONE);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Makes the view visible, then plays a one-second FlipInX animation on it; unlike hidenViews
     * it has no try, so a null view throws to the caller.
     */
    private  void  visibleViews(View v)  {
        v.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FlipInX)
                .duration(1000)
                .playOn(v);
    }

    //Now Hiding  Items All For Continue Selection
    private  void setUnsellect_AllText2Selected(){

        // Row 2 is hidden and its selection lists cleared only when option2_all_options is null or
        // empty; rows 3 to 9 are hidden in every case.
        if (!(option2_all_options!=null && option2_all_options.size()>0)){

            hidenViews(text2layout);
            id_text2_selected_orig.clear();
            id_text2_selected_uniq.clear();
            iid_text2_selected_orig.clear();

            name_text2_selected_uniq.clear();
            name_text2_selected_orig.clear();

            type_text2_selected_uniq.clear();
            type_text2_selected_orig.clear();
            option_text2_selected_uniq.clear();
            option_text2_selected_orig.clear();
            value_text2_selected_uniq.clear();
            value_text2_selected_orig.clear();

        }

        try{

            hidenViews(text3layout);
            hidenViews(text4layout);
            hidenViews(text5layout);
            hidenViews(text6layout);
            hidenViews(text7layout);
            hidenViews(text8layout);
            hidenViews(text9layout);

        }catch (Exception e){
        }
    }


    //Now Hiding  Items All For Continue Selection
    private  void setUnsellect_AllText3Selected(){

        // Hides row 3 first, then clears its selection lists unless option3_all_options holds
        // entries, then hides rows 4 to 9.
        hidenViews(text3layout);

        if (!(option3_all_options!=null && option3_all_options.size()>0)){
            id_text3_selected_orig.clear();
            id_text3_selected_uniq.clear();

            name_text3_selected_uniq.clear();
            name_text3_selected_orig.clear();

            type_text3_selected_uniq.clear();
            type_text3_selected_orig.clear();
            option_text3_selected_uniq.clear();
            option_text3_selected_orig.clear();
            value_text3_selected_uniq.clear();
            value_text3_selected_orig.clear();

        }

        try{

            hidenViews(text4layout);
            hidenViews(text5layout);
            hidenViews(text6layout);
            hidenViews(text7layout);
            hidenViews(text8layout);
            hidenViews(text9layout);

        }catch (Exception e){
        }
    }


    //Now Hiding  Items All For Continue Selection
    private  void setUnsellect_AllText4Selected(){

        // Hides row 4 first, then clears its selection lists unless option4_all_options holds
        // entries, then hides rows 5 to 9.
        hidenViews(text4layout);

        if (!(option4_all_options!=null && option4_all_options.size()>0)){
            id_text4_selected_orig.clear();
            id_text4_selected_uniq.clear();

            name_text4_selected_uniq.clear();
            name_text4_selected_orig.clear();

            type_text4_selected_uniq.clear();
            type_text4_selected_orig.clear();
            option_text4_selected_uniq.clear();
            option_text4_selected_orig.clear();
            value_text4_selected_uniq.clear();
            value_text4_selected_orig.clear();

        }

        try{

            hidenViews(text5layout);
            hidenViews(text6layout);
            hidenViews(text7layout);
            hidenViews(text8layout);
            hidenViews(text9layout);


        }catch (Exception e){
        }
    }


    //Now Hiding  Items All For Continue Selection
    private  void setUnsellect_AllText5Selected(){

        // Clears row 5's selection lists unless option5_all_options holds entries, then hides rows
        // 5 to 9 inside the try.
        if (!(option5_all_options!=null && option5_all_options.size()>0)){
            id_text5_selected_orig.clear();
            id_text5_selected_uniq.clear();

            name_text5_selected_uniq.clear();
            name_text5_selected_orig.clear();

            type_text5_selected_uniq.clear();
            type_text5_selected_orig.clear();
            option_text5_selected_uniq.clear();
            option_text5_selected_orig.clear();
            value_text5_selected_uniq.clear();
            value_text5_selected_orig.clear();

        }

        try{
            hidenViews(text5layout);
            hidenViews(text6layout);
            hidenViews(text7layout);
            hidenViews(text8layout);
            hidenViews(text9layout);


        }catch (Exception e){
        }
    }


    //Now Hiding  Items All For Continue Selection
    private  void setUnsellect_AllText6Selected(){

        // Hides row 6 first, then clears its selection lists unless option6_all_options holds
        // entries, then hides rows 7 to 9.
        hidenViews(text6layout);

        if (!(option6_all_options!=null && option6_all_options.size()>0)){
            id_text6_selected_orig.clear();
            id_text6_selected_uniq.clear();

            name_text6_selected_uniq.clear();
            name_text6_selected_orig.clear();

            type_text6_selected_uniq.clear();
            type_text6_selected_orig.clear();
            option_text6_selected_uniq.clear();
            option_text6_selected_orig.clear();
            value_text6_selected_uniq.clear();
            value_text6_selected_orig.clear();

        }

        try{

            hidenViews(text7layout);
            hidenViews(text8layout);
            hidenViews(text9layout);

        }catch (Exception e){
        }
    }


    //Now Hiding  Items All For Continue Selection
    private  void setUnsellect_AllText7Selected(){

        // Hides row 7 first, then clears its selection lists under its guard, then hides rows 8
        // and 9.
        hidenViews(text7layout);

        if (!(option7_all_options!=null && option7_all_options.size()>0)){

            id_text7_selected_orig.clear();
            id_text7_selected_uniq.clear();

            name_text7_selected_uniq.clear();
            name_text7_selected_orig.clear();

            type_text7_selected_uniq.clear();
            type_text7_selected_orig.clear();
            option_text7_selected_uniq.clear();
            option_text7_selected_orig.clear();
            value_text7_selected_uniq.clear();
            value_text7_selected_orig.clear();

        }

        try{

            hidenViews(text8layout);
            hidenViews(text9layout);

        }catch (Exception e){
        }
    }


    //Now Hiding  Items All For Continue Selection
    private  void setUnsellect_AllText8Selected(){

         // Hides row 8 first, then clears its selection lists unless option8_all_options holds
         // entries, then hides row 9.
         hidenViews(text8layout);

        if (!(option8_all_options!=null && option8_all_options.size()>0)){
            id_text8_selected_orig.clear();
            id_text8_selected_uniq.clear();

            name_text8_selected_uniq.clear();
            name_text8_selected_orig.clear();

            type_text8_selected_uniq.clear();
            type_text8_selected_orig.clear();
            option_text8_selected_uniq.clear();
            option_text8_selected_orig.clear();
            value_text8_selected_uniq.clear();
            value_text8_selected_orig.clear();

        }

        try{

            hidenViews(text9layout);

        }catch (Exception e){
        }
    }

    //Now Hiding  Items All For Continue Selection
    private  void setUnsellect_AllText9Selected(){

         // Hides row 9 before any clearing of its selection lists.
         hidenViews(text9layout);

        if (!(option3_all_options!=null && option3_all_options.size()>0)){
            id_text9_selected_orig.clear();
            id_text9_selected_uniq.clear();

            name_text9_selected_uniq.clear();
            name_text9_selected_orig.clear();

            type_text9_selected_uniq.clear();
            type_text9_selected_orig.clear();
            option_text9_selected_uniq.clear();
            option_text9_selected_orig.clear();
            value_text9_selected_uniq.clear();
            value_text9_selected_orig.clear();

        }
    }

    /**
     * Backs the spinner with a plain adapter over the given list in the spiner_item_tex layout, so
     * spinner positions follow the list's order, which the row handlers rely on to index the
     * matching id list.
     */
    private void initSpinnerCustom(ArrayList<String> array, int spinnerId, MaterialSpinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(General.context,
                R.layout.spiner_item_tex, array);
        spinner.setAdapter(adapter);


    }//--initSpinnerCustom

    //--------------------------------------------------------
    @Override
    public void onBackPressed() {
        // With the panel expanded or anchored, back only collapses it; otherwise the activity
        // handles back normally. Every internal caller, including the finish of an add-to-cart
        // request, goes through this rule.
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    //---------------------------------------------------------------------------------------------------
    private void showToastCustom(String str, String keyword) {

        // Shows a short toast with custom padding, background, font and a text colour taken from
        // the session's status-bar colour. The keyword is passed to replaceAll as a regular
        // expression, so characters with regex meaning in it match by regex rules. Any failure is
        // printed and the toast is skipped.
        try {
            Toast toast =Toast.makeText(General.context, str, Toast.LENGTH_SHORT);
            View view = toast.getView();
            view.setPadding(24, 8, 24, 8);
            view.setBackgroundResource(R.drawable.cutom_toast_bg);

            TextView text = (TextView) view.findViewById(android.R.id.message);
            // highlight the keyword in red bold
            str=str.replaceAll(keyword, "<font color=" +"red"+ " ><b> " + keyword + "</b></font>");
            text.setText(Html.fromHtml(str));
            text.setTypeface(custom_font);
            text.setTextColor(Color.parseColor("#"+session.getStatusBarBg()));
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // تابع نمایش دکمه خرید و به سبد
    private void showPriceLayoutAndBuyButton(int id) {

        // Shows the add-row button only when the row after the chosen one still has options left;
        // row 5 has no such test.
        if(id == 1 && idUniq_Text2_1.size() > 0){
            add_to_list_all.setVisibility(View.VISIBLE);
        } else if(id == 2 && idUniq_Text3_1.size() > 0){
            add_to_list_all.setVisibility(View.VISIBLE);
        } else if(id == 3 && idUniq_Text4_1.size() > 0){
            add_to_list_all.setVisibility(View.VISIBLE);
        } else if(id == 4 && idUniq_Text5_1.size() > 0){
            add_to_list_all.setVisibility(View.VISIBLE);
        }

        final LinearLayout sale_price_layout = (LinearLayout) findViewById(R.id.sale_price_layout);
        final LinearLayout virayeshkharid_mojood = (LinearLayout) findViewById(R.id.virayeshkharid_mojood);

        // Expands the panel and makes sure the buy button is visible before its text and handler
        // are set below.
        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

        if(button_place_orderList.getVisibility() != View.VISIBLE){
            button_place_orderList.setVisibility(View.VISIBLE);
        }

        try {
            // Finds the chosen variation by id; break ends the loop at the first match, and an id
            // not in id_mahsool leaves the button's text and handler from the previous choice.
            for (int i = 0; i < countItems; i++) {

                if (idSelectedMahsool == id_mahsool.get(i).intValue()) {

                    // Out of stock and not on backorder: the button shows the string_lang077 text
                    // on a fixed background colour, taps only show the string_lang340 toast, and
                    // this row's price is zeroed.
                    if(!in_stock_mahsool.get(i) && !stock_status.contains("onbackorder")) {

                        //------------------
                        btn_complete_pay.setText(General.context.getString(R.string.string_lang077));
                        virayeshkharid_mojood.setBackgroundColor(Color.parseColor("#D63E48"));
                        //------------------

                        button_place_orderList.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang340), Toast.LENGTH_SHORT).show();
                            }
                        });

                        // Zeroing the row's price keeps it out of later totals and makes the
                        // add-row checks treat the row as unfilled.
                        if(id == 1){
                            tempPrice1 = "0";
                        } else if (id == 2){
                            tempPrice2 = "0";
                        } else if (id == 3){
                            tempPrice3 = "0";
                        } else if (id == 4){
                            tempPrice4 = "0";
                        } else if (id == 5){
                            tempPrice5 = "0";
                        }


                    } else {

                        try {
                            // Keeps the chosen variation's stock quantity in stock_quantity_final.
                            stock_quantity_final = stock_quantity_mahsool.get(i).doubleValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try{
                            btn_complete_pay.setText(General.context.getString(R.string.string_lang199));
                            virayeshkharid_mojood.setBackgroundColor(Color.parseColor("#3ed671"));
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                        try {
                            // On backorder the row's price is zeroed as well, and both the button
                            // and the pre-order label show General.backorder_text.
                            if (stock_status.contains("onbackorder")) {

                                if(id == 1){
                                    tempPrice1 = "0";
                                } else if (id == 2){
                                    tempPrice2 = "0";
                                } else if (id == 3){
                                    tempPrice3 = "0";
                                } else if (id == 4){
                                    tempPrice4 = "0";
                                } else if (id == 5){
                                    tempPrice5 = "0";
                                }

                                btn_complete_pay.setText(General.backorder_text);
                                text_pishkharid.setText(General.backorder_text);
                                virayeshkharid_mojood.setBackgroundColor(Color.parseColor("#2196F3"));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                        // Replaces the buy button's handler with one that starts the purchase once
                        // per buycliked cycle.
                        button_place_orderList.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v) {

                                if(buycliked){
                                    return;
                                }

                                buycliked = true;

                                // Backorder opens the pre-order dialog for the parent product with
                                // a count of 1; any other case adds every filled row to the cart
                                // through addToCard.
                                if (stock_status.contains("onbackorder")) {

                                    try{
                                        progressBarBuy.setVisibility(View.GONE);
                                    }catch (Exception e){e.printStackTrace();
                                    }
                                    try {


                                        // The dialog is created for the parent product id idd,
                                        // parsed as an int, not for the chosen variation.
                                        CustomDialogClass cdc = new CustomDialogClass(VirayeshKhariddCutting.this, 1,Integer.parseInt(""+idd));
                                        cdc.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        try {
                                            cdc.show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    addToCard();
                                }
                            }
                        });
                        // The stock strip runs the same buy action as the button and shares
                        // buycliked, so taps on both start one action.
                        virayeshkharid_mojood.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(buycliked){
                                    return;
                                }

                                buycliked = true;

                                if (stock_status.contains("onbackorder")) {

                                    try{
                                        progressBarBuy.setVisibility(View.GONE);
                                    }catch (Exception e){e.printStackTrace();
                                    }
                                    try {


                                        CustomDialogClass cdc = new CustomDialogClass(VirayeshKhariddCutting.this, 1,Integer.parseInt(""+idd));
                                        cdc.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        try {
                                            cdc.show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    addToCard();
                                }
                            }
                        });
                    }

                    // On backorder the sale price area is hidden and the total label shows the
                    // backorder text in place of a sum.
                    try {
                        if (stock_status.contains("onbackorder")) {
                            sale_price_layout.setVisibility(View.GONE);
                            tv_status.setText(General.backorder_text);
                            virayeshkharid_mojood.setBackgroundColor(Color.parseColor("#2196F3"));
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                    // Stops at the matched variation so later entries cannot replace its handlers.
                    break;
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * Sends a custom Product event to Answers with the product id and name, the session's push
     * token, the device name and the app's versionCode, which stays 27 if the package lookup
     * fails.
     */
    private  void logUser(String idd) {
        int versionCode = 27;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            Answers.getInstance().logCustom(new CustomEvent("Product")
                    .putCustomAttribute("Product ID", "= " + idd)
                    .putCustomAttribute("Product Name", "= " + namefa)
                    .putCustomAttribute("Token :", "" + session.getPusheToken())
                    .putCustomAttribute("Device :", "" + Build.DEVICE)
                    .putCustomAttribute("versionName", "" + versionCode)

            );
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // تابع زمانی که محصول ناموجود بود
    private void hidePriceLayoutAndBuyButton() {


        // Hides only the buy button; the price and stock strip keep their last state.
        if(button_place_orderList.getVisibility() == View.VISIBLE){
            button_place_orderList.setVisibility(View.GONE);
        }

    }

    /**
     * Starts one AddToCard request per row that has both a variation and a positive quantity, in
     * row order. Example: rows 1 and 3 filled, row 2 deleted: two requests, and endItemAddCard
     * ends as 3, since every test here runs before any task's onPostExecute can run on this
     * thread.
     */
    public void addToCard() {
        if (idSelectedMahsool1 > 0 && countSelectedMahsool1 > 0) {
            endItemAddCard = 1;
            new AddToCard(idSelectedMahsool1 + "", countSelectedMahsool1 + "").execute();
        }
        if (idSelectedMahsool2 > 0 && countSelectedMahsool2 > 0) {
            endItemAddCard = 2;
            new AddToCard(idSelectedMahsool2 + "", countSelectedMahsool2 + "").execute();
        }
        if (idSelectedMahsool3 > 0 && countSelectedMahsool3 > 0) {
            endItemAddCard = 3;
            new AddToCard(idSelectedMahsool3 + "", countSelectedMahsool3 + "").execute();
        }
        if (idSelectedMahsool4 > 0 && countSelectedMahsool4 > 0) {
            endItemAddCard = 4;
            new AddToCard(idSelectedMahsool4 + "", countSelectedMahsool4 + "").execute();
        }
        if (idSelectedMahsool5 > 0 && countSelectedMahsool5 > 0) {
            endItemAddCard = 5;
            new AddToCard(idSelectedMahsool5 + "", countSelectedMahsool5 + "").execute();
        }

    }

    /**
     * Sums price times quantity over the five rows. Example: 12000 × 2 plus 5000 × 1.5 gives
     * 31500. df rounds the sum, the int cast drops any fraction left, so 31500.7 under one-decimal
     * format shows as 31500, then General.setFormatNumber formats it and the first variation's
     * currency is appended.
     */
    public void setTotalNumber() {
        // A price text that does not parse throws NumberFormatException to the caller.
        double count =
                (Double.parseDouble(tempPrice1) * countSelectedMahsool1) +
                        (Double.parseDouble(tempPrice2) * countSelectedMahsool2) +
                        (Double.parseDouble(tempPrice3) * countSelectedMahsool3) +
                        (Double.parseDouble(tempPrice4) * countSelectedMahsool4) +
                        (Double.parseDouble(tempPrice5) * countSelectedMahsool5);

        String t1 = df.format(count);

        t1 = General.setFormatNumber((int) Double.parseDouble(t1) + "") + " " + currency_mahsool.get(0);
        tv_status.setText(t1);
    }

    /**
     * Posts one cart line to the server at General.HOST_ADDRESS on a worker thread and reports on
     * the main thread. The constructor runs on the caller's thread and shows the progress bar at
     * once.
     */
    public class AddToCard extends AsyncTask {
        private String result;
        private String linkcon = General.HOST_ADDRESS;
        private String productId, count;

        public AddToCard(String productId, String count) {
            this.productId = productId;
            this.count = count;
            progressBarBuy.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Object[] param) {
            try {
                retRyCall = false;

                // Form data of the add-to-cart request
                String data = URLEncoder.encode("action", "utf8") + "=" + URLEncoder.encode("add_to_cart", "utf8");
                // product_id is the parent product; the row's own variation goes in variation_id
                // further on.
                data += "&" + URLEncoder.encode("product_id", "utf8") + "=" + URLEncoder.encode("" + idd, "utf8");
                data += "&" + URLEncoder.encode("osa_lang", "utf8") + "=" + URLEncoder.encode("" + General.setLocalLang(), "utf8");
                data += "&" + URLEncoder.encode("googleID", "utf8") + "=" + URLEncoder.encode("" + session.getUserEmail(), "utf8");

                // vendor_town carries the user's city only when vendor grouping is on and the
                // stored city contains neither none nor null; otherwise it is sent empty.
                String userCity = "" + session.getUserCity();
                if (userCity.contains("none"))
                    userCity = "";

                if (userCity.contains("null"))
                    userCity = "";

                if (!General.vendor_grouping)
                    userCity = "";

                data += "&" + URLEncoder.encode("vendor_town", "utf8") + "=" + URLEncoder.encode("" + userCity, "utf8");
                // count comes from a double, so a quantity of 2 is sent as 2.0.
                data += "&" + URLEncoder.encode("quantity", "utf8") + "=" + URLEncoder.encode("" + count, "utf8");

                // variation_id, and meta_variation with it, are added only when the row's id text
                // has more than one character.
                if (("" + productId).length() > 1) {
                    data += "&" + URLEncoder.encode("variation_id", "utf8") + "=" + URLEncoder.encode("" + productId, "utf8");

                    if (jsonObjectTemp != null)
                        if (String.valueOf(jsonObjectTemp).length() > 0)
                            data += "&" + URLEncoder.encode("meta_variation", "utf8") + "=" + URLEncoder.encode(String.valueOf(jsonObjectTemp), "utf8");
                }

                data += "&" + URLEncoder.encode("master_vendor_id", "utf8") + "=" + URLEncoder.encode("" + General.master_vendor_id, "utf8");
                data += "&" + URLEncoder.encode("userToken", "utf8") + "=" + URLEncoder.encode(session.getUserToken(), "utf8");

                // The whole form goes as an urlencoded POST body; only the connect phase has a
                // 12-second limit.
                URL url = new URL(linkcon + "");

                URLConnection conn = url.openConnection();

                conn.setDoOutput(true);

                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("User-agent", "Talebian");
                conn.setConnectTimeout(12000);

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());

                wr.write(data);
                wr.flush();
                wr.close();

                // Reads the reply as ISO-8859-1 through an 8-character buffer and joins lines
                // without separators, so line breaks in the reply are dropped.
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "iso-8859-1"), 8);

                StringBuilder sb = new StringBuilder();

                String line = null;

                // Read Server Response
                while ((line = reader.readLine()) != null) {
                    // Append server response in string
                    sb.append(line);
                }

                // Clears buycliked on the worker thread as soon as a full reply has been read.
                buycliked = false;
                reader.close();
                // The result field, not the returned value, is what onPostExecute reads.
                result = "" + sb;
                return sb.toString();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any failure yields null, which onPostExecute reports with the fixed error toast.
            return null;
        }

        @Override
        protected void onPostExecute(Object result1) {
            super.onPostExecute(result1);

            try {
                // A null result clears buycliked and shows the fixed error toast; the finishing
                // check below still runs.
                if (result == null) {
                    buycliked = false;
                    Toast.makeText(VirayeshKhariddCutting.this, "" + "خطا در افزودن به سبد", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // Drops anything before the first status key and rebuilds the object from
                        // there. Example: a reply of notice text followed by {"status":true}
                        // becomes {"status":true}; a reply without the key is kept whole.
                        result = result.split("\"status\":", 2)[1];
                        result = "{\"status\":" + result;
                    } catch (Exception e) {
                    }

                    JSONObject jo = new JSONObject(result);
                    // Success raises General.cardCount, calls General.changeCardCount and sets
                    // ImmersiveDetailActivity.virayeshKharidBack.
                    if (jo.getBoolean("status")) {
                        General.cardCount++;
                        General.changeCardCount();
                        ImmersiveDetailActivity.virayeshKharidBack = true;
                    } else {
                        Toast.makeText(VirayeshKhariddCutting.this, "" + "خطا در افزودن به سبد", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
            }



            try {
                // Only the task for the last row sent, matched by its variation id, hides the
                // progress bar and calls onBackPressed; with the panel open that call collapses it
                // rather than finishing. When rows share a variation id, whichever matching task
                // reports first does this.
                if (endItemAddCard == 1 && productId.equals("" + idSelectedMahsool1)) {
                    try {
                        progressBarBuy.setVisibility(View.GONE);
                        btn_complete_pay.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onBackPressed();
                } else if (endItemAddCard == 2 && productId.equals("" + idSelectedMahsool2)) {
                    try {
                        progressBarBuy.setVisibility(View.GONE);
                        btn_complete_pay.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onBackPressed();
                } else if (endItemAddCard == 3 && productId.equals("" + idSelectedMahsool3)) {
                    try {
                        progressBarBuy.setVisibility(View.GONE);
                        btn_complete_pay.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onBackPressed();
                } else if (endItemAddCard == 4 && productId.equals("" + idSelectedMahsool4)) {
                    try {
                        progressBarBuy.setVisibility(View.GONE);
                        btn_complete_pay.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onBackPressed();
                }else if (endItemAddCard == 5 && productId.equals("" + idSelectedMahsool5)) {
                    try {
                        progressBarBuy.setVisibility(View.GONE);
                        btn_complete_pay.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Pre-order form for a backorder product: it collects name, phone, email, count and a note,
     * saves the contact fields in the session and starts AddToPreOrder for idProducts.
     */
    private class CustomDialogClass extends Dialog {
        public int countProducts, idProducts;

        private TextInputLayout commentName, commentPhone, commentEmail, commentCount, commentText;

        public ProgressBar progressBarDialogComment;
        public TextView no;

        public CustomDialogClass(@NonNull Context context, int countProducts, int idProducts) {
            super(context);
            this.countProducts = countProducts;
            this.idProducts = idProducts;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_pre_order);
            setCancelable(true);
            // Cancelling the dialog clears buycliked so the buy targets work again.
            setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    buycliked = false;
                }
            });
            RelativeLayout comment_blog_layout = (RelativeLayout) findViewById(R.id.comment_blog_layout);
            TextView comment_blog_submit = (TextView) findViewById(R.id.comment_blog_submit);

            ((TextView) findViewById(R.id.title_preorder_dialogg)).setText(General.backorder_text);

            commentName = (TextInputLayout) findViewById(R.id.commentName);
            commentPhone = (TextInputLayout) findViewById(R.id.commentPhone);
            commentEmail = (TextInputLayout) findViewById(R.id.commentEmail);
            commentCount = (TextInputLayout) findViewById(R.id.commentCount);

            progressBarDialogComment = (ProgressBar) findViewById(R.id.progressBarDialogComment);

            commentText = (TextInputLayout) findViewById(R.id.commentText);

            // Prefills the contact fields with what the session saved from an earlier submission.
            commentName.getEditText().setText("" + session.getCommentName());
            commentPhone.getEditText().setText("" + session.getCommentPhone());
            commentEmail.getEditText().setText("" + session.getCommentEmail());

            try {
                // Colours the submit button and header from the session's status-bar colour and
                // the button text from its icons colour; bad codes are ignored.
                comment_blog_submit.setBackgroundColor(Color.parseColor("#" + session.getStatusBarBg()));
                comment_blog_layout.setBackgroundColor(Color.parseColor("#" + session.getStatusBarBg()));
            } catch (Exception e) {
            }
            try {
                comment_blog_submit.setTextColor(Color.parseColor("#" + session.getIconsColor()));
            } catch (Exception e) {
            }

            // Validates, saves contact details, then submits; earlier error marks are cleared
            // first so only the current problem shows.
            comment_blog_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        commentName.setError(null);
                        commentPhone.setError(null);
                        commentCount.setError(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String tName = "" + commentName.getEditText().getText();
                    String tPhone = "" + commentPhone.getEditText().getText();
                    String tmail = "" + commentEmail.getEditText().getText();
                    String tText = "" + commentText.getEditText().getText();
                    String tCount = "" + commentCount.getEditText().getText();

                    // Fields are checked in the order name, phone, count, and only the first empty
                    // one gets focus and an error; email and note may be empty.
                    if (tName.length() < 1) {
                        try {
                            commentName.requestFocus();
                            try {
                                commentName.setError(getString(R.string.string_lang008));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (tPhone.length() < 1) {
                        try {
                            commentPhone.requestFocus();
                            try {
                                commentPhone.setError(getString(R.string.string_lang009));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (tCount.length() < 1) {
                        try {
                            commentCount.requestFocus();
                            try {
                                commentCount.setError("لطفا تعداد محصول درج شود");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Stores the contact fields in the session for the next pre-order
                            // form.
                            session.setCommentName(tName);
                            session.setCommentPhone(tPhone);
                            session.setCommentEmail(tmail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // A count that is not a whole number throws before the progress bar
                            // shows, so nothing is sent and the submit button stays usable.
                            countProducts = Integer.parseInt(tCount);
                            progressBarDialogComment.setVisibility(View.VISIBLE);
                            comment_blog_submit.setVisibility(View.INVISIBLE);
                            // Hands the progress bar, dialog and submit button to the task so it
                            // can restore them and close the dialog when it finishes.
                            new AddToPreOrder(tName, tPhone, tmail, tText, idProducts + "", countProducts + "", progressBarDialogComment, CustomDialogClass.this, comment_blog_submit).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    /**
     * Posts a backorderForm request with the contact details, product id and quantity to
     * General.HOST_ADDRESS, then reports the outcome and closes the dialog.
     */
    public class AddToPreOrder extends AsyncTask {
        private String result, linkcon = General.HOST_ADDRESS, name, phone, email, desc, id, quantity;
        private Dialog d;

        private ProgressBar progressBarDialogComment;
        private TextView comment_blog_submit;

        public AddToPreOrder(String name, String phone, String email, String desc, String id, String quantity, ProgressBar progressBarDialogComment, Dialog d, TextView comment_blog_submit) {
            this.name = name;
            this.phone = phone;
            this.email = email;
            this.desc = desc;
            this.id = id;
            this.d = d;
            this.comment_blog_submit = comment_blog_submit;
            this.progressBarDialogComment = progressBarDialogComment;
            this.quantity = quantity;
        }

        @Override
        protected String doInBackground(Object[] param) {
            try {
                // Form fields are url-encoded one by one in UTF-8 and joined with ampersands.
                String data = URLEncoder.encode("action", "utf8") + "=" + URLEncoder.encode("backorderForm", "utf8");
                data += "&" + URLEncoder.encode("name", "utf8") + "=" + URLEncoder.encode("" + name, "utf8");
                data += "&" + URLEncoder.encode("phone", "utf8") + "=" + URLEncoder.encode("" + phone, "utf8");
                data += "&" + URLEncoder.encode("email", "utf8") + "=" + URLEncoder.encode("" + email, "utf8");
                data += "&" + URLEncoder.encode("osa_lang", "utf8") + "=" + URLEncoder.encode("" + General.setLocalLang(), "utf8");
                data += "&" + URLEncoder.encode("desc", "utf8") + "=" + URLEncoder.encode("" + desc, "utf8");
                data += "&" + URLEncoder.encode("id", "utf8") + "=" + URLEncoder.encode("" + id, "utf8");
                data += "&" + URLEncoder.encode("quantity", "utf8") + "=" + URLEncoder.encode("" + quantity, "utf8");

                // vendor_town follows the same rule as in AddToCard: empty unless vendor grouping
                // is on and the stored city contains neither none nor null.
                String userCity = "" + session.getUserCity();
                if (userCity.contains("none"))
                    userCity = "";

                if (userCity.contains("null"))
                    userCity = "";

                if (!General.vendor_grouping)
                    userCity = "";

                data += "&" + URLEncoder.encode("vendor_town", "utf8") + "=" + URLEncoder.encode("" + userCity, "utf8");

                data += "&" + URLEncoder.encode("googleID", "utf8") + "=" + URLEncoder.encode("" + session.getUserEmail(), "utf8");
                data += "&" + URLEncoder.encode("master_vendor_id", "utf8") + "=" + URLEncoder.encode("" + General.master_vendor_id, "utf8");
                data += "&" + URLEncoder.encode("userToken", "utf8") + "=" + URLEncoder.encode(session.getUserToken(), "utf8");

                URL url = new URL(linkcon + "");

                URLConnection conn = url.openConnection();

                conn.setDoOutput(true);

                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setRequestProperty("User-agent", "Talebian");
                conn.setConnectTimeout(12000);

                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());

                wr.write(data);
                wr.flush();
                wr.close();

                // Reads the reply as ISO-8859-1 and joins lines without separators.
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "iso-8859-1"), 8);

                StringBuilder sb = new StringBuilder();

                String line = null;

                // Read Server Response
                while ((line = reader.readLine()) != null) {
                    // Append server response in string
                    sb.append(line);
                }

                reader.close();
                result = "" + sb;
                return sb.toString();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result1) {
            super.onPostExecute(result1);

            try {
                // buycliked is cleared first, so the buy targets work again whatever the outcome.
                buycliked = false;

                try {
                    progressBarDialogComment.setVisibility(View.INVISIBLE);
                    comment_blog_submit.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Restores the dialog's submit button and the screen's buy button state.
                try {
                    progressBarBuy.setVisibility(View.GONE);
                    btn_complete_pay.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null result, from any network or encoding failure, gives no toast; the dialog
                // is still dismissed below.
                if (result == null) {

                } else {
                    try {
                        // Trims anything before the first status key, as AddToCard does, before
                        // parsing.
                        result = result.split("\"status\":", 2)[1];
                        result = "{\"status\":" + result;
                    } catch (Exception e) {
                    }

                    JSONObject jo = new JSONObject(result);

                    // The toast joins General.backorder_text with string_lang318 on success or
                    // string_lang319 on failure.
                    if (jo.getBoolean("status")) {
                        Toast.makeText(VirayeshKhariddCutting.this, "" + General.backorder_text + "" + General.context.getString(R.string.string_lang318), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(VirayeshKhariddCutting.this, "" + General.backorder_text + "" + General.context.getString(R.string.string_lang319), Toast.LENGTH_SHORT).show();
                    }
                }

                d.dismiss();
            } catch (Exception e) {
                // Malformed JSON or a missing status lands here: the flag is cleared, the dialog
                // closed and the failure toast shown.
                buycliked = false;
                d.dismiss();
                Toast.makeText(VirayeshKhariddCutting.this, "" + General.backorder_text + "" + General.context.getString(R.string.string_lang319), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
