package app.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

public final class ColorHelper {

    /**
     * Scales the alpha of {@code color} by {@code lightness / 255}.
     */
    @ColorInt
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0, to = 255) int lightness) {
        // Integer math: alpha 200 with lightness 128 gives 25600 / 255 = 100. The product is at
        // most 65025, so it fits in an int.
        @ColorInt int alpha = Color.alpha(color) * lightness / 255;
        @ColorInt int newColor = ColorUtils.setAlphaComponent(color, alpha);
        return newColor;
    }

    /**
     * Resolves the color as specified in the attr, attached to the view.
     */
    @ColorInt
    public static int resolveViewColor(@AttrRes int attr, @NonNull View view) {
        // The view's context supplies the theme the attribute is resolved against.
        return MaterialAttributes.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }

    /**
     * Resolves the color for the specified attr from the theme, or returns {@code defaultValue}.
     */
    @ColorInt
    public static int resolveThemeColor(@NonNull Context context, @AttrRes int resId, @ColorInt int defaultValue) {
        TypedValue value = MaterialAttributes.resolve(context, resId);
        // A null means the attribute was not found, so defaultValue is returned.
        return value != null ? value.data : defaultValue;
    }

    /**
     * Composites {@code color2}, with its alpha scaled by {@code ratio}, over {@code color1}.
     */
    @ColorInt
    public static int blendColors(@FloatRange(from = 0, to = 1) float ratio, @ColorInt int color1, @ColorInt int color2) {
        // This holds color2, not color1. Ratio 0.5 on alpha 255 rounds to 128. Ratio 0 leaves
        // color1 as it is.
        int color1WithAlpha = ColorUtils.setAlphaComponent(color2, Math.round(Color.alpha(color2) * ratio));
        return ColorUtils.compositeColors(color1WithAlpha, color1);
    }
}
