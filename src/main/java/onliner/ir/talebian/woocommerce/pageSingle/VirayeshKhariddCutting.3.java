package onliner.ir.talebian.woocommerce.pageSingle;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import fr.ganfra.materialspinner.MaterialSpinner;
import java.util.ArrayList;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;
import onliner.ir.talebian.woocommerce.fonts.TextViewSansBold;

public class VirayeshKhariddCutting extends AppCompatActivity {

    private LinearLayout button_place_orderList;
    private ArrayList<Integer> id_text2_selected_orig, id_text2_selected_uniq ,id_text3_selected_orig, id_text3_selected_uniq , id_text4_selected_orig, id_text4_selected_uniq,
            id_text5_selected_orig, id_text5_selected_uniq , id_text6_selected_orig, id_text6_selected_uniq,id_text7_selected_orig, id_text7_selected_uniq
            ,id_text8_selected_orig, id_text8_selected_uniq;

    private ArrayList<String> name_text2_selected_orig, name_text2_selected_uniq ,name_text3_selected_orig, name_text3_selected_uniq , name_text4_selected_orig, name_text4_selected_uniq, name_text5_selected_orig, name_text5_selected_uniq
            , name_text6_selected_orig, name_text6_selected_uniq, name_text7_selected_orig, name_text7_selected_uniq ,name_text8_selected_orig, name_text8_selected_uniq;
    private ArrayList<String> type_text2_selected_orig, type_text2_selected_uniq,type_text3_selected_orig, type_text3_selected_uniq,type_text4_selected_orig, type_text4_selected_uniq,type_text5_selected_orig, type_text5_selected_uniq,
            type_text6_selected_orig, type_text6_selected_uniq,type_text7_selected_orig, type_text7_selected_uniq,type_text8_selected_orig, type_text8_selected_uniq;
    private ArrayList<String> option_text2_selected_orig, option_text2_selected_uniq ,option_text3_selected_orig, option_text3_selected_uniq ,option_text4_selected_orig, option_text4_selected_uniq,option_text5_selected_orig, option_text5_selected_uniq
            ,option_text6_selected_orig, option_text6_selected_uniq,option_text7_selected_orig, option_text7_selected_uniq,option_text8_selected_orig, option_text8_selected_uniq;
    private ArrayList<String> value_text2_selected_orig,value_text2_selected_uniq,value_text3_selected_orig, value_text3_selected_uniq,value_text4_selected_orig, value_text4_selected_uniq,value_text5_selected_orig, value_text5_selected_uniq
            ,value_text6_selected_orig, value_text6_selected_uniq,value_text7_selected_orig, value_text7_selected_uniq,value_text8_selected_orig, value_text8_selected_uniq;
    private ArrayList<String> option2_all_options, option3_all_options , option4_all_options, option5_all_options , option6_all_options, option7_all_options, option8_all_options;
    private ImageView sliding_deleted2,sliding_deleted3,sliding_deleted4,sliding_deleted5;
    private LinearLayout text1layout,text2layout,text3layout,text4layout,text5layout,text6layout,text7layout,text8layout,text9layout;
    TextViewSansBold  tv_status;
    private ArrayList<Integer> iid_text2_selected_orig = new ArrayList<>();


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

    private  void  visibleViews(View v)  {
        v.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FlipInX)
                .duration(1000)
                .playOn(v);
    }

    //Now Hiding  Items All For Continue Selection
    private  void setUnsellect_AllText2Selected(){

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

    private void initSpinnerCustom(ArrayList<String> array, int selcted, MaterialSpinner spinner) {
        ArrayAdapter<String> adapterSort = new ArrayAdapter<String>(General.context,
                R.layout.spiner_item_tex, array);
        spinner.setAdapter(adapterSort);


    }//--initSpinnerCustom

    //--------------------------------------------------------
    @Override
    public void onBackPressed() {
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    //---------------------------------------------------------------------------------------------------
    private void showToastCustom(String str, String keyword) {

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
    private void showpriceLAyoutAndBYEButton(int id) {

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

        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

        if(button_place_orderList.getVisibility() != View.VISIBLE){
            button_place_orderList.setVisibility(View.VISIBLE);
        }

        try {
            for (int i = 0; i < countItems; i++) {

                if (idSelectedMahsool == id_mahsool.get(i).intValue()) {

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

                        button_place_orderList.setOnClickListener(new View.OnClickListener()
                        {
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

                    try {
                        if (stock_status.contains("onbackorder")) {
                            sale_price_layout.setVisibility(View.GONE);
                            tv_status.setText(General.backorder_text);
                            virayeshkharid_mojood.setBackgroundColor(Color.parseColor("#2196F3"));
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                    break;
                }
            }

        } catch (Exception e) {

        }

    }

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
    private void hidenpriceLAyoutAndBYEButton() {


        if(button_place_orderList.getVisibility() == View.VISIBLE){
            button_place_orderList.setVisibility(View.GONE);
        }

    }
}
