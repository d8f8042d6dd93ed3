package onliner.ir.talebian.woocommerce.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class TypeFaceUtil {

    // Puts the font from the assets in place of one of Typeface's defaults (SERIF, ...); where it can't, the default stays.
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);
            // A name Typeface doesn't declare throws NoSuchFieldException, which the catch
            // swallows.
            Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            // The target is null because the field is static. Views that already took the old
            // typeface keep it, so call this before inflating.
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {
        }
    }
}
