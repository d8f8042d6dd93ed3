package onliner.ir.talebian.woocommerce.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

// A TextView in the app's light font; where the font is absent the default typeface stays.
public class TextViewSans extends TextView {

    public TextViewSans(Context context, AttributeSet attrs) {
        super(context, attrs);
        // createFromAsset throws when the asset is missing; the empty catch keeps inflation from
        // failing.
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANsanslight.ttf"));
        } catch (Exception e) {
        }
    }
}
