package onliner.ir.talebian.woocommerce.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

// A TextView in the app's bold font; where the font is absent the default typeface stays.
public class TextViewSansBold extends TextView {

    public TextViewSansBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // createFromAsset throws when the asset is missing; the empty catch keeps inflation from
        // failing.
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/IRANsansbold.ttf"));
        } catch (Exception e) {
        }
    }
}
