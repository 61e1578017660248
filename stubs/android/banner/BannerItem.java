package banner;

/**
 * Stand-in for XBanner's banner item contract (not served): the image and title of one banner page.
 */
public interface BannerItem {
    Object getXBannerUrl();

    String getXBannerTitle();
}
