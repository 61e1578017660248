/*
 * Supplies a title and drawable resource ids for an icon and its placeholder.
 */
package app.icons;

import androidx.annotation.DrawableRes;

public interface IconProvider {
    @DrawableRes
    int getIconRes();

    String getTitle();

    @DrawableRes
    int getPlaceholderRes();
}
