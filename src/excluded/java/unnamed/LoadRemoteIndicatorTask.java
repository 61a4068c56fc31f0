/*
 * Background load of a remote indicator icon for a MediaRouteButton, using the static per-resource
 * cache of drawable constant states on that class. The worker loads the drawable only on a cache
 * miss. Completion or cancellation puts any loaded drawable's state into the cache and clears the
 * button's loader reference, and on normal completion the button receives the loaded drawable or
 * one built from the cached state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.SparseArray;

import androidx.mediarouter.app.MediaRouteButton;

public final class LoadRemoteIndicatorTask extends AsyncTask {
   public final MediaRouteButton button;
   public final Context context;
   public final int iconResId;

   public LoadRemoteIndicatorTask(MediaRouteButton button, int iconResId, Context context) {
      this.button = button;
      this.iconResId = iconResId;
      this.context = context;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      SparseArray cache = MediaRouteButton.sRemoteIndicatorCache;
      int resId = this.iconResId;
      // Only load the drawable when no cached state exists for it
      return (Drawable.ConstantState) cache.get(resId) == null ? DrawableLoader.load(this.context, resId) : null;
   }

   @Override
   public final void onCancelled(Object result) {
      Drawable drawable = (Drawable) result;
      // A load that finished before cancellation is still cached, so the work is kept for later
      // requests of the same resource.
      if (drawable != null) {
         MediaRouteButton.sRemoteIndicatorCache.put(this.iconResId, drawable.getConstantState());
      }

      this.button.mRemoteIndicatorLoader = null;
   }

   @Override
   public final void onPostExecute(Object result) {
      Drawable drawable = (Drawable) result;
      int resId = this.iconResId;
      MediaRouteButton button = this.button;
      if (drawable != null) {
         MediaRouteButton.sRemoteIndicatorCache.put(resId, drawable.getConstantState());
         button.mRemoteIndicatorLoader = null;
      } else {
         // A null result normally means the cache already held a state, so a new drawable is made
         // from it; if the cache has none, null is passed to the button.
         Drawable.ConstantState cachedState = (Drawable.ConstantState) MediaRouteButton.sRemoteIndicatorCache.get(resId);
         if (cachedState != null) {
            drawable = cachedState.newDrawable();
         }

         button.mRemoteIndicatorLoader = null;
      }

      button.setRemoteIndicatorDrawableInternal(drawable);
   }
}
