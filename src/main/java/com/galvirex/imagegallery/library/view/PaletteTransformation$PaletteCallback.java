package com.galvirex.imagegallery.library.view;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;

public abstract class PaletteTransformation$PaletteCallback implements Callback {
   /**
    * A weak reference, so a pending load does not keep the ImageView alive.
    */
   private final WeakReference<ImageView> viewRef;

   public PaletteTransformation$PaletteCallback(@NonNull ImageView view) {
      this.viewRef = new WeakReference<>(view);
   }

   private ImageView getView() {
      return this.viewRef.get();
   }

   @Override
   public final void onSuccess() {
      // If the view has been collected, the palette callback never runs.
      if(this.getView() != null) {
         // The view's drawable must be a BitmapDrawable loaded through PaletteTransformation.
         // Otherwise the palette is null.
         this.onSuccess(PaletteTransformation.getPalette(((BitmapDrawable)this.getView().getDrawable()).getBitmap()));
      }

   }

   protected abstract void onSuccess(Palette palette);
}
