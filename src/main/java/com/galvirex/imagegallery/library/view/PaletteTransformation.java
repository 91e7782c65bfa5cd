/*
 * Computes a color Palette for each bitmap that Picasso loads and keeps it in a static map keyed
 * by that bitmap, so later code can look it up. The transformation runs first and stores the
 * palette; PaletteCallback and PaletteTarget then fetch it by bitmap when the load finishes. A
 * lookup gives null when the bitmap never went through transform.
 */
package com.galvirex.imagegallery.library.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class PaletteTransformation implements Transformation {

    private static final PaletteTransformation INSTANCE = new PaletteTransformation();
    /**
     * Weak keys let an entry drop once its bitmap is no longer strongly reachable elsewhere, so
     * the map does not keep bitmaps alive.
     */
    private static final Map<Bitmap, Palette> palettes = new WeakHashMap<>();

    private PaletteTransformation() {
    }

    public static Palette getPalette(Bitmap bitmap) {
        return palettes.get(bitmap);
    }

    public static PaletteTransformation instance() {
        return INSTANCE;
    }

    @Override
    public String key() {
        return "";
    }

    @Override
    public final Bitmap transform(Bitmap bitmap) {
        // Palette generation runs synchronously on the thread Picasso uses for transformations.
        Palette palette = Palette.from(bitmap).generate();
        palettes.put(bitmap, palette);
        // The same bitmap is returned unchanged, so the stored key matches the bitmap Picasso
        // delivers.
        return bitmap;
    }

    public static abstract class PaletteCallback implements Callback {
       /**
        * Held weakly so that a pending load does not keep the view alive.
        */
       private final WeakReference<ImageView> viewRef;

       public PaletteCallback(@NonNull ImageView view) {
          this.viewRef = new WeakReference<>(view);
       }

       private ImageView getView() {
          return this.viewRef.get();
       }

       @Override
       public final void onSuccess() {
          if(this.getView() != null) {
             // Assumes the view's drawable is a BitmapDrawable holding the transformed bitmap;
             // that bitmap is the key used for the palette lookup.
             this.onSuccess(PaletteTransformation.getPalette(((BitmapDrawable)this.getView().getDrawable()).getBitmap()));
          }

       }

       protected abstract void onSuccess(Palette palette);
    }

    public static abstract class PaletteTarget implements Target {
       @Override
       public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
          // Palette is null if this request did not include the transformation.
          this.onBitmapLoaded(bitmap, from, PaletteTransformation.getPalette(bitmap));
       }

       protected abstract void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from, Palette palette);
    }
}
