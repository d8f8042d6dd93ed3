package onliner.ir.talebian.woocommerce.pageSingle;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;

import onliner.ir.talebian.woocommerce.General;
import onliner.ir.talebian.woocommerce.R;
import onliner.ir.talebian.woocommerce.fonts.TextViewSansBold;
import onliner.ir.talebian.woocommerce.widget.sharedprefrence.Session;
import org.json.JSONObject;

public class VirayeshKhariddCutting extends AppCompatActivity {
    public boolean retRyCall = false;
    private Session session;
    private ProgressBar progressBarBuy;
    private TextView btn_complete_pay;
    private DecimalFormat df;
    TextViewSansBold tv_status;
    private int idSelectedMahsool1, idSelectedMahsool2, idSelectedMahsool3, idSelectedMahsool4, idSelectedMahsool5;
    private double countSelectedMahsool1, countSelectedMahsool2, countSelectedMahsool3, countSelectedMahsool4, countSelectedMahsool5;
    private int endItemAddCard;
    private JSONObject jsonObjectTemp;
    private String tempPrice1 = "0", tempPrice2 = "0", tempPrice3 = "0", tempPrice4 = "0",tempPrice5 = "0";
    private ArrayList<String> currency_mahsool;
    private String idd;
    private boolean buycliked;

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

    public void setTotalNumber() {
        double count =
                (Double.parseDouble(tempPrice1) * countSelectedMahsool1) +
                        (Double.parseDouble(tempPrice2) * countSelectedMahsool2) +
                        (Double.parseDouble(tempPrice3) * countSelectedMahsool3) +
                        (Double.parseDouble(tempPrice4) * countSelectedMahsool4) +
                        (Double.parseDouble(tempPrice5) * countSelectedMahsool5);

        String t1 = count + "";
        t1 = df.format(Double.parseDouble(t1));

        t1 = General.setFormatNumber((new Double(t1)).intValue() + "") + " " + currency_mahsool.get(0);
        tv_status.setText(t1);
    }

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
                data += "&" + URLEncoder.encode("product_id", "utf8") + "=" + URLEncoder.encode("" + idd, "utf8");
                data += "&" + URLEncoder.encode("osa_lang", "utf8") + "=" + URLEncoder.encode("" + General.setLocalLang(), "utf8");
                data += "&" + URLEncoder.encode("googleID", "utf8") + "=" + URLEncoder.encode("" + session.getUserEmail(), "utf8");

                String userCity = "" + session.getUserCity();
                if (userCity.contains("none"))
                    userCity = "";

                if (userCity.contains("null"))
                    userCity = "";

                if (!General.vendor_grouping)
                    userCity = "";

                data += "&" + URLEncoder.encode("vendor_town", "utf8") + "=" + URLEncoder.encode("" + userCity, "utf8");
                data += "&" + URLEncoder.encode("quantity", "utf8") + "=" + URLEncoder.encode("" + count, "utf8");

                if (("" + productId).length() > 1) {
                    data += "&" + URLEncoder.encode("variation_id", "utf8") + "=" + URLEncoder.encode("" + productId, "utf8");

                    if (jsonObjectTemp != null)
                        if (("" + String.valueOf(jsonObjectTemp)).length() > 0)
                            data += "&" + URLEncoder.encode("meta_variation", "utf8") + "=" + URLEncoder.encode("" + String.valueOf(jsonObjectTemp), "utf8");
                }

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

                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "iso-8859-1"), 8);

                StringBuilder sb = new StringBuilder();

                String line = null;

                // Read Server Response
                while ((line = reader.readLine()) != null) {
                    // Append server response in string
                    sb.append(line);
                }

                buycliked = false;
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
                if (result == null) {
                } else {
                    try {
                        result = result.split("\"status\":", 2)[1];
                        result = "{\"status\":" + result;
                    } catch (Exception e) {
                    }

                    JSONObject jo = new JSONObject(result);
                    if (jo.getBoolean("status")) {
                        getResources().getString(R.string.int_to_string, General.cardCount++);
                        General.changeCardCunt();
                        ImmersiveDetailActivity.virayeshKharidBack = true;
                    } else {
                        Toast.makeText(VirayeshKhariddCutting.this, "" + "خطا در افزودن به سبد", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
            }



            try {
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

    private class CustomDialogClass extends Dialog {
        public Dialog d;
        public int countProducts, idProducts;

        private TextInputLayout commentName, commentPhone, commentEmail, commentCount, commentText;

        public ProgressBar progressBarDialogComment;
        public TextView no;

        public CustomDialogClass(@NonNull Context context, int countProducts, int idProducts) {
            super(context);
            this.countProducts = countProducts;
            this.idProducts = idProducts;
            d = this;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_pre_order);
            setCancelable(true);
            RelativeLayout comment_blog_layout = (RelativeLayout) findViewById(R.id.comment_blog_layout);
            TextView comment_blog_submit = (TextView) findViewById(R.id.comment_blog_submit);

            ((TextView) findViewById(R.id.title_preorder_dialogg)).setText(General.backorder_text);

            commentName = (TextInputLayout) findViewById(R.id.commentName);
            commentPhone = (TextInputLayout) findViewById(R.id.commentPhone);
            commentEmail = (TextInputLayout) findViewById(R.id.commentEmail);
            commentCount = (TextInputLayout) findViewById(R.id.commentCount);

            progressBarDialogComment = (ProgressBar) findViewById(R.id.progressBarDialogComment);

            commentText = (TextInputLayout) findViewById(R.id.commentText);

            commentName.getEditText().setText("" + session.getCommentName());
            commentPhone.getEditText().setText("" + session.getCommentPhone());
            commentEmail.getEditText().setText("" + session.getCommentEmail());

            try {
                comment_blog_submit.setBackgroundColor(Color.parseColor("#" + session.getStatusBarBg()));
                comment_blog_layout.setBackgroundColor(Color.parseColor("#" + session.getStatusBarBg()));
            } catch (Exception e) {
            }
            try {
                comment_blog_submit.setTextColor(Color.parseColor("#" + session.geticonsColor()));
            } catch (Exception e) {
            }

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
                            session.setCommentName(tName);
                            session.setCommentPhone(tPhone);
                            session.setCommentEmail(tmail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            countProducts = Integer.parseInt(tCount);
                            progressBarDialogComment.setVisibility(View.VISIBLE);
                            comment_blog_submit.setVisibility(View.INVISIBLE);
                            new AddToPreOrder(tName, tPhone, tmail, tText, idProducts + "", countProducts + "", progressBarDialogComment, d, comment_blog_submit).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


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
                String data = URLEncoder.encode("action", "utf8") + "=" + URLEncoder.encode("backorderForm", "utf8");
                data += "&" + URLEncoder.encode("name", "utf8") + "=" + URLEncoder.encode("" + name, "utf8");
                data += "&" + URLEncoder.encode("phone", "utf8") + "=" + URLEncoder.encode("" + phone, "utf8");
                data += "&" + URLEncoder.encode("email", "utf8") + "=" + URLEncoder.encode("" + email, "utf8");
                data += "&" + URLEncoder.encode("osa_lang", "utf8") + "=" + URLEncoder.encode("" + General.setLocalLang(), "utf8");
                data += "&" + URLEncoder.encode("desc", "utf8") + "=" + URLEncoder.encode("" + desc, "utf8");
                data += "&" + URLEncoder.encode("id", "utf8") + "=" + URLEncoder.encode("" + id, "utf8");
                data += "&" + URLEncoder.encode("quantity", "utf8") + "=" + URLEncoder.encode("" + quantity, "utf8");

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
                buycliked = false;

                try {
                    progressBarDialogComment.setVisibility(View.INVISIBLE);
                    comment_blog_submit.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    progressBarBuy.setVisibility(View.GONE);
                    btn_complete_pay.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result == null) {

                } else {
                    try {
                        result = result.split("\"status\":", 2)[1];
                        result = "{\"status\":" + result;
                    } catch (Exception e) {
                    }

                    JSONObject jo = new JSONObject(result);

                    if (jo.getBoolean("status")) {
                        Toast.makeText(VirayeshKhariddCutting.this, "" + General.backorder_text + "" + General.context.getString(R.string.string_lang318), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(VirayeshKhariddCutting.this, "" + General.backorder_text + "" + General.context.getString(R.string.string_lang319), Toast.LENGTH_SHORT).show();
                    }
                }

                d.dismiss();
            } catch (Exception e) {
                buycliked = false;
                d.dismiss();
                Toast.makeText(VirayeshKhariddCutting.this, "" + General.backorder_text + "" + General.context.getString(R.string.string_lang319), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
