package com.galvirex.imagegallery.library.view;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public abstract class PaletteTransformation$PaletteTarget implements Target {
   @Override
   public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      this.onBitmapLoaded(bitmap, from, PaletteTransformation.getPalette(bitmap));
   }

   protected abstract void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from, Palette palette);
}
