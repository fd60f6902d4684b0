/*
 * Lazily builds one ad player per feed item through the player loader's factory and hands out its
 * view. Attach passes the item's extra JSON at most once until detach clears the flag, so
 * getAdView must have produced a player before either is called.
 */
package ad.draw.item;

import android.content.Context;
import android.view.View;

import app.sdk.feed.core.ad.loader.PlayerLoader;
import ad.feed.material.FeedItem;
import app.sdk.feed.core.ad.player.AdPlayHelper;
import app.util2.AppContextHolder;

public class AdLoader {
    public boolean attached = false;
    public Context context;
    public AdPlayHelper loadedAd;
    public FeedItem feedItem;
    public AdLoader(Context context, FeedItem item) {
        this.context = context;
        feedItem = item;
    }

    public View getAdView(String adAppId, String positionId) {
        if (null == loadedAd) {
            attached = false;
            PlayerLoader loader = PlayerLoader.instance;
            Context ctx = this.context;
            // Falls back to the application-wide context when the loader was given none.
            if (ctx == null) {
                ctx = AppContextHolder.appContext;
            }
            loadedAd = PlayerLoader.factory.create(ctx, adAppId, positionId);
        }
        if (null != loadedAd) {
            return loadedAd.getView();
        }
        return null;
    }


    public void detach() {
        loadedAd.detach();
        attached = false;
    }

    public void attach() {
        if (!attached) {
            loadedAd.attach(feedItem.extraJson.toString());
            attached = true;
        }
    }

}
