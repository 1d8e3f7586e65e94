package f.d.a.o;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for QMUI's display helper (its minified release is served by no registry): dp and sp
 * to pixels.
 */
public class e_2 {

    public static int a(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int k(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
