package onliner.ir.talebian.woocommerce.pageSingle;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import fr.ganfra.materialspinner.MaterialSpinner;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;
import onliner.ir.talebian.woocommerce.fonts.TextViewSans;
import onliner.ir.talebian.woocommerce.fonts.TextViewSansBold;
import onliner.ir.talebian.woocommerce.fonts.TypeFaceUtil;
import onliner.ir.talebian.woocommerce.widget.sharedprefrence.Session;

import org.json.JSONArray;
import org.json.JSONObject;

public class VirayeshKhariddCutting extends AppCompatActivity {
    private LinearLayout add_to_card_ok;
    private LinearLayout add_to_list_all;
    private String advancedqtyquantitysuffix;
    private int attributes_length;
    private int attributes_length_all;
    private TextView btn_complete_pay;
    private int countItems;
    double countMahsool;
    private double countSelectedMahsool1;
    private double countSelectedMahsool2;
    private double countSelectedMahsool3;
    private double countSelectedMahsool4;
    private double countSelectedMahsool5;
    private ArrayList<String> currency_mahsool;
    private EditText customEditTextQuantity;
    private Typeface custom_font;
    private DecimalFormat df;
    private TextView error_quantity;
    private TextView error_quantity2;
    private TextView error_quantity3;
    private TextView error_quantity4;
    private TextView error_quantity5;
    private ArrayList<String> id1_all_options;
    private int idSelectedMahsool;
    private int idSelectedMahsool1;
    private int idSelectedMahsool2;
    private int idSelectedMahsool3;
    private int idSelectedMahsool4;
    private int idSelectedMahsool5;
    private ArrayList<String> idUniq_Text2_1;
    private ArrayList<Integer> idUniq_Text2_1OK;
    private ArrayList<String> idUniq_Text3_1;
    private ArrayList<Integer> idUniq_Text3_1OK;
    private ArrayList<String> idUniq_Text4_1;
    private ArrayList<Integer> idUniq_Text4_1OK;
    private ArrayList<String> idUniq_Text5_1;
    private ArrayList<Integer> idUniq_Text5_1OK;
    private ArrayList<String> idUniq_Text6_1;
    private ArrayList<Integer> idUniq_Text6_1OK;
    private ArrayList<String> id_all_options;
    private ArrayList<Integer> id_color_orig;
    private ArrayList<Integer> id_color_selected_orig;
    private ArrayList<Integer> id_color_selected_uniq;
    private ArrayList<Integer> id_color_uniq;
    private ArrayList<Integer> id_image_orig;
    private ArrayList<Integer> id_image_selected_orig;
    private ArrayList<Integer> id_image_selected_uniq;
    private ArrayList<Integer> id_image_uniq;
    private ArrayList<Integer> id_mahsool;
    private ArrayList<Integer> id_text1_orig;
    private ArrayList<Integer> id_text1_selected_orig;
    private ArrayList<Integer> id_text1_selected_uniq;
    private ArrayList<Integer> id_text1_uniq;
    private ArrayList<Integer> id_text2_orig;
    private ArrayList<Integer> id_text2_selected_orig;
    private ArrayList<Integer> id_text2_selected_uniq;
    private ArrayList<Integer> id_text2_uniq;
    private ArrayList<Integer> id_text3_orig;
    private ArrayList<Integer> id_text3_selected_orig;
    private ArrayList<Integer> id_text3_selected_uniq;
    private ArrayList<Integer> id_text3_uniq;
    private ArrayList<Integer> id_text4_orig;
    private ArrayList<Integer> id_text4_selected_orig;
    private ArrayList<Integer> id_text4_selected_uniq;
    private ArrayList<Integer> id_text4_uniq;
    private ArrayList<Integer> id_text5_orig;
    private ArrayList<Integer> id_text5_selected_orig;
    private ArrayList<Integer> id_text5_selected_uniq;
    private ArrayList<Integer> id_text5_uniq;
    private ArrayList<Integer> id_text6_orig;
    private ArrayList<Integer> id_text6_selected_orig;
    private ArrayList<Integer> id_text6_selected_uniq;
    private ArrayList<Integer> id_text6_uniq;
    private ArrayList<Integer> id_text7_orig;
    private ArrayList<Integer> id_text7_selected_orig;
    private ArrayList<Integer> id_text7_selected_uniq;
    private ArrayList<Integer> id_text7_uniq;
    private ArrayList<Integer> id_text8_orig;
    private ArrayList<Integer> id_text8_selected_orig;
    private ArrayList<Integer> id_text8_selected_uniq;
    private ArrayList<Integer> id_text8_uniq;
    private ArrayList<Integer> id_text9_orig;
    private ArrayList<Integer> id_text9_selected_orig;
    private ArrayList<Integer> id_text9_selected_uniq;
    private ArrayList<Integer> id_text9_uniq;
    private String idd;
    private ArrayList<String> image_mahsool;
    private ArrayList<Boolean> in_stock_mahsool;
    private int indexSpiner_all;
    private SlidingUpPanelLayout mLayout;
    private TextView minus;
    private TextView minus2;
    private TextView minus3;
    private TextView minus4;
    private TextView minus5;
    private ArrayList<String> name_color_orig;
    private ArrayList<String> name_color_selected_orig;
    private ArrayList<String> name_color_selected_uniq;
    private ArrayList<String> name_color_uniq;
    private ArrayList<String> name_image_orig;
    private ArrayList<String> name_image_selected_orig;
    private ArrayList<String> name_image_selected_uniq;
    private ArrayList<String> name_image_uniq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String CUSTOM_FONT = "fonts/IRANsanslight.ttf";
        final String SANS_SERIF = "SERIF";
        TypeFaceUtil.overrideFont(getApplicationContext(), SANS_SERIF, CUSTOM_FONT);
        try {
            String localLan = General.setLocalLan();
            Locale locale = new Locale(localLan);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            try {
                if (Build.VERSION.SDK_INT >= 17) {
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
        setContentView(R.layout.activity_demo_cutting);
        try {
            if (Build.VERSION.SDK_INT == 26) {
                VirayeshKhariddCutting.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                VirayeshKhariddCutting.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
            mLayout.setAnchorPoint(0.7f);
        } catch (Exception e) {
        }

        try {
            if (mLayout != null &&
                    (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                            || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            variations = new JSONArray("" + getIntent().getExtras().getString("variations"));
            namefa = "" + getIntent().getExtras().getString("namefa");
            nameen = "" + getIntent().getExtras().getString("nameen");
            idd = "" + getIntent().getExtras().getString("idd");
            stock_status = "" + getIntent().getExtras().getString("stock_status");
            qtyJson = new JSONObject("" + getIntent().getExtras().getString("qtyJson"));
        } catch (Exception e) {
        }

        session = new Session(VirayeshKhariddCutting.this);
        initialize();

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
                        add_to_list_all.setVisibility(View.VISIBLE);
                    }
                }
        );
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
            General.changeStatusBarColor("#" + session.getStatusBarBg(), getWindow());
            General.setNavigationColor("#" + session.getNavigationBg(), getWindow());
        } catch (Exception e) {
        }
        try {
            custom_font = Typeface.createFromAsset(getAssets(), CUSTOM_FONT);
            TextViewSansBold sliding = (TextViewSansBold) findViewById(R.id.sliding_namebig);
            TextViewSans sliding2 = (TextViewSans) findViewById(R.id.sliding_namesmal);

            sliding.setText(namefa);
            sliding2.setText(nameen);
        } catch (Exception e) {
        }


        try {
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

            final TextView efheeview = (TextView) findViewById(R.id.slidingactivity_main);
            efheeview.setOnClickListener(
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
            spin1er = (MaterialSpinner) findViewById(R.id.spinner1);
            spin2er = (MaterialSpinner) findViewById(R.id.spinner2);
            spin3er = (MaterialSpinner) findViewById(R.id.spinner3);
            spin4er = (MaterialSpinner) findViewById(R.id.spinner4);
            spin5er = (MaterialSpinner) findViewById(R.id.spinner5);
            spin6er = (MaterialSpinner) findViewById(R.id.spinner6);
            spin7er = (MaterialSpinner) findViewById(R.id.spinner7);
            spin8er = (MaterialSpinner) findViewById(R.id.spinner8);
            spin9er = (MaterialSpinner) findViewById(R.id.spinner9);
        } catch (Exception e) {
        }
        try {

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

            add_to_card_ok = (LinearLayout) findViewById(R.id.add_to_card_ok);
            add_to_list_all = (LinearLayout) findViewById(R.id.add_to_list_all);
            quantity_layouts = (RelativeLayout) findViewById(R.id.quantity_layouts);

            progressBarBuy = (ProgressBar) findViewById(R.id.progressBarBuy);
            btn_complete_pay = (TextView) findViewById(R.id.btn_complete_pay);

            text_pishkharid = (TextView) findViewById(R.id.text_pishkharid);
        } catch (Exception e) {
        }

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
                advancedqtyquantitysuffix = qtyJson.getString("advanced-qty-quantity-suffix");
            } catch (Exception e) {
                advancedqtyquantitysuffix = General.context.getString(R.string.string_lang034);
                e.printStackTrace();
            }
            try {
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
        if (advancedqtystep < 1) {
            customEditTextQuantity.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            customEditTextQuantity.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        try {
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
            if (advancedqtyquantitysuffix.contains("null")) {
                advancedqtyquantitysuffix = General.context.getString(R.string.string_lang034);
            }
        } catch (Exception e) {
            advancedqtyquantitysuffix = General.context.getString(R.string.string_lang034);
            e.printStackTrace();
        }
        txet_suffix.setText(General.context.getString(R.string.string_lang033) + " " + advancedqtyquantitysuffix);
        String xadvancedqtyvalue = "" + advancedqtyvalue;
        xadvancedqtyvalue = "" + xadvancedqtyvalue;
        xadvancedqtyvalue = "" + df.format(Double.parseDouble(xadvancedqtyvalue));
        try {
            customEditTextQuantity.setText(xadvancedqtyvalue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //------------finish qty----------------
        try {
            countItems = variations.length();
        } catch (Exception e) {
        }
        try {
            for (int i = 0; i < countItems; i++) {
                JSONObject child = variations.getJSONObject(i);
                double stock_quantity;
                try {
                    stock_quantity = child.getDouble("stock_quantity");
                } catch (Exception e) {
                    stock_quantity = 0;
                }
                id_mahsool.add(child.getInt("id"));
                stock_quantity_mahsool.add(stock_quantity);
                in_stock_mahsool.add(child.getBoolean("in_stock"));
                regular_price_mahsool.add(child.getString("regular_price"));
                sale_price_mahsool.add(child.getString("sale_price"));
                currency_mahsool.add(child.getString("currency"));
                image_mahsool.add(child.getString("image"));
                JSONArray attributes = child.getJSONArray("attributes");
                try {
                    attributes_length = attributes.length();
                } catch (Exception e) {
                }
                if (i == 0) {
                    try {
                        attributes_length_all = attributes_length;
                    } catch (Exception e) {
                    }
                }
                int countItems_attributes = 0;
                for (int i2 = 0; i2 < attributes_length; i2++) {
                    try {
                        JSONObject attributes_object = attributes.getJSONObject(i2);
                        attributes_object.getString("name");
                        attributes_object.getString("type");
                        if (countItems_attributes >= 1) {
                            Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang339), Toast.LENGTH_SHORT).show();
                            onBackPressed();
                            continue;
                        }
                        countItems_attributes++;
                        String option = "" + attributes_object.getString("option");

                        // the attribute carries all of its options in one array
                        if (attributes_object.getString("term_id").equals("attrIsArray")) {
                            JSONArray options_Array = attributes_object.getJSONArray("all_options");
                            option1_all_options = new ArrayList<>();
                            id1_all_options = new ArrayList<>();
                            String option_text1_StrinngAll1 = "";
                            for (int im = 0; im < options_Array.length(); im++) {
                                JSONObject im_obj = options_Array.getJSONObject(im);

                                String im_opt = im_obj.getString("value");
                                option1_all_options.add(im_opt);
                                id1_all_options.add("" + im_obj.getInt("term_id"));
                                option_text1_StrinngAll1 += " " + im_opt;

                            }
                            option_text1_orig = option1_all_options;
                            String tempName1 = "" + attributes_object.getString("name");
                            name_text1_orig.add(tempName1);
                            if (tempName1.length() > 1) {
                                SpinnerName1 = tempName1;
                            }
                            type_text1_orig.add("" + attributes_object.getString("type"));
                            value_text1_orig.add("" + attributes_object.getString("value"));
                            id_text1_orig.add(child.getInt("id"));
                            if (id_all_options != null) {
                                if (id_all_options.size() < 1) {
                                    indexSpiner_all = i;
                                    id_all_options.add("" + attributes_object.getInt("id"));
                                }
                            }
                            if (option_text1_StrinngAll.length() > 0) {
                                if (option_text1_StrinngAll.contains(option_text1_StrinngAll1)) {
                                    continue;
                                }
                            }
                            option_text1_StrinngAll += option_text1_StrinngAll1 + " ";
                            id_text1_uniq.add(child.getInt("id"));
                            name_text1_uniq.add("" + attributes_object.getString("name"));
                            option_text1_uniq = option1_all_options;
                            type_text1_uniq.add("" + attributes_object.getString("type"));
                            value_text1_uniq.add("" + attributes_object.getString("value"));
                            try {
                                idUniq_Text1_1.add(id_mahsool.get(i));
                            } catch (Exception e) {
                            }

                            continue;
                        }
                        if (i == 0) {
                            attributes_length_all -= 1;
                        }
                        option_text1_orig.add(option);
                        String tempName1 = "" + attributes_object.getString("name");
                        name_text1_orig.add(tempName1);
                        if (tempName1.length() > 1) {
                            SpinnerName1 = tempName1;
                        }
                        type_text1_orig.add("" + attributes_object.getString("type"));
                        value_text1_orig.add("" + attributes_object.getString("value"));
                        id_text1_orig.add(child.getInt("id"));

                        if (option_text1_StrinngAll.length() > 0) {
                            if (option_text1_StrinngAll.contains(option)) {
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
                            idUniq_Text1_1.add(id_mahsool.get(i));
                        } catch (Exception e) {
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
            }
            idSelectedMahsool = id_mahsool.get(0);
        } catch (Exception e) {
        }
        option_text1_size = option_text1_uniq.size();
        try {
            if (option_text1_size <= 0) {
                Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang339), Toast.LENGTH_SHORT).show();
                onBackPressed();
            } else {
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

                hidenpriceLAyoutAndBYEButton();
                customEditTextQuantity.setText("" + df.format(advancedqtyvalue));
                customEditTextQuantity.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                EditTextQuantityOldValue = "" + customEditTextQuantity.getText();
                                if (EditTextQuantityOldValue.length() < 1) {
                                    EditTextQuantityOldValue = "" + advancedqtymin;
                                }
                                EditTextQuantityOldValue = "" + df.format(Double.parseDouble(EditTextQuantityOldValue));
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
                                if (etvalue.toString().length() < 1) {
                                    return;
                                }
                                if (etvalue.toString().equals(EditTextQuantityOldValue)) {
                                    return;
                                }
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    customEditTextQuantity.setText("" + advancedqtymin);
                                    return;
                                }

                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                if (qtyX <= tempstock_quantityOK) {
                                    if (advancedqtystep >= 0.5) {
                                        if (qtyX % advancedqtystep != 0) {
                                            customEditTextQuantity.setText("" + EditTextQuantityOldValue);
                                            Toast.makeText(VirayeshKhariddCutting.this, General.context.getString(R.string.string_lang052) + " " + advancedqtystep + General.context.getString(R.string.string_lang387), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    if (qtyX > advancedqtymin) {
                                        minus.setText("-");
                                        minus.setBackgroundResource(R.drawable.tv_min_bg);
                                    } else {
                                        minus.setText("×");
                                        minus.setBackgroundResource(R.drawable.tv_remove_bg);
                                    }
                                } else {
                                    error_quantity.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    customEditTextQuantity.setText("" + df.format(qtyMaxX));
                                }
                            }
                        });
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
                                    if (temp_qty < 1) {
                                        temp_qty = advancedqtymin;
                                    }
                                } catch (Exception e) {
                                    temp_qty = advancedqtymin;
                                    e.printStackTrace();
                                }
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
                                    customEditTextQuantity.requestFocus();
                                    InputMethodManager imm = (InputMethodManager) General.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(customEditTextQuantity.getWindowToken(), 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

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
                quantity_edit_text2.setText("" + df.format(advancedqtyvalue));
                quantity_edit_text2.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                EditTextQuantityOldValue2 = "" + quantity_edit_text2.getText();
                                if (EditTextQuantityOldValue2.length() < 1) {
                                    EditTextQuantityOldValue2 = "" + advancedqtymin;
                                }
                                EditTextQuantityOldValue2 = "" + df.format(Double.parseDouble(EditTextQuantityOldValue2));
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
                                if (etvalue.toString().equals(EditTextQuantityOldValue2)) {
                                    return;
                                }
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    quantity_edit_text2.setText("" + advancedqtymin);
                                    return;
                                }

                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                if (qtyX <= tempstock_quantityOK) {
                                    if (advancedqtystep >= 0.5) {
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
                                    error_quantity2.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    quantity_edit_text2.setText("" + df.format(qtyMaxX));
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
                quantity_edit_text3.setText("" + df.format(advancedqtyvalue));
                quantity_edit_text3.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                EditTextQuantityOldValue3 = "" + quantity_edit_text3.getText();
                                if (EditTextQuantityOldValue3.length() < 1) {
                                    EditTextQuantityOldValue3 = "" + advancedqtymin;
                                }
                                EditTextQuantityOldValue3 = "" + df.format(Double.parseDouble(EditTextQuantityOldValue3));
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
                                if (etvalue.toString().equals(EditTextQuantityOldValue3)) {
                                    return;
                                }
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    quantity_edit_text3.setText("" + advancedqtymin);
                                    return;
                                }

                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                if (qtyX <= tempstock_quantityOK) {
                                    if (advancedqtystep >= 0.5) {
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
                                    error_quantity3.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    quantity_edit_text3.setText("" + df.format(qtyMaxX));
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
                quantity_edit_text4.setText("" + df.format(advancedqtyvalue));
                quantity_edit_text4.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                EditTextQuantityOldValue4 = "" + quantity_edit_text4.getText();
                                if (EditTextQuantityOldValue4.length() < 1) {
                                    EditTextQuantityOldValue4 = "" + advancedqtymin;
                                }
                                EditTextQuantityOldValue4 = "" + df.format(Double.parseDouble(EditTextQuantityOldValue4));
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
                                if (etvalue.toString().equals(EditTextQuantityOldValue4)) {
                                    return;
                                }
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    quantity_edit_text4.setText("" + advancedqtymin);
                                    return;
                                }

                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                if (qtyX <= tempstock_quantityOK) {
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
                                    error_quantity4.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    quantity_edit_text4.setText("" + df.format(qtyMaxX));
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
                quantity_edit_text5.setText("" + df.format(advancedqtyvalue));
                quantity_edit_text5.addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {
                                EditTextQuantityOldValue5 = "" + quantity_edit_text5.getText();
                                if (EditTextQuantityOldValue5.length() < 1) {
                                    EditTextQuantityOldValue5 = "" + advancedqtymin;
                                }
                                EditTextQuantityOldValue5 = "" + df.format(Double.parseDouble(EditTextQuantityOldValue5));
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
                                if (etvalue.toString().equals(EditTextQuantityOldValue5)) {
                                    return;
                                }
                                if (Double.parseDouble(etvalueOK) < advancedqtymin) {
                                    showToastCustom(General.context.getString(R.string.string_lang342), General.context.getString(R.string.string_lang345));
                                    quantity_edit_text5.setText("" + advancedqtymin);
                                    return;
                                }

                                qtyMaxX = Double.parseDouble(etvalueOK);
                                qtyX = Double.valueOf(df.format(qtyMaxX));
                                if (qtyX <= tempstock_quantityOK) {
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
                                    error_quantity5.setVisibility(View.VISIBLE);
                                    qtyMaxX = tempstock_quantityOK;
                                    quantity_edit_text5.setText("" + df.format(qtyMaxX));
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
                initSpinnerCustom(option_text1_uniq, R.id.spinner1, spin1er);
                try {
                    spin1er.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                hidenpriceLAyoutAndBYEButton();
                                setUnsellect_AllText2Selected();
                                setUnsellect_AllText3Selected();
                                setUnsellect_AllText4Selected();
                                setUnsellect_AllText5Selected();
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                            } catch (Exception e) {
                            }
                            if (position > -1) {
                                try {
                                    tempPrice1 = "" + sale_price_mahsool.get(position);
                                    if (tempPrice1.contains("null") || tempPrice1.length() < 2) {
                                        tempPrice1 = regular_price_mahsool.get(position);
                                    }
                                } catch (Exception e) {
                                    tempPrice1 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                idSelectedMahsool = idUniq_Text1_1.get(position);
                                idSelectedMahsool1 = idSelectedMahsool;
                                idUniq_Text2_1 = new ArrayList<>();
                                idUniq_Text2_1OK = new ArrayList<>();
                                for (int io = 0; io < option_text1_uniq.size(); io++) {
                                    if (io == position) {
                                        continue;
                                    }
                                    idUniq_Text2_1.add(option_text1_uniq.get(io));
                                    idUniq_Text2_1OK.add(idUniq_Text1_1.get(io));

                                }
                                try {
                                    if (Double.parseDouble(tempPrice1) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                showpriceLAyoutAndBYEButton(1);
                            } else {

                                hidenpriceLAyoutAndBYEButton();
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
                    spin2er.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                setUnsellect_AllText3Selected();
                                setUnsellect_AllText4Selected();
                                setUnsellect_AllText5Selected();
                            } catch (Exception e) {
                            }
                            if (position > -1) {
                                try {
                                    tempPrice2 = "" + sale_price_mahsool.get(position);
                                    if (tempPrice2.contains("null") || tempPrice2.length() < 2) {
                                        tempPrice2 = regular_price_mahsool.get(position);
                                    }
                                } catch (Exception e) {
                                    tempPrice2 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                idSelectedMahsool = idUniq_Text2_1OK.get(position);
                                idSelectedMahsool2 = idSelectedMahsool;
                                idUniq_Text3_1 = new ArrayList<>();
                                idUniq_Text3_1OK = new ArrayList<>();
                                for (int io = 0; io < idUniq_Text2_1.size(); io++) {
                                    if (io == position) {
                                        continue;
                                    }
                                    idUniq_Text3_1.add(idUniq_Text2_1.get(io));
                                    idUniq_Text3_1OK.add(idUniq_Text2_1OK.get(io));

                                }
                                try {
                                    if (Double.parseDouble(tempPrice1) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                showpriceLAyoutAndBYEButton(2);
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });
                } catch (Exception e) {
                }
                try {
                    spin3er.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                hidenpriceLAyoutAndBYEButton();
                                setUnsellect_AllText4Selected();
                                setUnsellect_AllText5Selected();
                            } catch (Exception e) {
                            }
                            if (position > -1) {
                                try {
                                    tempPrice3 = "" + sale_price_mahsool.get(position);
                                    if (tempPrice3.contains("null") || tempPrice3.length() < 2) {
                                        tempPrice3 = regular_price_mahsool.get(position);
                                    }
                                } catch (Exception e) {
                                    tempPrice3 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                idSelectedMahsool = idUniq_Text3_1OK.get(position);
                                idSelectedMahsool3 = idSelectedMahsool;
                                idUniq_Text4_1 = new ArrayList<>();
                                idUniq_Text4_1OK = new ArrayList<>();
                                for (int io = 0; io < idUniq_Text3_1.size(); io++) {
                                    if (io == position) {
                                        continue;
                                    }
                                    idUniq_Text4_1.add(idUniq_Text3_1.get(io));
                                    idUniq_Text4_1OK.add(idUniq_Text3_1OK.get(io));

                                }
                                try {
                                    if (Double.parseDouble(tempPrice1) > 0) {
                                        setTotalNumber();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                showpriceLAyoutAndBYEButton(3);
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });
                } catch (Exception e) {
                }
                try {
                    spin4er.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                hidenpriceLAyoutAndBYEButton();
                                setUnsellect_AllText5Selected();
                            } catch (Exception e) {
                            }
                            if (position > -1) {
                                try {
                                    tempPrice4 = "" + sale_price_mahsool.get(position);
                                    if (tempPrice4.contains("null") || tempPrice4.length() < 2) {
                                        tempPrice4 = regular_price_mahsool.get(position);
                                    }
                                } catch (Exception e) {
                                    tempPrice4 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                idSelectedMahsool = idUniq_Text4_1OK.get(position);
                                idSelectedMahsool4 = idSelectedMahsool;
                                idUniq_Text5_1 = new ArrayList<>();
                                idUniq_Text5_1OK = new ArrayList<>();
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
                                showpriceLAyoutAndBYEButton(4);
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });
                } catch (Exception e) {
                }
                try {
                    spin5er.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                            try {
                                hidenpriceLAyoutAndBYEButton();
                            } catch (Exception e) {
                            }
                            if (position > -1) {
                                try {
                                    tempPrice5 = "" + sale_price_mahsool.get(position);
                                    if (tempPrice5.contains("null") || tempPrice5.length() < 2) {
                                        tempPrice5 = regular_price_mahsool.get(position);
                                    }
                                } catch (Exception e) {
                                    tempPrice5 = "0";
                                    e.printStackTrace();
                                }
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                idSelectedMahsool = idUniq_Text5_1OK.get(position);
                                idSelectedMahsool5 = idSelectedMahsool;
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
                                showpriceLAyoutAndBYEButton(5);
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parentView) {
                        }

                    });
                } catch (Exception e) {
                }


                hidenpriceLAyoutAndBYEButton();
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

        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        TextViewSansBold tv_nameeee = (TextViewSansBold) findViewById(R.id.sliding_namebig);
        tv_nameeee.setMovementMethod(LinkMovementMethod.getInstance());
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

        add_to_list_all.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ((text2layout.getVisibility() == View.VISIBLE) && (Double.parseDouble(tempPrice2) > 0) && (idUniq_Text2_1.size() > 0)) {
                            if ((text3layout.getVisibility() == View.VISIBLE) && (Double.parseDouble(tempPrice3) > 0) && (idUniq_Text3_1.size() > 0)) {
                                if ((text4layout.getVisibility() == View.VISIBLE) && (Double.parseDouble(tempPrice4) > 0) && (idUniq_Text4_1.size() > 0)) {
                                    if ((text5layout.getVisibility() == View.VISIBLE) && (Double.parseDouble(tempPrice5) > 0) && (idUniq_Text5_1.size() > 0)) {

                                    } else if (idUniq_Text5_1.size() > 0) {
                                        add_to_list_all.setVisibility(View.INVISIBLE);
                                        countSelectedMahsool5 = advancedqtyvalue;
                                        initSpinnerCustom(idUniq_Text5_1, R.id.spinner5, spin5er);
                                        visibleViews(text5layout);
                                        mLayout.setEnabled(true);
                                        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                    }
                                } else if (idUniq_Text4_1.size() > 0) {
                                    add_to_list_all.setVisibility(View.INVISIBLE);
                                    countSelectedMahsool4 = advancedqtyvalue;
                                    initSpinnerCustom(idUniq_Text4_1, R.id.spinner4, spin4er);
                                    visibleViews(text4layout);
                                    mLayout.setEnabled(true);
                                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                                }
                            } else if (idUniq_Text3_1.size() > 0) {
                                add_to_list_all.setVisibility(View.INVISIBLE);
                                countSelectedMahsool3 = advancedqtyvalue;
                                initSpinnerCustom(idUniq_Text3_1, R.id.spinner3, spin3er);
                                visibleViews(text3layout);
                                mLayout.setEnabled(true);
                                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                            }
                        } else if (idUniq_Text2_1.size() > 0) {
                            add_to_list_all.setVisibility(View.INVISIBLE);
                            countSelectedMahsool2 = advancedqtyvalue;
                            initSpinnerCustom(idUniq_Text2_1, R.id.spinner2, spin2er);
                            visibleViews(text2layout);
                            mLayout.setEnabled(true);
                            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                        }
                    }
                }
        );
    }

}
