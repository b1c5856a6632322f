/*
 * Static helpers for the toast package that return a colour int and a Drawable for a context
 * through helper calls, set a view's background, and tint drawables. getTintedNinePatch combines
 * them: it loads one drawable resource, casts it to a nine-patch and tints it.
 */
package toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import k.l_2;
import k.n_2;
import k.o0_2;
import k.v_2;

@SuppressWarnings("deprecation")
public final class ToastyUtils {

  public static int getColor(@o0_2 Context context, @n_2 int color) {
    return d1.d_2.getColor(context, color);
  }

  public static Drawable getDrawable(@o0_2 Context context, @v_2 int drawable) {
    return n.a_2.b(context, drawable);
  }

  public static void setBackground(@o0_2 View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  public static Drawable getTintedNinePatch(@o0_2 Context context, @l_2 int tint) {
    // The resource must be a NinePatchDrawable, or the cast throws ClassCastException; the tint is
    // applied to the returned object itself.
    return tint((NinePatchDrawable) getDrawable(context, b_2.f_2.U0), tint);
  }

  public static Drawable tint(@o0_2 Drawable drawable, @l_2 int tint) {
    // SRC_IN keeps the drawable's alpha and replaces its colours with tint; the passed drawable is
    // changed in place and returned, so every holder of that instance sees the tint.
    drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
    return drawable;
  }
}
