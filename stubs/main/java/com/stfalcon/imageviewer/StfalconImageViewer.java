// Stand-in for com.stfalcon.imageviewer.StfalconImageViewer, whose library no registry serves: a small
// working replacement written from this app's caller (DocumentInfoFragment). Builder(context, images,
// imageLoader).show() opens a full-screen dialog that pages through the images, each one loaded by
// the caller's ImageLoader; back closes it.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {
  private final Dialog dialog;

  private StfalconImageViewer(Context context, final List<T> images, final ImageLoader<T> imageLoader) {
    ViewPager pager = new ViewPager(context);
    pager.setBackgroundColor(Color.BLACK);
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return images.size();
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageLoader.loadImage(imageView, images.get(position));
        return imageView;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });
    dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialog.setContentView(pager);
  }

  public static class Builder<T> {
    private final Context context;

    private final List<T> images;

    private final ImageLoader<T> imageLoader;

    public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
      this.context = context;
      this.images = images;
      this.imageLoader = imageLoader;
    }

    /**
     * Opens the viewer on the first image.
     */
    public StfalconImageViewer<T> show() {
      StfalconImageViewer<T> viewer = new StfalconImageViewer<>(context, images, imageLoader);
      viewer.dialog.show();
      return viewer;
    }
  }
}
