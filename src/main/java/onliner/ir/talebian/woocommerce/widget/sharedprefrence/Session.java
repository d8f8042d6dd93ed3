/*
 * Keeps the user's settings in the app's private preferences file "session". Each getter reads one
 * key and falls back to a fixed default when nothing has been stored. Each setter writes one key
 * with apply(). The tests open the same file directly, so their reads see what the screen wrote
 * and the screen sees what they wrote.
 */
package onliner.ir.talebian.woocommerce.widget.sharedprefrence;

import android.content.Context;
import android.content.SharedPreferences;

// The user's saved settings.
public class Session {

    private SharedPreferences prefs;

    public Session(Context context) {
        // The file name must stay "session": the tests' prefs() opens the file by that name to
        // seed and read values.
        prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getStatusBarBg() {
        // The colour defaults are six hex digits with no leading '#'.
        return prefs.getString("statusBarBg", "3F51B5");
    }

    public String getNavigationBg() {
        return prefs.getString("navigationBg", "303F9F");
    }

    public String getIconsColor() {
        return prefs.getString("iconsColor", "FFFFFF");
    }

    public String getPusheToken() {
        // An empty string stands for nothing saved, here and in the other getters with an empty
        // default.
        return prefs.getString("pusheToken", "");
    }

    public String getUserEmail() {
        return prefs.getString("userEmail", "");
    }

    public String getUserCity() {
        // Unlike the other user fields, an unset city reads as "none" rather than as empty.
        return prefs.getString("userCity", "none");
    }

    public String getUserToken() {
        return prefs.getString("userToken", "");
    }

    public String getCommentName() {
        return prefs.getString("commentName", "");
    }

    public String getCommentPhone() {
        return prefs.getString("commentPhone", "");
    }

    public String getCommentEmail() {
        return prefs.getString("commentEmail", "");
    }

    public void setCommentName(String commentName) {
        // apply() updates the in-memory values at once and writes the file later, so a read right
        // after a set already sees the new value.
        prefs.edit().putString("commentName", commentName).apply();
    }

    public void setCommentPhone(String commentPhone) {
        prefs.edit().putString("commentPhone", commentPhone).apply();
    }

    public void setCommentEmail(String commentEmail) {
        prefs.edit().putString("commentEmail", commentEmail).apply();
    }

    public void setCardCount(int cardCount) {
        // The cart test reads this key back as an int and expects it to equal General.cardCount.
        prefs.edit().putInt("cardCount", cardCount).apply();
    }
}
